/*
 * Receives the outcome of the help query's single request and writes it into the view model's live
 * data. The loading flag is cleared in both outcomes, so observers of the page can stop their
 * progress display.
 */
package app.help;

import com.ralverix.app.data.model.candidateLogin.BaseResponse;

import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;

/** Moves the help query's answer into HelpViewModel, as the app's other response observers do. */
public final class HelpRequestObserver extends DisposableSingleObserver<Response<BaseResponse<Object>>> {
    public final HelpViewModel viewModel;

    public HelpRequestObserver(HelpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Response<BaseResponse<Object>> response) {
        // Error is reset before the result is posted, so an earlier failure does not linger beside
        // a fresh answer.
        viewModel.loading.setValue(false);
        viewModel.error.setValue(false);
        viewModel.helpResult.setValue(response);
    }

    @Override
    public void onError(Throwable e) {
        // No result is posted on failure, so helpResult keeps whatever it last held.
        viewModel.error.setValue(true);
        viewModel.loading.setValue(false);
    }
}
