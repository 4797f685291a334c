/*
 * Finds thirteen views in QuestionOfDayFragment's layout, casts each to its expected widget class
 * and assigns it to the fragment's field, and unbind later sets every field back to null. Twelve
 * views are required: Utils.findRequiredView throws when the id is missing, and Utils.castView
 * throws when the view is of another class. The footer card is looked up with a plain findViewById
 * instead, so a layout without it still binds. The constructor must run on the UI thread after
 * inflation. unbind may be called once per binding.
 */
package com.ralverix.app.ui.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.climaxacademy.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class QuestionOfDayFragment_ViewBinding implements Unbinder {
  public QuestionOfDayFragment target;

  @UiThread
  public QuestionOfDayFragment_ViewBinding(QuestionOfDayFragment target, View source) {
    this.target = target;

    // The error text passed with each lookup names the field, so a failure points at the exact
    // field and id that did not match.
    target.textLayoutModules = Utils.castView(Utils.findRequiredView(source, R.id.textLayoutModules, "field 'textLayoutModules'"), R.id.textLayoutModules, "field 'textLayoutModules'", TextInputLayout.class);
    target.modulesTextView = Utils.castView(Utils.findRequiredView(source, R.id.modulesTextView, "field 'modulesTextView'"), R.id.modulesTextView, "field 'modulesTextView'", AutoCompleteTextView.class);
    target.cardviewHeader = Utils.castView(Utils.findRequiredView(source, R.id.cardviewHeader, "field 'cardviewHeader'"), R.id.cardviewHeader, "field 'cardviewHeader'", CardView.class);
    // A missing footer leaves cardViewFooter null, so fragment code that touches it must check for
    // null.
    target.cardViewFooter = Utils.castView(source.findViewById(R.id.cardViewFooter), R.id.cardViewFooter, "field 'cardViewFooter'", CardView.class);
    target.nestedScrollView = Utils.castView(Utils.findRequiredView(source, R.id.nestedScrollView, "field 'nestedScrollView'"), R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.cardViewSolution = Utils.castView(Utils.findRequiredView(source, R.id.cardViewSolution, "field 'cardViewSolution'"), R.id.cardViewSolution, "field 'cardViewSolution'", CardView.class);
    target.animationView = Utils.castView(Utils.findRequiredView(source, R.id.animationView, "field 'animationView'"), R.id.animationView, "field 'animationView'", LottieAnimationView.class);
    target.answerText = Utils.castView(Utils.findRequiredView(source, R.id.answerText, "field 'answerText'"), R.id.answerText, "field 'answerText'", AppCompatTextView.class);
    target.webViewSolutions = Utils.castView(Utils.findRequiredView(source, R.id.webViewSolutions, "field 'webViewSolutions'"), R.id.webViewSolutions, "field 'webViewSolutions'", WebView.class);
    target.textViewTitle = Utils.castView(Utils.findRequiredView(source, R.id.textViewTitle, "field 'textViewTitle'"), R.id.textViewTitle, "field 'textViewTitle'", AppCompatTextView.class);
    target.textViewTimer = Utils.castView(Utils.findRequiredView(source, R.id.textViewTimer, "field 'textViewTimer'"), R.id.textViewTimer, "field 'textViewTimer'", AppCompatTextView.class);
    target.recyclerViewQuestions = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewQuestions, "field 'recyclerViewQuestions'"), R.id.recyclerViewQuestions, "field 'recyclerViewQuestions'", RecyclerView.class);
    target.buttonSubmit = Utils.castView(Utils.findRequiredView(source, R.id.buttonSubmit, "field 'buttonSubmit'"), R.id.buttonSubmit, "field 'buttonSubmit'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionOfDayFragment target = this.target;
    // target is cleared before the fields are nulled, so a repeated call throws here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references after unbind lets the views be collected while the fragment object
    // lives on. Code that runs later must not use these fields.
    target.textLayoutModules = null;
    target.modulesTextView = null;
    target.cardviewHeader = null;
    target.cardViewFooter = null;
    target.nestedScrollView = null;
    target.cardViewSolution = null;
    target.animationView = null;
    target.answerText = null;
    target.webViewSolutions = null;
    target.textViewTitle = null;
    target.textViewTimer = null;
    target.recyclerViewQuestions = null;
    target.buttonSubmit = null;
  }
}
