/*
 * Binds SolutionsFragment's module dropdown, title, timer, question list and submit button from
 * its layout into the fragment's fields, and clears them in unbind. Construction needs every id
 * present with the expected type, and unbind works only once per binding.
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

public class SolutionsFragment_ViewBinding implements Unbinder {
  public SolutionsFragment fragment;

  @UiThread
  public SolutionsFragment_ViewBinding(SolutionsFragment fragment, View source) {
    // Kept so unbind can reach the fragment; unbind sets it back to null.
    this.fragment = fragment;
    fragment.textLayoutModules = Utils.castView(Utils.findRequiredView(source, R.id.textLayoutModules, "field 'textLayoutModules'"), R.id.textLayoutModules, "field 'textLayoutModules'", TextInputLayout.class);
    // Bound as AutoCompleteTextView, so the widget at this id must be that class or a subclass, or
    // castView throws.
    fragment.modulesTextView = Utils.castView(Utils.findRequiredView(source, R.id.modulesTextView, "field 'modulesTextView'"), R.id.modulesTextView, "field 'modulesTextView'", AutoCompleteTextView.class);
    fragment.textViewTitle = Utils.castView(Utils.findRequiredView(source, R.id.textViewTitle, "field 'textViewTitle'"), R.id.textViewTitle, "field 'textViewTitle'", AppCompatTextView.class);
    fragment.textViewTimer = Utils.castView(Utils.findRequiredView(source, R.id.textViewTimer, "field 'textViewTimer'"), R.id.textViewTimer, "field 'textViewTimer'", AppCompatTextView.class);
    fragment.recyclerViewQuestions = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewQuestions, "field 'recyclerViewQuestions'"), R.id.recyclerViewQuestions, "field 'recyclerViewQuestions'", RecyclerView.class);
    fragment.buttonSubmit = Utils.castView(Utils.findRequiredView(source, R.id.buttonSubmit, "field 'buttonSubmit'"), R.id.buttonSubmit, "field 'buttonSubmit'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SolutionsFragment fragment = this.fragment;
    // Null means unbind already ran, so a second call throws.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    // After these lines the fragment's view fields are null, so any use of them after unbind
    // fails.
    fragment.textLayoutModules = null;
    fragment.modulesTextView = null;
    fragment.textViewTitle = null;
    fragment.textViewTimer = null;
    fragment.recyclerViewQuestions = null;
    fragment.buttonSubmit = null;
  }
}
