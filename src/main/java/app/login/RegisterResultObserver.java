/*
 * Single observer that ends a register request on LoginViewModel. An error sets hasError true and
 * isLoading false; a success clears both flags and then posts the raw Retrofit Response to
 * registerResult.
 */
package app.login;

import retrofit2.Response;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * Observer that publishes register results to the view model.
 */
public class RegisterResultObserver extends DisposableSingleObserver {
    public final LoginViewModel viewModel;

    /**
     * @param viewModel The affected view model
     */
    public RegisterResultObserver(LoginViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override public void onError(Throwable e) {
        viewModel.hasError.setValue(true);
        viewModel.isLoading.setValue(false);
    }

    @Override public void onSuccess(Object rawResponse) {
        Response loginResponse = (Response) rawResponse;
        // Flags change before the result is posted, so code reacting to registerResult already
        // sees loading ended.
        viewModel.isLoading.setValue(false);
        viewModel.hasError.setValue(false);
        viewModel.registerResult.setValue(loginResponse);
    }
}
