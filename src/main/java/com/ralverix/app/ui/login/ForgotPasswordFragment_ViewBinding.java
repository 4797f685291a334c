/*
 * Connects ForgotPasswordFragment to its layout. The constructor fills the fragment's toolbar and
 * username fields from the root view and wires the reset button to call callResetAPI. unbind
 * undoes both. The button is kept in viewButtonReset so that unbind can detach its listener.
 */
package com.ralverix.app.ui.login;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.climaxacademy.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  public ForgotPasswordFragment target;

  public View viewButtonReset;

  @UiThread
  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", androidx.appcompat.widget.Toolbar.class);
    target.textInputUsername = Utils.castView(Utils.findRequiredView(source, R.id.textInputUsername, "field 'textInputUsername'"), R.id.textInputUsername, "field 'textInputUsername'", com.google.android.material.textfield.TextInputEditText.class);
    target.textLayoutUsername = Utils.castView(Utils.findRequiredView(source, R.id.textLayoutUsername, "field 'textLayoutUsername'"), R.id.textLayoutUsername, "field 'textLayoutUsername'", com.google.android.material.textfield.TextInputLayout.class);
    View view;
    // The description string names the method, so a missing buttonReset ID fails with a message
    // pointing at callResetAPI rather than at a field.
    view = Utils.findRequiredView(source, R.id.buttonReset, "method 'callResetAPI'");
    viewButtonReset = view;
    // DebouncingOnClickListener swallows rapid repeat clicks, so a double tap leads to a single
    // callResetAPI call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callResetAPI();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textInputUsername = null;
    target.textLayoutUsername = null;

    // Removing the listener drops the reference the anonymous listener holds to the fragment, so
    // the button can no longer call into it.
    viewButtonReset.setOnClickListener(null);
    viewButtonReset = null;
  }
}
