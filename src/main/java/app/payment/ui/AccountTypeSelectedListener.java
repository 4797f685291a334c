/*
 * Keeps the fragment's accountType in step with the account-type spinner: each selection stores
 * the chosen item's text in normalised form, which the bank-account submit listener later
 * validates and encrypts.
 */
package app.payment.ui;

import android.view.View;
import java.util.Locale;
import android.widget.AdapterView;

public class AccountTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final CardDetailsFragment owner;

    public AccountTypeSelectedListener(CardDetailsFragment cardDetailsFragment) {
        this.owner = cardDetailsFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        CardDetailsFragment cardDetailsFragment = this.owner;
        cardDetailsFragment.accountType = adapterView.getItemAtPosition(position).toString();
        CardDetailsFragment cardDetailsFragment2 = this.owner;
        // Locale.ROOT makes the uppercasing the same on every device locale; a selected ' Savings
        // ' ends up as 'SAVINGS'.
        cardDetailsFragment2.accountType = cardDetailsFragment2.accountType.toUpperCase(Locale.ROOT).trim();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
