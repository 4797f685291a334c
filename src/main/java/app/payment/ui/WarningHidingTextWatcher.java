/*
 * Hides the card number fragment's warning as soon as the input text changes and notifies the
 * fragment through onInputChanged.
 */
package app.payment.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class WarningHidingTextWatcher implements TextWatcher {
    public final CardNumberFragment owner;

    public WarningHidingTextWatcher(CardNumberFragment cardNumberFragment) {
        this.owner = cardNumberFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Visibility 0 is VISIBLE; once the warning is hidden this check fails, so the fragment is
        // notified once per shown warning, and INVISIBLE keeps the layout from shifting.
        if (this.owner.warningView.getVisibility() == 0) {
            this.owner.warningView.setVisibility(View.INVISIBLE);
            this.owner.onInputChanged();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
