package callback;

import model.DiscountCode;

/** Stand-in for the Easebuzz payment kit's discount code listener (the kit is not served). */
public interface DiscountCallback {
    void onApply(DiscountCode code, int position);
}
