/*
 * Handles a pick in the other-banks spinner of a BankFragment, where entry 0 means no other bank.
 * A real pick clears the grid selection and stores the bank name as "otherbank", with the spinner
 * bank's name and code in the other-bank fields. Entry 0 only clears those fields.
 */
package app.payment.ui;

import android.view.View;
import android.widget.AdapterView;

public class BankSpinnerSelectListener implements AdapterView.OnItemSelectedListener {

  public final BankFragment fragment;

  public BankSpinnerSelectListener(BankFragment f) { this.fragment = f; }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    fragment.alertHelper.hideKeyboard(fragment.getContext(), view);
    if (position != 0) {
      fragment.gridAdapter.selectedPosition = -1;
      fragment.gridAdapter.notifyDataSetChanged();

      fragment.selectedPosition = -1;
      fragment.bankName         = "otherbank";
      // The spinner position indexes bankItems directly, so bankItems must hold entries in spinner
      // order, placeholder included.
      fragment.otherBankName    = fragment.bankItems.get(position).name;
      fragment.bankCode         = "";
      fragment.otherBankCode    = fragment.bankItems.get(position).code;

      if (fragment.session.isOtpEnabled()) {
        // selectedPosition was just set to -1, so this check always passes here. The button
        // updates only when the pick differs from selectedIndex, so picking the same bank again
        // does not update it.
        if (fragment.selectedPosition == -1) {
          if (position != 0 && fragment.selectedIndex != position) {
            fragment.paymentHelper.updateButton();
          }
        }
      }
      fragment.selectedIndex = position;
    } else {
      fragment.otherBankName = "";
      fragment.otherBankCode = "";
      if (fragment.session.isOtpEnabled()) {
        // position is 0 in this branch, so the button updates only when no grid bank is selected.
        if (fragment.selectedPosition == -1 && position == 0) {
          fragment.paymentHelper.updateButton();
        }
      }
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {}
}
