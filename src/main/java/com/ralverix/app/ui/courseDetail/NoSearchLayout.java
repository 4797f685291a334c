package com.ralverix.app.ui.courseDetail;

import com.climaxacademy.app.R;

import base.BaseDialog;

/**
 * Supplies the layout shown when a search has no results.
 */
public final class NoSearchLayout extends BaseDialog {

    @Override
    public int getLayoutId() {
        // Renaming layout_no_search changes this generated id and breaks the build here.
        return R.layout.layout_no_search;
    }

}
