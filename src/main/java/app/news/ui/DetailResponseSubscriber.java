/*
 * Takes the result of a detail request and publishes it to the shared view model: either outcome
 * ends loading, an error sets the error flag, and a success clears the flag, logs the response and
 * stores it in detailResponse.
 */
package app.news.ui;

import android.util.Log;

import retrofit2.Response;
import io.reactivex.observers.DisposableSingleObserver;

public class DetailResponseSubscriber extends DisposableSingleObserver {
    public final CurrentAffairsViewModel viewModel;

    @Override
    public void onError(Throwable th) {
        viewModel.errorState.setValue(true);
        viewModel.loadingState.setValue(false);
    }

    @Override
    public void onSuccess(Object o) {
        Response t = (Response) o;
        viewModel.loadingState.setValue(false);
        viewModel.errorState.setValue(false);
        Log.i("CADetailResponse", t + "");
        viewModel.detailResponse.setValue(t);
    }

    public DetailResponseSubscriber(CurrentAffairsViewModel currentAffairsViewModel) {
        this.viewModel = currentAffairsViewModel;
    }
}
