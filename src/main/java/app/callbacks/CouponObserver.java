package app.callbacks;

import androidx.lifecycle.Observer;

import app.cart.CartFragment;
import app.cart.ToastRunnable;
import com.climaxacademy.app.R;
import com.ralverix.app.data.model.orderV2.CouponResponse;
import com.ralverix.app.data.model.orderV2.CouponResponseData;

import es.dmoury.toasty.Toasty;
import retrofit2.Response;

/**
 * The cart's coupon result, as {@link CallbackDispatcher}'s kind 3 handles it: an applied coupon
 * shows the server's prices and turns the button into "Remove Coupon"; a refused one is told and
 * the totals are reset.
 */
public final class CouponObserver implements Observer<Response<CouponResponse>> {
    public final CartFragment host;

    public CouponObserver(CartFragment host) {
        this.host = host;
    }

    @Override
    public void onChanged(Response<CouponResponse> response) {
        if (response == null || response.code() != 200) {
            return;
        }
        CouponResponse couponData = response.body();
        CouponResponseData data = couponData.getData();
        host.couponApplied = data.getApplied();
        if (host.couponApplied) {
            host.price = data.getOldPrice();
            host.total = data.getNewPrice();
            host.discount = data.getDiscountAmount();
            String rs = host.getString(R.string.txt_rs_symbol) + " ";
            host.binding.priceText.setText(rs + host.price);
            host.binding.discountText.setText(rs + host.discount);
            host.binding.totalText.setText(rs + host.total);
            host.binding.payableText.setText(rs + host.total);
            host.binding.couponInput.setEnabled(false);
            host.binding.applyCouponButton.setText("Remove Coupon");
            host.binding.couponLayout.setHelperText("Coupon Applied Successfully");
            host.requireActivity().runOnUiThread(
                    () -> Toasty.normal(host.requireContext(), "Coupon Applied Successfully", 1).show());
        } else {
            if (data.getMessage() != null) {
                host.requireActivity().runOnUiThread(new ToastRunnable(host, data.getMessage(), 0));
            }
            if (couponData.getMessage() != null) {
                host.requireActivity().runOnUiThread(new ToastRunnable(host, couponData.getMessage(), 1));
            }
            host.updateTotals();
        }
    }
}
