/*
 * A failure listener for a Play services task: on any failure it sets the activity's X field to
 * false and ignores the exception.
 */
package app.payment.ui;

import androidx.annotation.NonNull;

import com.easebuzz.payment.kit.PWEBankPageActivity;
import com.google.android.gms.tasks.OnFailureListener;

public class PaymentFailureListener implements OnFailureListener {

  public final PWEBankPageActivity activity;

  public PaymentFailureListener(PWEBankPageActivity a) { this.activity = a; }

  @Override
  public void onFailure(@NonNull Exception e) {
    activity.X = false;
  }
}
