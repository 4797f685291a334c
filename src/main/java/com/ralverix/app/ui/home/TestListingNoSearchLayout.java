/*
 * Dialog showing the shared layout_no_search resource, built from the test listing's empty-tests
 * binder.
 */
package com.ralverix.app.ui.home;

import com.climaxacademy.app.R;

import base.BaseDialog;

public class TestListingNoSearchLayout extends BaseDialog {
  public TestListingNoSearchLayout(TestListingFragment.EmptyTestsBinder binder) {
  }

    @Override
    public int getLayoutId() {
        return R.layout.layout_no_search;
    }
}
