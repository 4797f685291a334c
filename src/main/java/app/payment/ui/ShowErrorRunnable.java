/*
 * Runnable that puts the given message on a PWEBankPageActivity. It cancels Z if set and sets N's
 * text to the message. It then hides m0, k0 and O and shows P labelled Close.
 */
package app.payment.ui;

import android.view.View;

import com.easebuzz.payment.kit.PWEBankPageActivity;

public class ShowErrorRunnable implements Runnable {
  public final PWEBankPageActivity activity;
  public final String message;

  public ShowErrorRunnable(PWEBankPageActivity activity, String message) {
    this.activity = activity;
    this.message = message;
  }

  @Override
  public void run() {
    if (activity.Z != null) activity.Z.cancel();
    activity.N.setText(message);
    activity.m0.setVisibility(View.GONE);
    activity.k0.setVisibility(View.GONE);
    activity.O.setVisibility(View.GONE);
    activity.P.setText("Close");
    activity.P.setVisibility(View.VISIBLE);
  }
}
