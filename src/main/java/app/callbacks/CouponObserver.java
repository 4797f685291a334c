package app.callbacks;

import androidx.lifecycle.Observer;

import app.cart.CartFragment;
import com.ralverix.app.data.model.orderV2.CouponResponse;

import retrofit2.Response;

/**
 * The cart's coupon result, the name CartFragment gives {@link CallbackDispatcher}'s kind 3,
 * which handles it: an applied coupon shows the server's prices and turns the button into
 * "Remove Coupon"; a refused one is told and the totals are reset.
 */
public final class CouponObserver implements Observer<Response<CouponResponse>> {
    private final CallbackDispatcher dispatcher;

    public CouponObserver(CartFragment host) {
        dispatcher = new CallbackDispatcher(host);
    }

    @Override
    public void onChanged(Response<CouponResponse> response) {
        dispatcher.onChanged(response);
    }
}
