package app.course.ui;

import com.ralverix.app.data.model.videoCouses.UpcomingCourseResponse;
import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;

/**
 * Despite its name, this publishes an upcoming-courses response into upcomingCoursesLiveData and
 * clears the loading and error flags.
 */
public class CurrentAffairsObserver extends DisposableSingleObserver {
    public final CourseViewModel viewModel;

    public CurrentAffairsObserver(CourseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public void onSuccess(Object t) {
        Response<UpcomingCourseResponse> response = (Response<UpcomingCourseResponse>) t;
        viewModel.isLoading.setValue(false);
        viewModel.hasError.setValue(false);
        viewModel.upcomingCoursesLiveData.setValue(response);
    }

    @Override public void onError(Throwable throwable) {
        throwable.printStackTrace();
        // An error sets hasError to true. That is the only path here that leaves it true.
        viewModel.hasError.setValue(true);
        viewModel.isLoading.setValue(false);
    }
}
