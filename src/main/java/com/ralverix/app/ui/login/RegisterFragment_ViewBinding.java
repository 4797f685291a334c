/*
 * Butter Knife view binding for RegisterFragment: the constructor looks up the registration form's
 * views under a root view, stores them in the fragment's fields and routes the register button's
 * clicks to completeRegistration(). unbind() reverses this by nulling those fields and removing
 * the click listener. Create one binding per inflated view and call unbind() at most once, since a
 * second call throws.
 */
package com.ralverix.app.ui.login;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import com.climaxacademy.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind(); a null value marks the bindings as already cleared.
   */
  public RegisterFragment target;

  /**
   * Kept only so unbind() can detach the click listener set on this view.
   */
  public View registerButtonView;

  /**
   * Must run on the UI thread, with source being the root view whose descendants fill the
   * fragment's fields.
   */
  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup: if the id is missing, Butter Knife throws, and the description string
    // names the binding in that error.
    view = Utils.findRequiredView(source, R.id.buttonRegister, "method 'completeRegistration'");
    target.buttonRegister = Utils.castView(view, R.id.buttonRegister, "field 'buttonRegister'", AppCompatButton.class);
    registerButtonView = view;
    // The anonymous listener captures target, so it stays reachable from the button until unbind()
    // detaches it; the debouncing base class drops taps that come in quick succession after one is
    // accepted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.completeRegistration();
      }
    });
    // These fields use plain findViewById without a required check, so the layout may leave them
    // out.
    target.error_text = Utils.castView(source.findViewById(R.id.error_text), R.id.error_text, "field 'error_text'", TextView.class);
    target.textLayoutPhone = Utils.castView(source.findViewById(R.id.textLayoutPhone), R.id.textLayoutPhone, "field 'textLayoutPhone'", TextInputLayout.class);
    target.textInputPhone = Utils.castView(source.findViewById(R.id.textInputPhone), R.id.textInputPhone, "field 'textInputPhone'", TextInputEditText.class);
    target.textLayoutState = Utils.castView(source.findViewById(R.id.textLayoutState), R.id.textLayoutState, "field 'textLayoutState'", LinearLayoutCompat.class);
    target.textLayoutFirstname = Utils.castView(source.findViewById(R.id.textLayoutFirstname), R.id.textLayoutFirstname, "field 'textLayoutFirstname'", TextInputLayout.class);
    target.textInputFirstname = Utils.castView(source.findViewById(R.id.textInputFirstname), R.id.textInputFirstname, "field 'textInputFirstname'", TextInputEditText.class);
    target.textInputUsername = Utils.castView(source.findViewById(R.id.textInputUsername), R.id.textInputUsername, "field 'textInputUsername'", TextInputEditText.class);
    target.textLayoutUsername = Utils.castView(source.findViewById(R.id.textLayoutUsername), R.id.textLayoutUsername, "field 'textLayoutUsername'", TextInputLayout.class);
    target.stateSpinner = Utils.castView(source.findViewById(R.id.stateSpinner), R.id.stateSpinner, "field 'stateSpinner'", Spinner.class);
    target.textInputCity = Utils.castView(source.findViewById(R.id.textInputCity), R.id.textInputCity, "field 'textInputCity'", TextInputEditText.class);
    target.textLayoutEmail = Utils.castView(source.findViewById(R.id.textLayoutEmail), R.id.textLayoutEmail, "field 'textLayoutEmail'", TextInputLayout.class);
    target.textInputEmail = Utils.castView(source.findViewById(R.id.textInputEmail), R.id.textInputEmail, "field 'textInputEmail'", TextInputEditText.class);
    target.textLayoutPassword = Utils.castView(source.findViewById(R.id.textLayoutPassword), R.id.textLayoutPassword, "field 'textLayoutPassword'", TextInputLayout.class);
    target.textInputPassword = Utils.castView(source.findViewById(R.id.textInputPassword), R.id.textInputPassword, "field 'textInputPassword'", TextInputEditText.class);
    // Unlike the lookups just above, the city layout is required, so a layout without it fails
    // here.
    view = Utils.findRequiredView(source, R.id.textLayoutCity, "field 'textLayoutCity'");
    target.textLayoutCity = Utils.castView(view, R.id.textLayoutCity, "field 'textLayoutCity'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    // Clearing this.target first means a second unbind() call hits this check and throws rather
    // than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonRegister = null;
    target.error_text = null;
    target.textLayoutPhone = null;
    target.textInputPhone = null;
    target.textLayoutState = null;
    target.textLayoutFirstname = null;
    target.textInputFirstname = null;
    target.textInputUsername = null;
    target.textLayoutUsername = null;
    target.stateSpinner = null;
    target.textInputCity = null;
    target.textLayoutEmail = null;
    target.textInputEmail = null;
    target.textLayoutPassword = null;
    target.textInputPassword = null;
    target.textLayoutCity = null;

    // Removing the listener drops its reference to the fragment, so the button no longer keeps the
    // fragment reachable.
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
  }
}
