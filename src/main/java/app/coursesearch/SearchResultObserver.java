/*
 * Receives the result of one search request for SearchViewModel. Success clears both loading flags
 * and then publishes the response to searchResult, while an error clears only the flags and leaves
 * searchResult unchanged. setValue requires the main thread, so results must be delivered there.
 */
package app.coursesearch;

import com.ralverix.app.data.model.videoCouses.VideoCoursesResponse;

import retrofit2.Response;
import io.reactivex.observers.DisposableSingleObserver;

public final class SearchResultObserver extends DisposableSingleObserver {
    public SearchResultObserver(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final SearchViewModel viewModel;


    @Override
    public void onSuccess(Object o) {
        Response<VideoCoursesResponse> value = (Response<VideoCoursesResponse>) o;
        viewModel.searchLoading.setValue(false);
        viewModel.listLoading.setValue(false);
        viewModel.searchResult.setValue(value);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.listLoading.setValue(false);
        viewModel.searchLoading.setValue(false);
    }
}
