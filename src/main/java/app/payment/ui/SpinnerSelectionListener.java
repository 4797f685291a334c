/*
 * Copies the chosen spinner item's code and name into the card details fragment; the adapter's
 * items must be BankItem2, or the cast throws.
 */
package app.payment.ui;

import android.view.View;
import android.widget.AdapterView;

import model.BankItem2;

public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final CardDetailsFragment owner;
    public SpinnerSelectionListener(CardDetailsFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        BankItem2 item = (BankItem2) parent.getItemAtPosition(position);
        owner.selectedBankCode = item.code;
        owner.selectedBankName = item.name;
    }
    /**
     * When nothing is selected, the previous bank code and name are kept, since this does nothing.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
