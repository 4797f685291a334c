package helpers;

import app.callbacks.OrderViewModel;
import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Receives verifyResponse's Razorpay verification for {@link OrderViewModel} and hands the response to its baseResult;
 * a failed request or the server's refusal is a verification error.
 */
public final class VerifyPaymentObserver extends DisposableSingleObserver<Response> {
    public final OrderViewModel viewModel;

    public VerifyPaymentObserver(OrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Response response) {
        viewModel.showProgress.setValue(false);
        if (response.isSuccessful()) viewModel.baseResult.setValue(response);
        else viewModel.error.setValue(new HttpException(response));
    }

    @Override
    public void onError(Throwable e) {
        viewModel.showProgress.setValue(false);
        viewModel.error.setValue(e);
    }
}
