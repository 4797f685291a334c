/*
 * Feeds a series' test list answer into TestListViewModel on the thread the Single is observed on.
 * Success clears isLoading and publishes the Response without touching isPending, so an earlier
 * true stays; failure clears isLoading and sets isPending.
 */
package ui;

import com.ralverix.app.data.model.testListing.TestListResponse;

import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;

/** Publishes the tests of a series to TestListViewModel; a failed call sets isPending. */
public class TestListResponseObserver extends DisposableSingleObserver<Response<TestListResponse>> {
    public final TestListViewModel viewModel;

    public TestListResponseObserver(TestListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Response<TestListResponse> response) {
        viewModel.isLoading.setValue(false);
        viewModel.testListResponse.setValue(response);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.isLoading.setValue(false);
        viewModel.isPending.setValue(true);
    }
}
