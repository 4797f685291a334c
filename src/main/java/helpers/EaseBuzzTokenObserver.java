package helpers;

import app.callbacks.OrderViewModel;
import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;

/**
 * Receives generateEasebuzzAccessToken's access key for {@link OrderViewModel} and hands the response to its orderStatusResult;
 * a failed request means the payment could not be initiated.
 */
public final class EaseBuzzTokenObserver extends DisposableSingleObserver<Response> {
    public final OrderViewModel viewModel;

    public EaseBuzzTokenObserver(OrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Response response) {
        viewModel.showProgress.setValue(false);
        viewModel.orderStatusResult.setValue(response);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.showProgress.setValue(false);
        viewModel.isLoading.setValue(true);
    }
}
