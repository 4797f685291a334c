/*
 * Receives the single time-table response on the main thread and turns it into LiveData updates on
 * TimeTableViewModel, which TimeTableLiveDataObserver then renders.
 */
package timetable;

import retrofit2.Response;

import com.ralverix.app.data.model.timeTable.TimeTableResponse;

import io.reactivex.observers.DisposableSingleObserver;

public final class TimeTableObserver extends DisposableSingleObserver<Response<TimeTableResponse>> {
    public final TimeTableViewModel viewModel;

    @Override
    public void onError(Throwable e) {
        // Any failure sets error to true, which shows the no-schedule message, and ends loading.
        this.viewModel.error.setValue(true);
        this.viewModel.loading.setValue(false);
    }

    @Override
    public void onSuccess(Response<TimeTableResponse> carouselResponseWrapper) {
        this.viewModel.loading.setValue(false);
        // error is set to false before the response is posted; the error observer does nothing on
        // false.
        this.viewModel.error.setValue(false);
        this.viewModel.timeTableResponse.setValue(carouselResponseWrapper);
    }

    public TimeTableObserver(TimeTableViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
