/*
 * A dialog type whose content is the shared layout_no_search resource, returned to BaseDialog.
 */
package com.ralverix.app.ui.home;

import com.climaxacademy.app.R;

import base.BaseDialog;

public final class NoSearchLayout extends BaseDialog {
    @Override public int getLayoutId() {
        return R.layout.layout_no_search;
    }
}
