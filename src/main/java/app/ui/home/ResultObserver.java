/*
 * Single-result observer that copies an API call's outcome into a ListingViewModel's loading,
 * error and response values.
 */
package app.ui.home;

import retrofit2.Response;

import io.reactivex.observers.DisposableSingleObserver;

public class ResultObserver extends DisposableSingleObserver {
    public final ListingViewModel holder;

    public ResultObserver(ListingViewModel viewModel) {
        holder = viewModel;
    }

    @Override
    public void onSuccess(Object o) {
        Response apiResponse = (Response) o;
        // The flags are cleared before the response is published, so response observers already
        // see loading and error as false.
        holder.loading.setValue(false);
        holder.error.setValue(false);
        holder.response.setValue(apiResponse);

    }

    @Override
    public void onError(Throwable throwable) {
        // On error the previous response stays in place.
        holder.error.setValue(true);
        holder.loading.setValue(false);

    }
}
