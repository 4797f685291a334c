/*
 * Connects ResultFragment to the views of its inflated layout: each id is looked up under source
 * and assigned to the matching fragment field, and unbind undoes this. The constructor must run on
 * the UI thread once the layout exists. Unbind works once per binding; afterwards the fragment
 * holds no view references, and a repeat call throws.
 */
package com.ralverix.app.ui.exam;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.climaxacademy.app.R;
import com.db.williamchart.view.DonutChartView;
import com.google.android.material.chip.ChipGroup;

public class ResultFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it becomes null once unbind has run, which is how a repeated unbind call
   * is detected.
   */
  public ResultFragment fragment;

  @UiThread
  public ResultFragment_ViewBinding(ResultFragment fragment, View source) {
    this.fragment = fragment;
    // findRequiredView fails when the id is absent from source, and castView fails when the found
    // view is not the requested class. The quoted field name appears in either error message, so a
    // layout change shows up here at bind time rather than later as a null field.
    fragment.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    fragment.recyclerViewModuleAnalysis = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewModuleAnalysis, "field 'recyclerViewModuleAnalysis'"), R.id.recyclerViewModuleAnalysis, "field 'recyclerViewModuleAnalysis'", RecyclerView.class);
    fragment.textViewScore = Utils.castView(Utils.findRequiredView(source, R.id.textViewScore, "field 'textViewScore'"), R.id.textViewScore, "field 'textViewScore'", AppCompatTextView.class);
    fragment.textViewTotalMarks = Utils.castView(Utils.findRequiredView(source, R.id.textViewTotalMarks, "field 'textViewTotalMarks'"), R.id.textViewTotalMarks, "field 'textViewTotalMarks'", AppCompatTextView.class);
    fragment.textViewCorrectAnswers = Utils.castView(Utils.findRequiredView(source, R.id.textViewCorrectAnswers, "field 'textViewCorrectAnswers'"), R.id.textViewCorrectAnswers, "field 'textViewCorrectAnswers'", AppCompatTextView.class);
    fragment.textViewWrongAnswers = Utils.castView(Utils.findRequiredView(source, R.id.textViewWrongAnswers, "field 'textViewWrongAnswers'"), R.id.textViewWrongAnswers, "field 'textViewWrongAnswers'", AppCompatTextView.class);
    fragment.textViewUnanswered = Utils.castView(Utils.findRequiredView(source, R.id.textViewUnanswered, "field 'textViewUnanswered'"), R.id.textViewUnanswered, "field 'textViewUnanswered'", AppCompatTextView.class);
    // If a widget in the layout, such as the donut chart or the chip group, is not the class named
    // here, construction fails with an exception.
    fragment.donutChart = Utils.castView(Utils.findRequiredView(source, R.id.donutChart, "field 'donutChart'"), R.id.donutChart, "field 'donutChart'", DonutChartView.class);
    fragment.chipGroupQuestions = Utils.castView(Utils.findRequiredView(source, R.id.chipGroupQuestions, "field 'chipGroupQuestions'"), R.id.chipGroupQuestions, "field 'chipGroupQuestions'", ChipGroup.class);
    fragment.textViewCorrectPercentage = Utils.castView(Utils.findRequiredView(source, R.id.textViewCorrectPercentage, "field 'textViewCorrectPercentage'"), R.id.textViewCorrectPercentage, "field 'textViewCorrectPercentage'", AppCompatTextView.class);
    fragment.headerTestName = Utils.castView(Utils.findRequiredView(source, R.id.headerTestName, "field 'headerTestName'"), R.id.headerTestName, "field 'headerTestName'", AppCompatTextView.class);
    fragment.buttonViewSolutions = Utils.castView(Utils.findRequiredView(source, R.id.buttonViewSolutions, "field 'buttonViewSolutions'"), R.id.buttonViewSolutions, "field 'buttonViewSolutions'", AppCompatButton.class);
    // The content container, loading overlay and animation are bound like the rest; none is
    // optional, so a layout that omits any of them fails construction.
    fragment.linearLayoutContent = Utils.castView(Utils.findRequiredView(source, R.id.linearLayoutContent, "field 'linearLayoutContent'"), R.id.linearLayoutContent, "field 'linearLayoutContent'", ConstraintLayout.class);
    fragment.relativeLayoutLoading = Utils.castView(Utils.findRequiredView(source, R.id.relativeLayoutLoading, "field 'relativeLayoutLoading'"), R.id.relativeLayoutLoading, "field 'relativeLayoutLoading'", RelativeLayout.class);
    fragment.loadingAnimation = Utils.castView(Utils.findRequiredView(source, R.id.loadingAnimation, "field 'loadingAnimation'"), R.id.loadingAnimation, "field 'loadingAnimation'", LottieAnimationView.class);
  }

  /**
   * Subclasses that override unbind must call this version so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ResultFragment fragment = this.fragment;
    // A second call finds the field already null and throws instead of silently clearing nothing.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fragment fields, so the binding drops its reference while the local copy
    // finishes the work below.
    this.fragment = null;

    // Every bound view field is nulled, so the fragment no longer references these views and its
    // fields read null after unbind.
    fragment.toolbar = null;
    fragment.recyclerViewModuleAnalysis = null;
    fragment.textViewScore = null;
    fragment.textViewTotalMarks = null;
    fragment.textViewCorrectAnswers = null;
    fragment.textViewWrongAnswers = null;
    fragment.textViewUnanswered = null;
    fragment.donutChart = null;
    fragment.chipGroupQuestions = null;
    fragment.textViewCorrectPercentage = null;
    fragment.headerTestName = null;
    fragment.buttonViewSolutions = null;
    fragment.linearLayoutContent = null;
    fragment.relativeLayoutLoading = null;
    fragment.loadingAnimation = null;
  }
}
