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

import com.airbnb.lottie.LottieAnimationView;
import com.climaxacademy.app.R;
import com.db.williamchart.view.DonutChartView;
import com.google.android.material.chip.ChipGroup;

/**
 * Binds the view fields of ResultFragment from the fragment's root view and clears them again in
 * unbind. Every field assigned in the constructor has a matching null assignment in unbind, so a
 * field added to one list needs an entry in the other.
 */
public class ResultFragment_ViewBinding implements Unbinder {
  public ResultFragment fragment;

  /**
   * Must run on the main thread. The fragment is stored so that unbind can later reach the same
   * fields.
   */
  @UiThread
  public ResultFragment_ViewBinding(ResultFragment fragment, View source) {
    this.fragment = fragment;
    // Each field takes its view id and a class. The view must exist under source with that id and
    // be of that class, e.g. toolbar must be a Toolbar.
    fragment.toolbar = j.c_2.a(j.c_2.b(source, R.ViewIds.toolbar, "field 'toolbar'"), R.ViewIds.toolbar, "field 'toolbar'", Toolbar.class);
    fragment.recyclerViewModuleAnalysis = j.c_2.a(j.c_2.b(source, R.ViewIds.recyclerViewModuleAnalysis, "field 'recyclerViewModuleAnalysis'"), R.ViewIds.recyclerViewModuleAnalysis, "field 'recyclerViewModuleAnalysis'", RecyclerView.class);
    fragment.textViewScore = j.c_2.a(j.c_2.b(source, R.ViewIds.textViewScore, "field 'textViewScore'"), R.ViewIds.textViewScore, "field 'textViewScore'", AppCompatTextView.class);
    fragment.textViewTotalMarks = j.c_2.a(j.c_2.b(source, R.ViewIds.textViewTotalMarks, "field 'textViewTotalMarks'"), R.ViewIds.textViewTotalMarks, "field 'textViewTotalMarks'", AppCompatTextView.class);
    fragment.textViewCorrectAnswers = j.c_2.a(j.c_2.b(source, R.ViewIds.textViewCorrectAnswers, "field 'textViewCorrectAnswers'"), R.ViewIds.textViewCorrectAnswers, "field 'textViewCorrectAnswers'", AppCompatTextView.class);
    fragment.textViewWrongAnswers = j.c_2.a(j.c_2.b(source, R.ViewIds.textViewWrongAnswers, "field 'textViewWrongAnswers'"), R.ViewIds.textViewWrongAnswers, "field 'textViewWrongAnswers'", AppCompatTextView.class);
    fragment.textViewUnanswered = j.c_2.a(j.c_2.b(source, R.ViewIds.textViewUnanswered, "field 'textViewUnanswered'"), R.ViewIds.textViewUnanswered, "field 'textViewUnanswered'", AppCompatTextView.class);
    fragment.donutChart = j.c_2.a(j.c_2.b(source, R.ViewIds.donutChart, "field 'donutChart'"), R.ViewIds.donutChart, "field 'donutChart'", DonutChartView.class);
    fragment.chipGroupQuestions = j.c_2.a(j.c_2.b(source, R.ViewIds.chipGroupQuestions, "field 'chipGroupQuestions'"), R.ViewIds.chipGroupQuestions, "field 'chipGroupQuestions'", ChipGroup.class);
    fragment.textViewCorrectPercentage = j.c_2.a(j.c_2.b(source, R.ViewIds.textViewCorrectPercentage, "field 'textViewCorrectPercentage'"), R.ViewIds.textViewCorrectPercentage, "field 'textViewCorrectPercentage'", AppCompatTextView.class);
    fragment.headerTestName = j.c_2.a(j.c_2.b(source, R.ViewIds.headerTestName, "field 'headerTestName'"), R.ViewIds.headerTestName, "field 'headerTestName'", AppCompatTextView.class);
    fragment.buttonViewSolutions = j.c_2.a(j.c_2.b(source, R.ViewIds.buttonViewSolutions, "field 'buttonViewSolutions'"), R.ViewIds.buttonViewSolutions, "field 'buttonViewSolutions'", AppCompatButton.class);
    fragment.linearLayoutContent = j.c_2.a(j.c_2.b(source, R.ViewIds.linearLayoutContent, "field 'linearLayoutContent'"), R.ViewIds.linearLayoutContent, "field 'linearLayoutContent'", ConstraintLayout.class);
    fragment.relativeLayoutLoading = j.c_2.a(j.c_2.b(source, R.ViewIds.relativeLayoutLoading, "field 'relativeLayoutLoading'"), R.ViewIds.relativeLayoutLoading, "field 'relativeLayoutLoading'", RelativeLayout.class);
    fragment.loadingAnimation = j.c_2.a(j.c_2.b(source, R.ViewIds.loadingAnimation, "field 'loadingAnimation'"), R.ViewIds.loadingAnimation, "field 'loadingAnimation'", LottieAnimationView.class);
  }

  /**
   * Subclasses that override this must call super, or the fields below stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    ResultFragment fragment = this.fragment;
    // A second call finds the reference already cleared and throws instead of silently doing
    // nothing.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so any further call hits the check above.
    this.fragment = null;

    // Dropping the view references means the fragment no longer holds the views it was bound to.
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
