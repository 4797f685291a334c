package app.payment.ui;

import app.payment.support.DialogHelper;

/**
 * Stand-in for the Easebuzz payment kit's saved cards page (the kit is not served), as the saved
 * card list reads and writes it: the saved card choice ({@link PaymentState}) with the card's type
 * and CVV and the remove-card dialog. The kit keeps saved cards on its server, which is not
 * reached here, so there are none.
 */
public class SavedCardController extends PaymentState {
    public DialogHelper dialogHelper;
    public String selectedCardType = "", selectedCardCvv = "";
}
