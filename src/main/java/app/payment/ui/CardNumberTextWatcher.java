/*
 * Formats a card number as it is typed, putting a dash after each group of four digits, and passes
 * each change to the owning CardNumberFragment. afterTextChanged does nothing while the
 * cancellation-reason screen has flagged itself open in preferences. Empty text, or any exception
 * or Error, resets the card-type icon to its default image. onTextChanged hides a visible error
 * view and asks the fragment to reset its error state as soon as the user edits.
 */
package app.payment.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.climaxacademy.app.R;

public class CardNumberTextWatcher implements TextWatcher {

    public final CardNumberFragment owner;

    public CardNumberTextWatcher(CardNumberFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            if (!owner.session.preferences.getBoolean("pwe_is_cancel_transaction_fragment_is_open", false)) {
                if (!s.toString().isEmpty() && !s.toString().equals("")) {
                    String number = s.toString();

                    // Groups of four digits are separated by a dash
                    if (s.length() > 0 && (s.length() % 5) == 0) {
                        final char c = s.charAt(s.length() - 1);
                        if ('-' == c) {
                            s.delete(s.length() - 1, s.length());
                        }
                    }

                    // Typing a fifth character, as in "12345", inserts a dash before it to give
                    // "1234-5"; no dash is added once splitting on dashes yields more than four
                    // groups.
                    if (s.length() > 0 && (s.length() % 5) == 0) {
                        char c = s.charAt(s.length() - 1);

                        if (Character.isDigit(c) && TextUtils.split(s.toString(), String.valueOf('-')).length <= 4) {
                            s.insert(s.length() - 1, String.valueOf('-'));
                        }
                    }

                    owner.onCardNumberChanged(number);

                    // With auto-proceed enabled, every non-empty change also calls the fragment
                    // controller's j().
                    if (owner.session.isAutoProceedEnabled()) {
                        owner.controller.j();
                    }
                } else {
                    owner.imageLoader.loadImage("", owner.cardTypeIcon, R.drawable.ic_default_card_type);
                }
            }
        } catch (Exception | Error e) {
            owner.imageLoader.loadImage("", owner.cardTypeIcon, R.drawable.ic_default_card_type);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (owner.errorView.getVisibility() == View.VISIBLE) {
            owner.errorView.setVisibility(View.INVISIBLE);
            owner.resetErrorState();
        }
    }
}
