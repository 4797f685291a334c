/*
 * Receives the result of a university update request and publishes it, with the loading and error
 * flags, to the view model.
 */
package app.university;

import retrofit2.Response;
import io.reactivex.observers.DisposableSingleObserver;

/**
 *
 * Publishes the university update response to the view model
 *
 *
 */
public final class UnivUpdateObserver extends DisposableSingleObserver {

    public final UniversityViewModel viewModel;

    public UnivUpdateObserver(UniversityViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object o) {
        Response carouselResponseWrapper = (Response) o;
        // The flags are cleared before the response is posted, so observers of univUpdateLiveData
        // see them already false. setValue must run on the main thread, so the Single must be
        // observed there.
        viewModel.isLoading.setValue(Boolean.FALSE);
        viewModel.isError.setValue(Boolean.FALSE);
        viewModel.univUpdateLiveData.setValue(carouselResponseWrapper);

    }

    @Override
    public void onError(Throwable e) {
        // On failure univUpdateLiveData keeps its previous value and only the flags change.
        viewModel.isError.setValue(Boolean.TRUE);
        viewModel.isLoading.setValue(Boolean.FALSE);
    }
}
