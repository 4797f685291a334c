package app.payment.ui;

import callback.DebitAtmCallback;

/**
 * Stand-in for the Easebuzz payment kit's debit card bank listener (the kit is not served): hands
 * the bank list the page that takes the chosen bank.
 */
public class DebitAtmHandler implements DebitAtmCallback {
    public final DebitAtmPinFragment fragment;

    public DebitAtmHandler(DebitAtmPinFragment fragment) {
        this.fragment = fragment;
    }
}
