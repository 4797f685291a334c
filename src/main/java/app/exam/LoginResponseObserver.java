/*
 * Receives the result of a login Single and writes it into a QuizViewModel. On success both
 * progress flags are cleared and the Retrofit response is published to loginResponse. On error
 * only the flags are cleared, so loginResponse keeps its previous value.
 */
package app.exam;

import com.ralverix.app.data.model.login.LoginResponse;

import retrofit2.Response;
import io.reactivex.observers.DisposableSingleObserver;

public class LoginResponseObserver extends DisposableSingleObserver {
    public final QuizViewModel viewModel;

    public LoginResponseObserver(QuizViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object result) {
        Response<LoginResponse> loginResponse = (Response<LoginResponse>) result;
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
