/*
 * RxJava single observer for the job-notification request. It follows the same pattern as the
 * job-detail observer: on success it clears the loading and error LiveData flags and publishes the
 * Response, and on failure it raises the error flag.
 */
package app.ui.home;

import retrofit2.Response;

import com.ralverix.app.data.model.jobNotification.JobNotificationResponse;
import io.reactivex.observers.DisposableSingleObserver;

import kotlin.jvm.internal.Intrinsics;

public final class JobNotificationCallback extends DisposableSingleObserver<Response<JobNotificationResponse>> {
    public final JobViewModel viewModel;

    public JobNotificationCallback(JobViewModel jobViewModel) {
        this.viewModel = jobViewModel;
    }

    @Override
    public void onSuccess(Response<JobNotificationResponse> apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "carouselResponseWrapper");
        // LiveData.setValue must run on the main thread, so the Single has to be observed there.
        this.viewModel.loadingState.setValue(Boolean.FALSE);
        this.viewModel.errorState.setValue(Boolean.FALSE);
        // The full Response is published, so observers must inspect its status code and body.
        this.viewModel.jobNotificationResult.setValue(apiResponse);
    }

    @Override
    public void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        // jobNotificationResult is not changed on error, so observers keep the previous result.
        this.viewModel.errorState.setValue(Boolean.TRUE);
        this.viewModel.loadingState.setValue(Boolean.FALSE);
    }
}
