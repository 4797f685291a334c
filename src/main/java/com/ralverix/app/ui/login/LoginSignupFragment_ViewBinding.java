/*
 * Connects LoginSignupFragment to its layout. The logo view is bound as a field. The login and
 * register buttons are each bound both as fields and as click sources that call
 * clickToShowLoginFragment and clickToShowRegisterFragment. The raw views are also stored so that
 * unbind can remove the listeners after nulling the fragment's fields.
 */
package com.ralverix.app.ui.login;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.climaxacademy.app.R;

public class LoginSignupFragment_ViewBinding implements Unbinder {
  public LoginSignupFragment target;

  public View viewButtonLogin;

  public View viewButtonRegister;

  @UiThread
  public LoginSignupFragment_ViewBinding(final LoginSignupFragment target, View source) {
    this.target = target;

    target.imageViewLogoLogin = Utils.castView(Utils.findRequiredView(source, R.id.imageViewLogoLogin, "field 'imageViewLogoLogin'"), R.id.imageViewLogoLogin, "field 'imageViewLogoLogin'", androidx.appcompat.widget.AppCompatImageView.class);
    View view;
    // One lookup serves both the field and the click handler; the description mentions both, so a
    // missing ID names everything that depends on it.
    view = Utils.findRequiredView(source, R.id.buttonLogin, "field 'buttonLogin' and method 'clickToShowLoginFragment'");
    target.buttonLogin = Utils.castView(view, R.id.buttonLogin, "field 'buttonLogin'", android.widget.Button.class);
    viewButtonLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickToShowLoginFragment();
      }
    });
    // view is reused for the second button after the first listener is attached, so from here on
    // the first button is reachable only through viewButtonLogin.
    view = Utils.findRequiredView(source, R.id.buttonRegister, "field 'buttonRegister' and method 'clickToShowRegisterFragment'");
    target.buttonRegister = Utils.castView(view, R.id.buttonRegister, "field 'buttonRegister'", android.widget.Button.class);
    viewButtonRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickToShowRegisterFragment();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    LoginSignupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewLogoLogin = null;
    target.buttonLogin = null;
    target.buttonRegister = null;

    // Listeners are detached through the stored views because the fragment fields were just set to
    // null.
    viewButtonLogin.setOnClickListener(null);
    viewButtonLogin = null;
    viewButtonRegister.setOnClickListener(null);
    viewButtonRegister = null;
  }
}
