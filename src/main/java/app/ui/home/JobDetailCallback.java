/*
 * RxJava single observer for a job-detail request. It writes the outcome into the LiveData of the
 * JobViewModel it was given, clearing the loading and error flags on success and raising the error
 * flag on failure.
 */
package app.ui.home;

import retrofit2.Response;

import com.ralverix.app.data.model.jobNotification.JobDetailResponse;
import io.reactivex.observers.DisposableSingleObserver;

import kotlin.jvm.internal.Intrinsics;

public final class JobDetailCallback extends DisposableSingleObserver<Response<JobDetailResponse>> {
    public final JobViewModel viewModel;

    public JobDetailCallback(JobViewModel jobViewModel) {
        this.viewModel = jobViewModel;
    }

    @Override
    public void onSuccess(Response<JobDetailResponse> apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "carouselResponseWrapper");
        // LiveData.setValue must run on the main thread, so the Single has to deliver its result
        // there.
        this.viewModel.loadingState.setValue(Boolean.FALSE);
        this.viewModel.errorState.setValue(Boolean.FALSE);
        // The whole Retrofit Response is stored, so observers must check its status and body
        // themselves.
        this.viewModel.jobDetailResult.setValue(apiResponse);
    }

    @Override
    public void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        // On failure jobDetailResult is left untouched, so observers still see the last successful
        // value.
        this.viewModel.errorState.setValue(Boolean.TRUE);
        this.viewModel.loadingState.setValue(Boolean.FALSE);
    }
}
