package listener;

import model.SavedCard;

/** Stand-in for the Easebuzz payment kit's saved card listener (the kit is not served). */
public interface PaymentCallback {
    void selectCard(SavedCard card, int position);
}
