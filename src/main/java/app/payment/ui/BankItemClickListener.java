/*
 * Handles a tap on a bank in the grid of a BankFragment. It marks that cell as selected and resets
 * the other-banks spinner to entry 0. It then records the tapped bank's code and name and clears
 * the other-bank fields.
 */
package app.payment.ui;

import android.view.View;
import android.widget.AdapterView;

import model.BankItem;

public class BankItemClickListener implements AdapterView.OnItemClickListener {

  public final BankFragment fragment;

  public BankItemClickListener(BankFragment f) { this.fragment = f; }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    fragment.gridAdapter.selectedPosition = position;
    fragment.gridAdapter.notifyDataSetChanged();

    // The spinner goes back to entry 0 so the grid choice is the only bank choice; the OTP check
    // below relies on that position.
    fragment.bankSpinner.setSelection(0);
    BankItem clicked = (BankItem) parent.getItemAtPosition(position);
    fragment.bankCode      = clicked.code;
    fragment.otherBankCode = "";
    fragment.bankName      = clicked.name;
    fragment.otherBankName = "";
    fragment.selectedPosition = position;

    if (fragment.session.isOtpEnabled()) {
      if (fragment.selectedPosition != -1
          && fragment.bankSpinner.getSelectedItemPosition() == 0) {
        fragment.paymentHelper.updateButton();
      }
    }
    // Setting selectedIndex to -1 means the next non-zero spinner pick differs from it, so the
    // spinner listener updates the button again.
    fragment.selectedIndex = -1;
  }
}
