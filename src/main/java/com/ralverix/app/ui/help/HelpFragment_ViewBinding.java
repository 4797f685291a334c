/*
 * Looks up eight views by id in a HelpFragment's inflated layout, stores them in the fragment's
 * fields, and clears those fields again on unbind. The constructor has to run on the UI thread
 * once the layout exists. Each binding can be released only once, because unbind nulls target and
 * throws if it finds target already null.
 */
package com.ralverix.app.ui.help;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;

import com.climaxacademy.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.Utils;

public final class HelpFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value marks this binding as already
   * released.
   */
  public HelpFragment target;

  @UiThread
  public HelpFragment_ViewBinding(HelpFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing from source
    // or the view is not of the given class, so the layout must contain all eight views with
    // matching types.
    target.buttonRegister = Utils.castView(Utils.findRequiredView(source, R.id.buttonRegister, "field 'buttonRegister'"), R.id.buttonRegister, "field 'buttonRegister'", AppCompatButton.class);
    target.textLayoutPhone = Utils.castView(Utils.findRequiredView(source, R.id.textLayoutPhone, "field 'textLayoutPhone'"), R.id.textLayoutPhone, "field 'textLayoutPhone'", TextInputLayout.class);
    target.textInputPhone = Utils.castView(Utils.findRequiredView(source, R.id.textInputPhone, "field 'textInputPhone'"), R.id.textInputPhone, "field 'textInputPhone'", TextInputEditText.class);
    target.textLayoutFirstname = Utils.castView(Utils.findRequiredView(source, R.id.textLayoutFirstname, "field 'textLayoutFirstname'"), R.id.textLayoutFirstname, "field 'textLayoutFirstname'", TextInputLayout.class);
    target.textInputFirstname = Utils.castView(Utils.findRequiredView(source, R.id.textInputFirstname, "field 'textInputFirstname'"), R.id.textInputFirstname, "field 'textInputFirstname'", TextInputEditText.class);
    target.textLayoutEmail = Utils.castView(Utils.findRequiredView(source, R.id.textLayoutEmail, "field 'textLayoutEmail'"), R.id.textLayoutEmail, "field 'textLayoutEmail'", TextInputLayout.class);
    target.textInputEmail = Utils.castView(Utils.findRequiredView(source, R.id.textInputEmail, "field 'textInputEmail'"), R.id.textInputEmail, "field 'textInputEmail'", TextInputEditText.class);
    target.textInputQuery = Utils.castView(Utils.findRequiredView(source, R.id.textInputQuery, "field 'textInputQuery'"), R.id.textInputQuery, "field 'textInputQuery'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    HelpFragment target = this.target;
    // Copying target into a local first lets the fragment's fields still be cleared after
    // this.target is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
