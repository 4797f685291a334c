/*
 * Binds the current-affairs detail screen: it finds an image view and four text views by id in the
 * given view, checks that each has the expected AppCompat type and assigns it to the fragment.
 * unbind clears the same five fields and the stored target, and a repeated unbind throws.
 */
package com.ralverix.app.ui.currentAffairs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.climaxacademy.app.R;

import butterknife.internal.Utils;

public class CurrentAffairsDetailFragment_ViewBinding implements Unbinder {
  public CurrentAffairsDetailFragment target;

  @UiThread
  public CurrentAffairsDetailFragment_ViewBinding(CurrentAffairsDetailFragment target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from source, and castView throws if the found
    // view has another type. The quoted field name goes into that error message.
    target.currentAffairDetailImage = Utils.castView(Utils.findRequiredView(source, R.id.imageViewCurrentAffairDetail, "field 'currentAffairDetailImage'"), R.id.imageViewCurrentAffairDetail, "field 'currentAffairDetailImage'", AppCompatImageView.class);
    target.currentAffairDetailHeading = Utils.castView(Utils.findRequiredView(source, R.id.textViewCurrentDetailHeading, "field 'currentAffairDetailHeading'"), R.id.textViewCurrentDetailHeading, "field 'currentAffairDetailHeading'", AppCompatTextView.class);
    target.currentAffairFullDescription = Utils.castView(Utils.findRequiredView(source, R.id.textViewFullDescription, "field 'currentAffairFullDescription'"), R.id.textViewFullDescription, "field 'currentAffairFullDescription'", AppCompatTextView.class);
    target.textViewReferences = Utils.castView(Utils.findRequiredView(source, R.id.textViewReferences, "field 'textViewReferences'"), R.id.textViewReferences, "field 'textViewReferences'", AppCompatTextView.class);
    target.currentAffairRefDetail = Utils.castView(Utils.findRequiredView(source, R.id.textViewRefDetails, "field 'currentAffairRefDetail'"), R.id.textViewRefDetails, "field 'currentAffairRefDetail'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentAffairsDetailFragment target = this.target;
    // Target is set to null just below, so this check turns a second unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same fields that the constructor binds, so a field added there must also be
    // cleared here.
    target.currentAffairDetailImage = null;
    target.currentAffairDetailHeading = null;
    target.currentAffairFullDescription = null;
    target.textViewReferences = null;
    target.currentAffairRefDetail = null;
  }
}
