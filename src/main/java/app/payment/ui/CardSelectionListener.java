/*
 * Receives a saved-card choice through PaymentCallback and copies the card's id (as a string),
 * number, name and list position into the shared PaymentState, then may open the CVV dialog.
 */
package app.payment.ui;

import listener.PaymentCallback;
import model.SavedCard;

public class CardSelectionListener implements PaymentCallback {
    public final PaymentState owner;
    public CardSelectionListener(PaymentState owner) {
        this.owner = owner;
    }
    @Override
    public void selectCard(SavedCard savedCard, int position) {
        owner.selectedCardId = Integer.toString(savedCard.id);
        owner.selectedCardNumber = savedCard.number;
        owner.selectedCardName = savedCard.name;
        owner.selectedPosition = position;
        // The CVV dialog opens only when saved cards are enabled and the default-selected flag in
        // preferences is false or absent.
        if (owner.session.isSavedCardsEnabled() &&
                !owner.session.preferences.getBoolean("pwe_default_selected_saved_card_flag", false)) {
            owner.cvvDialog.show();
        }
    }
}
