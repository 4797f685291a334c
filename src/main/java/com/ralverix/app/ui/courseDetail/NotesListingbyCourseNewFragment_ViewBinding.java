/*
 * Connects NotesListingbyCourseNewFragment's four view fields to the views in its inflated layout
 * and clears them again on unbind. The constructor looks each id up in source, checks its type and
 * assigns it. unbind drops the target first and then nulls every field, so a second unbind throws
 * instead of running twice.
 */
package com.ralverix.app.ui.courseDetail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.climaxacademy.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class NotesListingbyCourseNewFragment_ViewBinding implements Unbinder {
  public NotesListingbyCourseNewFragment target;

  @UiThread
  public NotesListingbyCourseNewFragment_ViewBinding(NotesListingbyCourseNewFragment target,
      View source) {
    this.target = target;

    // findRequiredView throws an exception naming the field if the id is absent from source, and
    // castView does the same if the view is not of the expected class.
    target.recyclerViewTestList = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewTestList, "field 'recyclerViewTestList'"), R.id.recyclerViewTestList, "field 'recyclerViewTestList'", RecyclerView.class);
    target.shimmerFrameLayout = Utils.castView(Utils.findRequiredView(source, R.id.shimmerFrameLayout, "field 'shimmerFrameLayout'"), R.id.shimmerFrameLayout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.segmentedButtonGroup = Utils.castView(Utils.findRequiredView(source, R.id.segmentButtonGroup, "field 'segmentedButtonGroup'"), R.id.segmentButtonGroup, "field 'segmentedButtonGroup'", SegmentedButtonGroup.class);
    target.recyclerViewNotes = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewNotes, "field 'recyclerViewNotes'"), R.id.recyclerViewNotes, "field 'recyclerViewNotes'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotesListingbyCourseNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTestList = null;
    target.shimmerFrameLayout = null;
    target.segmentedButtonGroup = null;
    target.recyclerViewNotes = null;
  }
}
