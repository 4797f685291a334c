/*
 * Carries the about-us request's outcome into AboutUsViewModel's live data, which the fragment's
 * observers turn into list items, an error toast and the progress dialog.
 */
package aboutus;

import com.ralverix.app.data.model.about_us_Model.AboutUsResponse;

import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;

/** Moves the about-us answer into AboutUsViewModel, as the app's other response observers do. */
public final class AboutUsResponseObserver extends DisposableSingleObserver<Response<AboutUsResponse>> {
    public final AboutUsViewModel viewModel;

    public AboutUsResponseObserver(AboutUsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Response<AboutUsResponse> response) {
        viewModel.loadingLiveData.setValue(false);
        viewModel.errorLiveData.setValue(false);
        viewModel.dataLiveData.setValue(response);
    }

    @Override
    public void onError(Throwable e) {
        // A failure posts no data, so the list keeps what it had; loading is cleared after the
        // error is raised.
        viewModel.errorLiveData.setValue(true);
        viewModel.loadingLiveData.setValue(false);
    }
}
