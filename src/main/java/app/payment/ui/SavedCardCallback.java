package app.payment.ui;

import listener.PaymentCallback;
import model.SavedCard;

/** Stand-in for the Easebuzz payment kit's saved card list listener (the kit is not served): it hands the chosen card to its page. */
public class SavedCardCallback implements PaymentCallback {
    public final SavedCardController controller;

    public SavedCardCallback(SavedCardController controller) {
        this.controller = controller;
    }

    @Override
    public void selectCard(SavedCard card, int position) {
        setParamsForSelectedCard(card, position);
    }

    public void setParamsForSelectedCard(SavedCard card, int position) {
        controller.selectedCardId = Integer.toString(card.id);
        controller.selectedCardType = card.cardType;
        controller.selectedCardCvv = card.cvv;
    }
}
