package home;

import app.ui.home.HomeViewModel;
import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;

/**
 * Takes the home carousel reply: loading and error go down, the reply goes to carouselResult.
 */
public final class HomeCarouselObserver extends DisposableSingleObserver {

    public final HomeViewModel viewModel;

    public HomeCarouselObserver(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object o) {
        viewModel.loading.setValue(Boolean.FALSE);
        viewModel.error.setValue(Boolean.FALSE);
        viewModel.carouselResult.setValue((Response) o);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.error.setValue(Boolean.TRUE);
        viewModel.loading.setValue(Boolean.FALSE);
    }
}
