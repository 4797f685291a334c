package app.exam;

import com.ralverix.app.data.model.login.LoginResponse;

import app.util.coroutine.d0_2;
import re.d_2;

/**
 * Publishes the login result. On error it only clears the flags, so loginResponse keeps its
 * previous value.
 */
public class LoginResponseObserver extends d_2 {
    public final QuizViewModel viewModel;

    public LoginResponseObserver(QuizViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object result) {
        d0_2<LoginResponse> loginResponse = (d0_2<LoginResponse>) result;
        viewModel.isPending.setValue(false);
        viewModel.isLoading.setValue(false);
        viewModel.loginResponse.setValue(loginResponse);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.isLoading.setValue(false);
        viewModel.isPending.setValue(false);
    }
}
