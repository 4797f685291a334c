/*
 * Handles focus on the UPI option of a CardPaymentController. On TV devices it restyles
 * paymentLayout just as UpiCardFocusListener does. On other devices, gaining focus selects the
 * UPI_ID mode unless modeLocked is set. Any exception is printed and then ignored.
 */
package app.payment.ui;

import android.view.View;

import com.climaxacademy.app.R;

public class UpiFocusListener implements View.OnFocusChangeListener {

  public final CardPaymentController fragment;

  public UpiFocusListener(CardPaymentController f) { this.fragment = f; }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    try {
      if (fragment.session.getDeviceType().equals("TV")) {
        if (hasFocus) {
          fragment.paymentLayout.setBackground(
              fragment.getResources().getDrawable(R.drawable.pwe_android_tv_image_edit_text));
        } else {
          if (fragment.selectedMode.equals("UPI_ID")) {
            fragment.paymentLayout.setBackground(
                fragment.getResources().getDrawable(R.drawable.pwe_selected_item_background));
          } else {
            fragment.paymentLayout.setBackground(
                fragment.getResources().getDrawable(R.drawable.pwe_custom_card_background));
          }
        }
      } else if (hasFocus) {
        // While modeLocked is set, focus here keeps the current mode; losing focus never changes
        // selectedMode.
        if (!fragment.modeLocked) fragment.selectedMode = "UPI_ID";
      }
    } catch (Exception e) { e.printStackTrace(); }
  }
}
