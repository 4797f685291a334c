/*
 * Dialog showing the shared layout_no_search resource, built from the video course listing's
 * empty-courses binder.
 */
package com.ralverix.app.ui.home;

import com.climaxacademy.app.R;

import base.BaseDialog;

public class VideoCourseListingNoSearchLayout extends BaseDialog {
  public VideoCourseListingNoSearchLayout(VideoCourseListingFragment.EmptyVideoCoursesBinder binder) {
  }

    @Override
    public int getLayoutId() {
        return R.layout.layout_no_search;
    }
}
