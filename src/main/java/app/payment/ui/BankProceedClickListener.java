package app.payment.ui;

import android.view.View;

/**
 * Stand-in for the Easebuzz payment kit's proceed button of the debit card with ATM PIN page (the
 * kit is not served): pays with the chosen bank, once until the page resumes.
 */
public class BankProceedClickListener implements View.OnClickListener {
    public final DebitAtmPinFragment fragment;

    public BankProceedClickListener(DebitAtmPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.uiHelper.hideKeyboard(fragment.getContext(), v);
        if (!fragment.connectivity.isConnected()) {
            fragment.uiHelper.showToast("Not Connected to internet !");
        } else if (fragment.selectedBankCode == null || fragment.selectedBankCode.equals("")) {
            fragment.uiHelper.showToast("Please select bank.");
        } else if (fragment.resumed) {
            fragment.resumed = false;
            fragment.couponsActivity.A(fragment.selectedBankCode);
        }
    }
}
