/*
 * Validates and submits a card details fragment's bank-account form when its button is clicked.
 * With a connection, it reads the text fields and runs every check, so all error views update in
 * one pass. Only when all checks pass does it trim, uppercase and encrypt the values and hand them
 * to the fragment's payment callback. The fragment's canSubmit flag is shared state: a submission
 * clears it, while failed validation or a missing connection sets it again.
 */
package app.payment.ui;

import android.util.Base64;
import android.view.View;
import java.util.Locale;

import util.BoundedList;
import common.Constants;

public class BankAccountSubmitListener implements View.OnClickListener {
    public final CardDetailsFragment owner;

    public BankAccountSubmitListener(CardDetailsFragment cardDetailsFragment) {
        this.owner = cardDetailsFragment;
    }

    @Override
    public void onClick(View view) {
        // Starts true and any failing check below clears it; no check returns early, so each
        // field's error view is updated on every click.
        boolean valid = true;
        if (this.owner.networkHelper.isConnected()) {
            CardDetailsFragment cardDetailsFragment = this.owner;
            cardDetailsFragment.accountNumber = cardDetailsFragment.accountNumberEditText.getText().toString();
            cardDetailsFragment.accountHolderName = cardDetailsFragment.accountHolderEditText.getText().toString();
            cardDetailsFragment.ifscCode = cardDetailsFragment.ifscEditText.getText().toString();
            // Four uppercase letters, the digit 0, then six uppercase letters or digits:
            // 'ABCD0123456' passes. Lowercase input or a 10-character code fails, because the
            // input is not uppercased or trimmed first.
            if (!cardDetailsFragment.ifscCode.matches("^[A-Z]{4}0[A-Z0-9]{6}$")) {
                cardDetailsFragment.ifscErrorText.setVisibility(View.VISIBLE);
                cardDetailsFragment.ifscErrorText.setText("Enter valid IFSC Code");
                valid = false;
            } else {
                cardDetailsFragment.ifscErrorText.setVisibility(View.GONE);
            }
            // This check and the next both write the same error view, and the later one decides
            // the result, so an empty number ends up showing the second message.
            if (cardDetailsFragment.accountNumber.isEmpty()) {
                cardDetailsFragment.accountNumberErrorText.setText("Enter bank account number");
                cardDetailsFragment.accountNumberErrorText.setVisibility(View.VISIBLE);
                valid = false;
            } else {
                cardDetailsFragment.accountNumberErrorText.setVisibility(View.GONE);
            }
            // Only 9 to 18 digits are accepted: a 12-digit number passes, while 8 digits or any
            // space or dash fails, since trimming happens only after validation.
            if (!cardDetailsFragment.accountNumber.matches("^[0-9]{9,18}$")) {
                cardDetailsFragment.accountNumberErrorText.setVisibility(View.VISIBLE);
                cardDetailsFragment.accountNumberErrorText.setText("Enter valid bank account number");
                valid = false;
            } else {
                cardDetailsFragment.accountNumberErrorText.setVisibility(View.GONE);
            }
            if (cardDetailsFragment.accountHolderName.isEmpty()) {
                cardDetailsFragment.accountHolderErrorText.setText("Enter bank account holder name");
                cardDetailsFragment.accountHolderErrorText.setVisibility(View.VISIBLE);
                valid = false;
            } else if (cardDetailsFragment.accountHolderName.matches("[a-zA-Z0-9 ]+")) {
                cardDetailsFragment.accountHolderErrorText.setVisibility(View.GONE);
            } else {
                cardDetailsFragment.accountHolderErrorText.setText("Enter valid bank account holder name");
                cardDetailsFragment.accountHolderErrorText.setVisibility(View.VISIBLE);
                valid = false;
            }
            int selectedItemPosition = cardDetailsFragment.accountTypeSpinner.getSelectedItemPosition();
            // Spinner position 0 counts as no selection, so a real choice needs a position above 0
            // as well as a non-empty stored value.
            if (!cardDetailsFragment.accountType.isEmpty() && selectedItemPosition > 0 && !cardDetailsFragment.accountType.equals("Account Type")) {
                cardDetailsFragment.accountTypeErrorText.setVisibility(View.GONE);
            } else {
                cardDetailsFragment.accountTypeErrorText.setText("Select bank account type");
                cardDetailsFragment.accountTypeErrorText.setVisibility(View.VISIBLE);
                valid = false;
            }
            int selectedItemPosition2 = cardDetailsFragment.authTypeSpinner.getSelectedItemPosition();
            // The authorization-type spinner and the authType field follow the same rule.
            if (!cardDetailsFragment.authType.isEmpty() && selectedItemPosition2 > 0 && !cardDetailsFragment.authType.equals("Auth Type")) {
                cardDetailsFragment.authTypeErrorText.setVisibility(View.GONE);
            } else {
                cardDetailsFragment.authTypeErrorText.setText("Select authorization type");
                cardDetailsFragment.authTypeErrorText.setVisibility(View.VISIBLE);
                valid = false;
            }
            if (valid) {
                cardDetailsFragment.accountNumber = cardDetailsFragment.accountNumber.trim();
                cardDetailsFragment.accountHolderName = cardDetailsFragment.accountHolderName.trim();
                cardDetailsFragment.accountType = cardDetailsFragment.accountType.toUpperCase(Locale.ROOT).trim();
                try {
                    // Each value is encrypted with a key built from Constants.ENCRYPTION_KEY, then
                    // Base64-encoded with flag 2, which is Base64.NO_WRAP, so the result holds no
                    // line breaks.
                    cardDetailsFragment.encryptedAccountNumber = Base64.encodeToString(cardDetailsFragment.encryptor.encrypt(cardDetailsFragment.accountNumber, BoundedList.toKey(Constants.ENCRYPTION_KEY)), 2);
                    cardDetailsFragment.encryptedAccountHolderName = Base64.encodeToString(cardDetailsFragment.encryptor.encrypt(cardDetailsFragment.accountHolderName, BoundedList.toKey(Constants.ENCRYPTION_KEY)), 2);
                    cardDetailsFragment.encryptedAccountType = Base64.encodeToString(cardDetailsFragment.encryptor.encrypt(cardDetailsFragment.accountType, BoundedList.toKey(Constants.ENCRYPTION_KEY)), 2);
                } catch (Exception | Error unused) {
                }
                // The flag blocks a further submission until it is set again.
                if (cardDetailsFragment.canSubmit) {
                    cardDetailsFragment.canSubmit = false;
                    // The bank-account values fill arguments fourteen to twenty of this call; all
                    // other arguments are empty strings.
                    cardDetailsFragment.paymentCallback.startPayment("", "", "", "", "", "", "", "", "", "", "", "", "", cardDetailsFragment.encryptedAccountNumber, cardDetailsFragment.encryptedAccountHolderName, cardDetailsFragment.encryptedAccountType, cardDetailsFragment.ifscCode, cardDetailsFragment.authType, cardDetailsFragment.bankName, cardDetailsFragment.bankCode, "", "");
                    return;
                }
                return;
            }
            // Failed validation re-arms submission so the user can correct the fields and try
            // again.
            cardDetailsFragment.canSubmit = true;
            return;
        }
        CardDetailsFragment cardDetailsFragment2 = this.owner;
        // Without a connection nothing is read or validated; submission is re-armed and a toast
        // reports the missing connection.
        cardDetailsFragment2.canSubmit = true;
        String message = Constants.NOT_CONNECTED_MESSAGE;
        cardDetailsFragment2.utils.showToast("Not Connected to internet !");
    }
}
