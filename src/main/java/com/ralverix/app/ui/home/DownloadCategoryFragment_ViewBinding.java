/*
 * Binds a DownloadCategoryFragment's tab layout, pager and loading container to their views by id,
 * and releases them on unbind. It follows the same order of one bind and at most one unbind as the
 * other bindings.
 */
package com.ralverix.app.ui.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.climaxacademy.app.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public final class DownloadCategoryFragment_ViewBinding implements Unbinder {
  public DownloadCategoryFragment target;

  @UiThread
  public DownloadCategoryFragment_ViewBinding(DownloadCategoryFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // The view with id pager fills the viewPager field, so a missing or wrongly typed view is
    // reported as field 'pager'.
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.pager, "field 'pager'"), R.id.pager, "field 'pager'", ViewPager2.class);
    // The loading view must be a RelativeLayout, or the cast fails.
    target.linearLayoutLoading = Utils.castView(Utils.findRequiredView(source, R.id.linearLayoutLoading, "field 'linearLayoutLoading'"), R.id.linearLayoutLoading, "field 'linearLayoutLoading'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DownloadCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.linearLayoutLoading = null;
  }
}
