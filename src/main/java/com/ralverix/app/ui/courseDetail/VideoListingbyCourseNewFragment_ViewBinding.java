/*
 * Looks up four views by id in the fragment's view, checks their types and stores them in the
 * fragment's fields. unbind later clears those fields and detaches the fragment, and it can run
 * only once per binding.
 */
package com.ralverix.app.ui.courseDetail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.climaxacademy.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import butterknife.internal.Utils;

public class VideoListingbyCourseNewFragment_ViewBinding implements Unbinder {
  public VideoListingbyCourseNewFragment target;

  @UiThread
  public VideoListingbyCourseNewFragment_ViewBinding(VideoListingbyCourseNewFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not the stated type, and
    // names the field in the message.
    target.recyclerViewTestList = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewTestList, "field 'recyclerViewTestList'"), R.id.recyclerViewTestList, "field 'recyclerViewTestList'", RecyclerView.class);
    target.shimmerFrameLayout = Utils.castView(Utils.findRequiredView(source, R.id.shimmerFrameLayout, "field 'shimmerFrameLayout'"), R.id.shimmerFrameLayout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.segmentedButtonGroup = Utils.castView(Utils.findRequiredView(source, R.id.segmentButtonGroup, "field 'segmentedButtonGroup'"), R.id.segmentButtonGroup, "field 'segmentedButtonGroup'", SegmentedButtonGroup.class);
    target.recyclerViewNotes = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewNotes, "field 'recyclerViewNotes'"), R.id.recyclerViewNotes, "field 'recyclerViewNotes'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListingbyCourseNewFragment target = this.target;
    // A second call throws here because the first call set target to null, so each binding unbinds
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the bound views.
    target.recyclerViewTestList = null;
    target.shimmerFrameLayout = null;
    target.segmentedButtonGroup = null;
    target.recyclerViewNotes = null;
  }
}
