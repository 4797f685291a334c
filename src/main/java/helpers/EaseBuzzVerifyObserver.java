package helpers;

import app.callbacks.OrderViewModel;
import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Receives verifyEaseBuzzResponse's Easebuzz verification for {@link OrderViewModel} and hands the response to its updateResult;
 * a failed request or the server's refusal is a verification error.
 */
public final class EaseBuzzVerifyObserver extends DisposableSingleObserver<Response> {
    public final OrderViewModel viewModel;

    public EaseBuzzVerifyObserver(OrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Response response) {
        viewModel.showProgress.setValue(false);
        if (response.isSuccessful()) viewModel.updateResult.setValue(response);
        else viewModel.error.setValue(new HttpException(response));
    }

    @Override
    public void onError(Throwable e) {
        viewModel.showProgress.setValue(false);
        viewModel.error.setValue(e);
    }
}
