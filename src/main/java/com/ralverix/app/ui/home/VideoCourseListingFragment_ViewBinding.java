/*
 * Binds a list, a shimmer placeholder, a segmented button group and an empty-state layout from the
 * given root view into a fragment's fields, and releases them when unbind is called. The stored
 * fragment reference doubles as the bound flag, so construction must come before unbind, and
 * unbind works only once.
 */
package com.ralverix.app.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.climaxacademy.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class VideoCourseListingFragment_ViewBinding implements Unbinder {
  public VideoCourseListingFragment fragment;

  @UiThread
  public VideoCourseListingFragment_ViewBinding(VideoCourseListingFragment fragment, View source) {
    this.fragment = fragment;

    // Lookups fail fast with an exception when the id is missing or the view has another type, so
    // a layout mismatch shows up here rather than as a later null.
    fragment.recyclerViewTestList = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewTestList, "field 'recyclerViewTestList'"), R.id.recyclerViewTestList, "field 'recyclerViewTestList'", RecyclerView.class);
    fragment.shimmerFrameLayout = Utils.castView(Utils.findRequiredView(source, R.id.shimmerFrameLayout, "field 'shimmerFrameLayout'"), R.id.shimmerFrameLayout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    fragment.segmentButtonGroup = Utils.castView(Utils.findRequiredView(source, R.id.segmentButtonGroup, "field 'segmentButtonGroup'"), R.id.segmentButtonGroup, "field 'segmentButtonGroup'", SegmentedButtonGroup.class);
    fragment.llNoData = Utils.castView(Utils.findRequiredView(source, R.id.llNoData, "field 'llNoData'"), R.id.llNoData, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCourseListingFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before clearing fields makes any repeat call hit the check above.
    this.fragment = null;

    // Clearing these fields means the fragment no longer holds the views once unbound.
    fragment.recyclerViewTestList = null;
    fragment.shimmerFrameLayout = null;
    fragment.segmentButtonGroup = null;
    fragment.llNoData = null;
  }
}
