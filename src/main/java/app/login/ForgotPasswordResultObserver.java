package app.login;

import app.util.coroutine.d0_2;

/**
 * Observer that publishes forgot password results to the view model.
 */
public class ForgotPasswordResultObserver extends re.d_2 {
    public final LoginViewModel viewModel;

    /**
     * @param viewModel The affected view model
     */
    public ForgotPasswordResultObserver(LoginViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override public void onError(Throwable e) {
        viewModel.hasError.setValue(true);
        viewModel.isLoading.setValue(false);
    }

    @Override public void onSuccess(Object rawResponse) {
        d0_2 loginResponse = (d0_2) rawResponse;
        viewModel.isLoading.setValue(false);
        viewModel.hasError.setValue(false);
        viewModel.forgotPasswordResult.setValue(loginResponse);
    }
}
