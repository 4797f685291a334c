package com.ralverix.app.ui.courseDetail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.climaxacademy.app.R.ViewIds;
import com.facebook.shimmer.ShimmerFrameLayout;

import util.ViewUtils;

/**
 * Binds four views from the fragment's layout to its fields, and clears them again in unbind.
 */
public class VideoListingbyCourseNewFragment_ViewBinding implements Unbinder {
  public VideoListingbyCourseNewFragment target;

  @UiThread
  public VideoListingbyCourseNewFragment_ViewBinding(VideoListingbyCourseNewFragment target,
      View source) {
    // Stored first so unbind clears this same fragment; a null here later marks the bindings as
    // already cleared.
    this.target = target;

    target.recyclerViewTestList = ViewUtils.castView(ViewUtils.findRequiredView(source, ViewIds.recyclerViewTestList, "field 'recyclerViewTestList'"), ViewIds.recyclerViewTestList, "field 'recyclerViewTestList'", RecyclerView.class);
    target.shimmerFrameLayout = ViewUtils.castView(ViewUtils.findRequiredView(source, ViewIds.shimmerFrameLayout, "field 'shimmerFrameLayout'"), ViewIds.shimmerFrameLayout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    // The layout id is segmentButtonGroup while the field is segmentedButtonGroup; the quoted text
    // names the field.
    target.segmentedButtonGroup = ViewUtils.castView(ViewUtils.findRequiredView(source, ViewIds.segmentButtonGroup, "field 'segmentedButtonGroup'"), ViewIds.segmentButtonGroup, "field 'segmentedButtonGroup'", SegmentedButtonGroup.class);
    target.recyclerViewNotes = ViewUtils.castView(ViewUtils.findRequiredView(source, ViewIds.recyclerViewNotes, "field 'recyclerViewNotes'"), ViewIds.recyclerViewNotes, "field 'recyclerViewNotes'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListingbyCourseNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call throws instead of running twice.
    this.target = null;

    target.recyclerViewTestList = null;
    target.shimmerFrameLayout = null;
    target.segmentedButtonGroup = null;
    target.recyclerViewNotes = null;
  }
}
