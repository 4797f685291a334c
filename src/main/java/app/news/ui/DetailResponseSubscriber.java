package app.news.ui;

import android.util.Log;

import app.util.coroutine.d0_2;

public class DetailResponseSubscriber extends re.d_2 {
    public final CurrentAffairsViewModel viewModel;

    @Override
    public void onError(Throwable th) {
        // On error, detailResponse keeps its last value.
        viewModel.errorState.setValue(true);
        viewModel.loadingState.setValue(false);
    }

    @Override
    public void onSuccess(Object o) {
        d0_2 t = (d0_2) o;
        viewModel.loadingState.setValue(false);
        viewModel.errorState.setValue(false);
        // Logs the whole response through its toString at info level on every success.
        Log.i("CADetailResponse", t + "");
        viewModel.detailResponse.setValue(t);
    }

    public DetailResponseSubscriber(CurrentAffairsViewModel currentAffairsViewModel) {
        this.viewModel = currentAffairsViewModel;
    }
}
