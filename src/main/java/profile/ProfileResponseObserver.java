/*
 * Delivers a profile fetch result into ProfileViewModel's LiveData through setValue, so the Single
 * must be observed on the main thread. Success clears loading and error before publishing the
 * Response; failure sets error and then clears loading, leaving profileLiveData untouched.
 */
package profile;

import com.ralverix.app.data.model.profile.response.ProfileResponse;

import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;

/** Moves the profile answer into ProfileViewModel, as the app's other response observers do. */
public final class ProfileResponseObserver extends DisposableSingleObserver<Response<ProfileResponse>> {
    public final ProfileViewModel viewModel;

    public ProfileResponseObserver(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Response<ProfileResponse> response) {
        viewModel.loadingLiveData.setValue(false);
        viewModel.errorLiveData.setValue(false);
        viewModel.profileLiveData.setValue(response);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.errorLiveData.setValue(true);
        viewModel.loadingLiveData.setValue(false);
    }
}
