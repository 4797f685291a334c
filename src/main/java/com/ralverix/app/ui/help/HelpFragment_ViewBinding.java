package com.ralverix.app.ui.help;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;

import com.climaxacademy.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import binding.ViewUtils;

/**
 * Binds HelpFragment's form widgets from a layout root and clears them again. Each instance serves
 * one fragment and can be unbound only once.
 */
public final class HelpFragment_ViewBinding implements Unbinder {
  public HelpFragment target;

  @UiThread
  public HelpFragment_ViewBinding(HelpFragment target, View source) {
    this.target = target;

    // Each field is looked up by id under source and cast to the widget type its field declares.
    target.buttonRegister = ViewUtils.castView(ViewUtils.findRequiredView(source, R.ViewIds.buttonRegister, "field 'buttonRegister'"), R.ViewIds.buttonRegister, "field 'buttonRegister'", AppCompatButton.class);
    target.textLayoutPhone = ViewUtils.castView(ViewUtils.findRequiredView(source, R.ViewIds.textLayoutPhone, "field 'textLayoutPhone'"), R.ViewIds.textLayoutPhone, "field 'textLayoutPhone'", TextInputLayout.class);
    target.textInputPhone = ViewUtils.castView(ViewUtils.findRequiredView(source, R.ViewIds.textInputPhone, "field 'textInputPhone'"), R.ViewIds.textInputPhone, "field 'textInputPhone'", TextInputEditText.class);
    target.textLayoutFirstname = ViewUtils.castView(ViewUtils.findRequiredView(source, R.ViewIds.textLayoutFirstname, "field 'textLayoutFirstname'"), R.ViewIds.textLayoutFirstname, "field 'textLayoutFirstname'", TextInputLayout.class);
    target.textInputFirstname = ViewUtils.castView(ViewUtils.findRequiredView(source, R.ViewIds.textInputFirstname, "field 'textInputFirstname'"), R.ViewIds.textInputFirstname, "field 'textInputFirstname'", TextInputEditText.class);
    target.textLayoutEmail = ViewUtils.castView(ViewUtils.findRequiredView(source, R.ViewIds.textLayoutEmail, "field 'textLayoutEmail'"), R.ViewIds.textLayoutEmail, "field 'textLayoutEmail'", TextInputLayout.class);
    target.textInputEmail = ViewUtils.castView(ViewUtils.findRequiredView(source, R.ViewIds.textInputEmail, "field 'textInputEmail'"), R.ViewIds.textInputEmail, "field 'textInputEmail'", TextInputEditText.class);
    target.textInputQuery = ViewUtils.castView(ViewUtils.findRequiredView(source, R.ViewIds.textInputQuery, "field 'textInputQuery'"), R.ViewIds.textInputQuery, "field 'textInputQuery'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    HelpFragment target = this.target;
    // A second unbind throws rather than silently doing nothing, because target is nulled below
    // before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to these views, so they can be
    // collected while the fragment itself lives on.
    target.buttonRegister = null;
    target.textLayoutPhone = null;
    target.textInputPhone = null;
    target.textLayoutFirstname = null;
    target.textInputFirstname = null;
    target.textLayoutEmail = null;
    target.textInputEmail = null;
    target.textInputQuery = null;
  }
}
