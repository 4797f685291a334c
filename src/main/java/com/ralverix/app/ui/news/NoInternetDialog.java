/*
 * Dialog that gives BaseDialog the no-internet layout to inflate.
 */
package com.ralverix.app.ui.news;

import com.climaxacademy.app.R;

import base.BaseDialog;

public class NoInternetDialog extends BaseDialog {

    public NoInternetDialog(YoutubeVideoFragment.Listener listener) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_no_internet_dialog;
    }
}
