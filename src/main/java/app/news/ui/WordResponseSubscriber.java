/*
 * Takes the result of a word request and publishes it to the shared view model: both outcomes end
 * loading, an error sets the error flag, and a success clears the flag and stores the response in
 * wordResponse.
 */
package app.news.ui;

import retrofit2.Response;
import io.reactivex.observers.DisposableSingleObserver;

public class WordResponseSubscriber extends DisposableSingleObserver {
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
        viewModel.wordResponse.setValue(t);
    }

    public WordResponseSubscriber(CurrentAffairsViewModel currentAffairsViewModel) {

        this.viewModel = currentAffairsViewModel;
    }
}
