/*
 * Binds an ExamSwipeableFragment's six widget fields to views found by id under a layout root, and
 * clears them again on unbind. The target field marks whether bindings are live, and a second
 * unbind throws.
 */
package com.ralverix.app.ui.exam;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.climaxacademy.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class ExamSwipeableFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call.
   */
  public ExamSwipeableFragment target;

  /**
   * Each lookup throws if its id is missing from source or the view has another class; earlier
   * assignments remain in place.
   */
  @UiThread
  public ExamSwipeableFragment_ViewBinding(ExamSwipeableFragment target, View source) {
    this.target = target;

    target.textLayoutModules = Utils.castView(Utils.findRequiredView(source, R.id.textLayoutModules, "field 'textLayoutModules'"), R.id.textLayoutModules, "field 'textLayoutModules'", TextInputLayout.class);
    target.modulesTextView = Utils.castView(Utils.findRequiredView(source, R.id.modulesTextView, "field 'modulesTextView'"), R.id.modulesTextView, "field 'modulesTextView'", AutoCompleteTextView.class);
    target.textViewTitle = Utils.castView(Utils.findRequiredView(source, R.id.textViewTitle, "field 'textViewTitle'"), R.id.textViewTitle, "field 'textViewTitle'", AppCompatTextView.class);
    target.textViewTimer = Utils.castView(Utils.findRequiredView(source, R.id.textViewTimer, "field 'textViewTimer'"), R.id.textViewTimer, "field 'textViewTimer'", AppCompatTextView.class);
    target.recyclerViewQuestions = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewQuestions, "field 'recyclerViewQuestions'"), R.id.recyclerViewQuestions, "field 'recyclerViewQuestions'", RecyclerView.class);
    // The submit button must be a MaterialButton or one of its subclasses.
    target.buttonSubmit = Utils.castView(Utils.findRequiredView(source, R.id.buttonSubmit, "field 'buttonSubmit'"), R.id.buttonSubmit, "field 'buttonSubmit'", MaterialButton.class);
  }

  /**
   * Overrides must call super so that all six fields get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExamSwipeableFragment target = this.target;
    // The target field is already null here only after an earlier unbind, so a repeated call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding views after its layout is gone.
    target.textLayoutModules = null;
    target.modulesTextView = null;
    target.textViewTitle = null;
    target.textViewTimer = null;
    target.recyclerViewQuestions = null;
    target.buttonSubmit = null;
  }
}
