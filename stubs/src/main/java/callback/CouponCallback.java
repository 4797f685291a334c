package callback;

import model.Coupon;

/** Stand-in for the Easebuzz payment kit's cashback coupon listener (the kit is not served). */
public interface CouponCallback {
    void onCouponChanged(Coupon coupon, boolean selected, int position);

    void onCouponDetailsView(Coupon coupon, int position);
}
