package com.ralverix.app.ui.currentAffairs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.climaxacademy.app.R.ViewIds;

import util.ViewUtils;

/**
 * Binds the image, the heading, the full description and the two reference text views of the
 * detail fragment.
 */
public class CurrentAffairsDetailFragment_ViewBinding implements Unbinder {
  public CurrentAffairsDetailFragment target;

  @UiThread
  public CurrentAffairsDetailFragment_ViewBinding(CurrentAffairsDetailFragment target,
      View source) {
    // Kept so unbind nulls this same fragment's fields; becomes null once unbound.
    this.target = target;

    // Each lookup passes the view id, the expected class and a quoted name of the field being
    // filled.
    target.currentAffairDetailImage = ViewUtils.castView(ViewUtils.findRequiredView(source, ViewIds.imageViewCurrentAffairDetail, "field 'currentAffairDetailImage'"), ViewIds.imageViewCurrentAffairDetail, "field 'currentAffairDetailImage'", AppCompatImageView.class);
    target.currentAffairDetailHeading = ViewUtils.castView(ViewUtils.findRequiredView(source, ViewIds.textViewCurrentDetailHeading, "field 'currentAffairDetailHeading'"), ViewIds.textViewCurrentDetailHeading, "field 'currentAffairDetailHeading'", AppCompatTextView.class);
    target.currentAffairFullDescription = ViewUtils.castView(ViewUtils.findRequiredView(source, ViewIds.textViewFullDescription, "field 'currentAffairFullDescription'"), ViewIds.textViewFullDescription, "field 'currentAffairFullDescription'", AppCompatTextView.class);
    target.textViewReferences = ViewUtils.castView(ViewUtils.findRequiredView(source, ViewIds.textViewReferences, "field 'textViewReferences'"), ViewIds.textViewReferences, "field 'textViewReferences'", AppCompatTextView.class);
    target.currentAffairRefDetail = ViewUtils.castView(ViewUtils.findRequiredView(source, ViewIds.textViewRefDetails, "field 'currentAffairRefDetail'"), ViewIds.textViewRefDetails, "field 'currentAffairRefDetail'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentAffairsDetailFragment target = this.target;
    // A second unbind throws IllegalStateException rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no references to these views.
    target.currentAffairDetailImage = null;
    target.currentAffairDetailHeading = null;
    target.currentAffairFullDescription = null;
    target.textViewReferences = null;
    target.currentAffairRefDetail = null;
  }
}
