/*
 * Connects LoginFragment to its layout. The constructor assigns the login button, the username,
 * password and phone inputs and their layouts to the matching fragment fields, and makes the reset
 * button call redirectToForgotPassword. unbind nulls every field and detaches the listener; it
 * must follow the constructor and may run only once.
 */
package com.ralverix.app.ui.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.climaxacademy.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class LoginFragment_ViewBinding implements Unbinder {
  public LoginFragment target;

  public View viewButtonReset;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the inflated layout or the view has a different
    // type, with the quoted field name in the message, so a layout change shows up here at bind
    // time.
    target.buttonLogin = Utils.castView(Utils.findRequiredView(source, R.id.buttonLogin, "field 'buttonLogin'"), R.id.buttonLogin, "field 'buttonLogin'", androidx.appcompat.widget.AppCompatButton.class);
    target.textInputUsername = Utils.castView(Utils.findRequiredView(source, R.id.textInputUsername, "field 'textInputUsername'"), R.id.textInputUsername, "field 'textInputUsername'", com.google.android.material.textfield.TextInputEditText.class);
    target.textLayoutUsername = Utils.castView(Utils.findRequiredView(source, R.id.textLayoutUsername, "field 'textLayoutUsername'"), R.id.textLayoutUsername, "field 'textLayoutUsername'", com.google.android.material.textfield.TextInputLayout.class);
    target.textInputPassword = Utils.castView(Utils.findRequiredView(source, R.id.textInputPassword, "field 'textInputPassword'"), R.id.textInputPassword, "field 'textInputPassword'", com.google.android.material.textfield.TextInputEditText.class);
    target.textLayoutPassword = Utils.castView(Utils.findRequiredView(source, R.id.textLayoutPassword, "field 'textLayoutPassword'"), R.id.textLayoutPassword, "field 'textLayoutPassword'", com.google.android.material.textfield.TextInputLayout.class);
    target.textLayoutPhone = Utils.castView(Utils.findRequiredView(source, R.id.textLayoutPhone, "field 'textLayoutPhone'"), R.id.textLayoutPhone, "field 'textLayoutPhone'", com.google.android.material.textfield.TextInputLayout.class);
    target.textInputPhone = Utils.castView(Utils.findRequiredView(source, R.id.textInputPhone, "field 'textInputPhone'"), R.id.textInputPhone, "field 'textInputPhone'", com.google.android.material.textfield.TextInputEditText.class);
    View view;
    // buttonLogin gets only a field here, no listener; the one click handler bound belongs to
    // buttonReset, which leads to redirectToForgotPassword.
    view = Utils.findRequiredView(source, R.id.buttonReset, "method 'redirectToForgotPassword'");
    viewButtonReset = view;
    // Repeated taps within the debounce window are dropped, so only one navigation is triggered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.redirectToForgotPassword();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A null target means unbind already ran; a second call throws IllegalStateException instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonLogin = null;
    target.textInputUsername = null;
    target.textLayoutUsername = null;
    target.textInputPassword = null;
    target.textLayoutPassword = null;
    target.textLayoutPhone = null;
    target.textInputPhone = null;

    viewButtonReset.setOnClickListener(null);
    viewButtonReset = null;
  }
}
