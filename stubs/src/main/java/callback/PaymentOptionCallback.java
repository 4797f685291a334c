package callback;

import model.PaymentMethod;

/** Stand-in for the Easebuzz payment kit's payment option listener (the kit is not served). */
public interface PaymentOptionCallback {
    void onOptionSelected(PaymentMethod option, int position);
}
