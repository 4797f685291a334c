package com.ralverix.app.ui.exam;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.climaxacademy.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the view fields of SolutionsFragment from source and clears them in unbind. The
 * assignments here and the nulls in unbind must list the same fields.
 */
public class SolutionsFragment_ViewBinding implements Unbinder {
  public SolutionsFragment fragment;

  /**
   * Main thread only. Keeps the fragment so unbind can clear the same fields.
   */
  @UiThread
  public SolutionsFragment_ViewBinding(SolutionsFragment fragment, View source) {
    this.fragment = fragment;
    fragment.textLayoutModules = j.c_2.a(j.c_2.b(source, R.ViewIds.textLayoutModules, "field 'textLayoutModules'"), R.ViewIds.textLayoutModules, "field 'textLayoutModules'", TextInputLayout.class);
    fragment.modulesTextView = j.c_2.a(j.c_2.b(source, R.ViewIds.modulesTextView, "field 'modulesTextView'"), R.ViewIds.modulesTextView, "field 'modulesTextView'", AutoCompleteTextView.class);
    fragment.textViewTitle = j.c_2.a(j.c_2.b(source, R.ViewIds.textViewTitle, "field 'textViewTitle'"), R.ViewIds.textViewTitle, "field 'textViewTitle'", AppCompatTextView.class);
    fragment.textViewTimer = j.c_2.a(j.c_2.b(source, R.ViewIds.textViewTimer, "field 'textViewTimer'"), R.ViewIds.textViewTimer, "field 'textViewTimer'", AppCompatTextView.class);
    fragment.recyclerViewQuestions = j.c_2.a(j.c_2.b(source, R.ViewIds.recyclerViewQuestions, "field 'recyclerViewQuestions'"), R.ViewIds.recyclerViewQuestions, "field 'recyclerViewQuestions'", RecyclerView.class);
    fragment.buttonSubmit = j.c_2.a(j.c_2.b(source, R.ViewIds.buttonSubmit, "field 'buttonSubmit'"), R.ViewIds.buttonSubmit, "field 'buttonSubmit'", MaterialButton.class);
  }

  /**
   * Overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    SolutionsFragment fragment = this.fragment;
    // Calling this twice throws, because the first call cleared the reference.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    // Releases the fragment's references to its views.
    fragment.textLayoutModules = null;
    fragment.modulesTextView = null;
    fragment.textViewTitle = null;
    fragment.textViewTimer = null;
    fragment.recyclerViewQuestions = null;
    fragment.buttonSubmit = null;
  }
}
