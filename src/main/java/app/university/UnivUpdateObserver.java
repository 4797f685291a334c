package app.university;

import app.util.coroutine.d0_2;

/**
 *
 * Publishes the university update response to the view model
 *
 *
 */
public final class UnivUpdateObserver extends re.d_2 {

    public final UniversityViewModel viewModel;

    public UnivUpdateObserver(UniversityViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object o) {
        d0_2 carouselResponseWrapper = (d0_2) o;
        viewModel.isLoading.setValue(Boolean.FALSE);
        viewModel.isError.setValue(Boolean.FALSE);
        viewModel.univUpdateLiveData.setValue(carouselResponseWrapper);

    }

    @Override
    public void onError(Throwable e) {
        viewModel.isError.setValue(Boolean.TRUE);
        viewModel.isLoading.setValue(Boolean.FALSE);
    }
}
