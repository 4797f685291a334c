/*
 * Binds the course detail layout's views onto the fields of a CourseDetailFragment and later
 * clears them. The constructor finds each required view by id inside the given root view, casts it
 * to the declared widget type and assigns it to the matching field. unbind drops the fragment
 * reference and nulls those same fields, and may run only once per binding.
 */
package com.ralverix.app.ui.courseDetail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.climaxacademy.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

public class CourseDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value marks the binding as already released.
   */
  public CourseDetailFragment target;

  @UiThread
  public CourseDetailFragment_ViewBinding(CourseDetailFragment target, View source) {
    this.target = target;

    // findRequiredView fails when the id is absent from source, and castView fails when the found
    // view is not the requested class; the quoted field name is used in that error message.
    target.webViewDescription = Utils.castView(Utils.findRequiredView(source, R.id.tvCourseDescription, "field 'webViewDescription'"), R.id.tvCourseDescription, "field 'webViewDescription'", AppCompatTextView.class);
    target.imageViewCourseBanner = Utils.castView(Utils.findRequiredView(source, R.id.imageViewCourseBanner, "field 'imageViewCourseBanner'"), R.id.imageViewCourseBanner, "field 'imageViewCourseBanner'", AppCompatImageView.class);
    target.textViewCourseName = Utils.castView(Utils.findRequiredView(source, R.id.textViewCourseName, "field 'textViewCourseName'"), R.id.textViewCourseName, "field 'textViewCourseName'", AppCompatTextView.class);
    target.chipLectures = Utils.castView(Utils.findRequiredView(source, R.id.chipLectures, "field 'chipLectures'"), R.id.chipLectures, "field 'chipLectures'", AppCompatTextView.class);
    target.chipDuration = Utils.castView(Utils.findRequiredView(source, R.id.chipDuration, "field 'chipDuration'"), R.id.chipDuration, "field 'chipDuration'", AppCompatTextView.class);
    target.chipFreeTelegram = Utils.castView(Utils.findRequiredView(source, R.id.chipFreeTelegram, "field 'chipFreeTelegram'"), R.id.chipFreeTelegram, "field 'chipFreeTelegram'", Chip.class);
    target.buttonBuyNow = Utils.castView(Utils.findRequiredView(source, R.id.buttonBuyNow, "field 'buttonBuyNow'"), R.id.buttonBuyNow, "field 'buttonBuyNow'", MaterialButton.class);
    target.buttonViewDemo = Utils.castView(Utils.findRequiredView(source, R.id.buttonViewDemo, "field 'buttonViewDemo'"), R.id.buttonViewDemo, "field 'buttonViewDemo'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so a second unbind call hits the check above and
    // throws instead of silently repeating.
    this.target = null;

    target.webViewDescription = null;
    target.imageViewCourseBanner = null;
    target.textViewCourseName = null;
    target.chipLectures = null;
    target.chipDuration = null;
    target.chipFreeTelegram = null;
    target.buttonBuyNow = null;
    target.buttonViewDemo = null;
  }
}
