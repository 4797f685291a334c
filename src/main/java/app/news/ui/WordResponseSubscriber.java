package app.news.ui;

import app.util.coroutine.d0_2;

public class WordResponseSubscriber extends re.d_2 {
    public final CurrentAffairsViewModel viewModel;

    @Override
    public void onError(Throwable th) {
        // On error, wordResponse keeps its last value.
        viewModel.errorState.setValue(true);
        viewModel.loadingState.setValue(false);
    }

    @Override
    public void onSuccess(Object o) {
        d0_2 t = (d0_2) o;
        // Flags are reset before the response is posted, in the same order as the list load.
        viewModel.loadingState.setValue(false);
        viewModel.errorState.setValue(false);
        viewModel.wordResponse.setValue(t);
    }

    public WordResponseSubscriber(CurrentAffairsViewModel currentAffairsViewModel) {

        this.viewModel = currentAffairsViewModel;
    }
}
