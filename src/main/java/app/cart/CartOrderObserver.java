/*
 * Receives the coupon response on the main thread and reports it to CartViewModel. The loading and
 * applying flags are cleared on both success and error.
 */
package app.cart;

import com.ralverix.app.data.model.orderV2.CouponResponse;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;

public final class CartOrderObserver extends DisposableSingleObserver {
  public final CartViewModel viewModel;

  @Override
  public void onError(Throwable e) {
    Intrinsics.checkNotNullParameter(e, "e");
    viewModel.isLoading.setValue(false);
    viewModel.isApplyingCoupon.setValue(false);
  }

  @Override
  public void onSuccess(Object object) {
    Response<CouponResponse> carouselResponseWrapper = (Response<CouponResponse>) object;
    Intrinsics.checkNotNullParameter(carouselResponseWrapper, "carouselResponseWrapper");
    viewModel.isApplyingCoupon.setValue(false);
    viewModel.isLoading.setValue(false);
    viewModel.couponResult.setValue(carouselResponseWrapper);
    // Resetting to null right after delivery stops a later observer, such as one attached after a
    // configuration change, from getting the same response again. Observers must therefore accept
    // null.
    viewModel.couponResult.setValue(null);
  }

  public CartOrderObserver(CartViewModel cartViewModel) {
    super();
    viewModel = cartViewModel;
  }
}
