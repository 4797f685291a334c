/*
 * Connects an ExamFragment's widget fields to views found by id under a given layout root, and
 * later detaches them. The constructor resolves thirteen views and assigns each to the matching
 * field on the fragment; unbind sets those same thirteen fields back to null. The target field is
 * the only state: it is set while the bindings are live and null once they are cleared. The
 * expected order is one construction with the inflated layout, then at most one unbind, since a
 * second unbind throws.
 */
package com.ralverix.app.ui.exam;

import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.climaxacademy.app.R;
import com.google.android.material.textfield.TextInputLayout;

public class ExamFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on it being null to detect a repeated
   * call.
   */
  public ExamFragment target;

  /**
   * Runs on the UI thread with source as the layout root; each field is looked up and cast in
   * turn, so if a lookup fails, the fields assigned before it stay set.
   */
  @UiThread
  public ExamFragment_ViewBinding(ExamFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent under source, and castView throws when the
    // view is not of the given class; the quoted string names the field in either error message.
    target.textLayoutModules = Utils.castView(Utils.findRequiredView(source, R.id.textLayoutModules, "field 'textLayoutModules'"), R.id.textLayoutModules, "field 'textLayoutModules'", TextInputLayout.class);
    target.modulesTextView = Utils.castView(Utils.findRequiredView(source, R.id.modulesTextView, "field 'modulesTextView'"), R.id.modulesTextView, "field 'modulesTextView'", AutoCompleteTextView.class);
    // Both WebViews are required, so the layout must contain both ids even if one of them stays
    // empty.
    target.webViewDirections = Utils.castView(Utils.findRequiredView(source, R.id.webViewDirections, "field 'webViewDirections'"), R.id.webViewDirections, "field 'webViewDirections'", WebView.class);
    target.webViewQuestions = Utils.castView(Utils.findRequiredView(source, R.id.webViewQuestions, "field 'webViewQuestions'"), R.id.webViewQuestions, "field 'webViewQuestions'", WebView.class);
    target.recyclerViewOptions = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewOptions, "field 'recyclerViewOptions'"), R.id.recyclerViewOptions, "field 'recyclerViewOptions'", RecyclerView.class);
    // A view declared as any subclass of AppCompatButton also passes the cast check.
    target.buttonSave = Utils.castView(Utils.findRequiredView(source, R.id.buttonSave, "field 'buttonSave'"), R.id.buttonSave, "field 'buttonSave'", AppCompatButton.class);
    target.textViewQuestionNumber = Utils.castView(Utils.findRequiredView(source, R.id.textViewQuestionNumber, "field 'textViewQuestionNumber'"), R.id.textViewQuestionNumber, "field 'textViewQuestionNumber'", AppCompatTextView.class);
    target.textViewTimer = Utils.castView(Utils.findRequiredView(source, R.id.textViewTimer, "field 'textViewTimer'"), R.id.textViewTimer, "field 'textViewTimer'", AppCompatTextView.class);
    target.textViewPositiveMarks = Utils.castView(Utils.findRequiredView(source, R.id.textViewPositiveMarks, "field 'textViewPositiveMarks'"), R.id.textViewPositiveMarks, "field 'textViewPositiveMarks'", AppCompatTextView.class);
    target.textViewNegativeMarks = Utils.castView(Utils.findRequiredView(source, R.id.textViewNegativeMarks, "field 'textViewNegativeMarks'"), R.id.textViewNegativeMarks, "field 'textViewNegativeMarks'", AppCompatTextView.class);
    target.buttonMark = Utils.castView(Utils.findRequiredView(source, R.id.buttonMark, "field 'buttonMark'"), R.id.buttonMark, "field 'buttonMark'", AppCompatButton.class);
    target.buttonClearResponse = Utils.castView(Utils.findRequiredView(source, R.id.buttonClearResponse, "field 'buttonClearResponse'"), R.id.buttonClearResponse, "field 'buttonClearResponse'", AppCompatButton.class);
    target.buttonViewQuestions = Utils.castView(Utils.findRequiredView(source, R.id.buttonViewQuestions, "field 'buttonViewQuestions'"), R.id.buttonViewQuestions, "field 'buttonViewQuestions'", AppCompatButton.class);
  }

  /**
   * Subclasses overriding this must call super, because only this method clears these fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local first, because the field is nulled before the views are
    // released.
    ExamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this before the fields are cleared makes any later call fail at the check above
    // rather than clearing an unbound fragment again.
    this.target = null;

    // Releasing every view reference lets the fragment outlive its view without keeping the old
    // layout in memory.
    target.textLayoutModules = null;
    target.modulesTextView = null;
    target.webViewDirections = null;
    target.webViewQuestions = null;
    target.recyclerViewOptions = null;
    target.buttonSave = null;
    target.textViewQuestionNumber = null;
    target.textViewTimer = null;
    target.textViewPositiveMarks = null;
    target.textViewNegativeMarks = null;
    target.buttonMark = null;
    target.buttonClearResponse = null;
    target.buttonViewQuestions = null;
  }
}
