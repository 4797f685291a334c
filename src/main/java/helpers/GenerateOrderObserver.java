package helpers;

import app.callbacks.OrderViewModel;
import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;

/**
 * Receives generateOrderV2's order for {@link OrderViewModel} and hands the response to its orderResult;
 * a failed request means the payment could not be initiated.
 */
public final class GenerateOrderObserver extends DisposableSingleObserver<Response> {
    public final OrderViewModel viewModel;

    public GenerateOrderObserver(OrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Response response) {
        viewModel.showProgress.setValue(false);
        viewModel.orderResult.setValue(response);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.showProgress.setValue(false);
        viewModel.isLoading.setValue(true);
    }
}
