/*
 * Clears the card number fragment's error message as soon as the user edits the input, then lets
 * the fragment react through onInputChanged.
 */
package app.payment.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class ErrorHidingTextWatcher implements TextWatcher {
    public final CardNumberFragment owner;

    public ErrorHidingTextWatcher(CardNumberFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Visibility 0 is View.VISIBLE; once the view is hidden, later keystrokes skip this block,
        // so onInputChanged runs once per shown error, and INVISIBLE keeps the layout from
        // shifting.
        if (this.owner.errorView.getVisibility() == 0) {
            this.owner.errorView.setVisibility(View.INVISIBLE);
            this.owner.onInputChanged();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
