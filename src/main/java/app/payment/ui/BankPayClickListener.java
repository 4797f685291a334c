/*
 * Handles the pay button of a BankFragment. After hiding the keyboard it stops with a toast if
 * there is no connection or no selected bank. Otherwise it submits the payment once, with the bank
 * names and extra info and empty strings for the remaining arguments.
 */
package app.payment.ui;

import android.view.View;

public class BankPayClickListener implements View.OnClickListener {

  public final BankFragment fragment;

  public BankPayClickListener(BankFragment f) { this.fragment = f; }

  @Override
  public void onClick(View v) {
    fragment.alertHelper.hideKeyboard(fragment.getContext(), v);
    if (!fragment.connectivity.isConnected()) {
      // canProceed is left true when offline, so a later tap can still submit.
      fragment.canProceed = true;
      fragment.alertHelper.showToast("Not Connected to internet !");
      return;
    }

    fragment.validateForm();
    boolean validated = true;

    if (fragment.selectedBank == null || fragment.selectedBank.equals("")) {
      fragment.alertHelper.showToast("Please select bank.");
      validated = false;
    }

    if (validated) {
      // canProceed is cleared before submitting, so further taps do nothing until something sets
      // it back to true.
      if (fragment.canProceed) {
        fragment.canProceed = false;
        fragment.paymentHelper.submitPayment(
            fragment.bankName, fragment.otherBankName,
            fragment.extraBankInfo,
            "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "");
      }
    }
  }
}
