/*
 * Receives the result of the news feed request and writes it into the NewsViewModel's LiveData. On
 * success, both flags are cleared before the Response is published. On error, only the flags
 * change, and feedLiveData keeps its old value.
 */
package ui.news;

import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;

public class NewsFeedCallback extends DisposableSingleObserver {

    public final NewsViewModel viewModel;

    @Override
    public void onSuccess(Object o) {
        Response response = (Response) o;
        // LiveData.setValue must run on the main thread. The request therefore has to be observed
        // there. Any HTTP status counts as success at this point, and NewsObserver checks the code
        // afterwards.
        viewModel.loadingLiveData.setValue(false);
        viewModel.errorLiveData.setValue(false);
        viewModel.feedLiveData.setValue(response);

    }

    @Override
    public void onError(Throwable e) {
        viewModel.errorLiveData.setValue(true);
        viewModel.loadingLiveData.setValue(false);
    }

   public NewsFeedCallback(NewsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
