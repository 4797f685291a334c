/*
 * Callback for the course details request that writes straight into CourseViewModel's LiveData, so
 * it must run on the main thread.
 */
package app.course.ui;

import com.ralverix.app.data.model.BasicResponse;
import com.ralverix.app.data.model.videoCouses.CourseDetails;
import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;

/**
 * Publishes a course-details response and clears the loading and error flags.
 */
public class CourseDetailObserver extends DisposableSingleObserver {
    public final CourseViewModel viewModel;

    public CourseDetailObserver(CourseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public void onSuccess(Object t) {
        Response<BasicResponse<CourseDetails>> response = (Response<BasicResponse<CourseDetails>>) t;
        viewModel.hasError.setValue(false);
        viewModel.isLoading.setValue(false);
        viewModel.courseDetailLiveData.setValue(response);
    }

    /**
     * A failure clears both flags and publishes nothing, so courseDetailLiveData keeps its last
     * value and hasError observers see false.
     */
    @Override public void onError(Throwable throwable) {
        viewModel.isLoading.setValue(false);
        viewModel.hasError.setValue(false);
    }

}
