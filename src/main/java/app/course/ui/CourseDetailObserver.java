package app.course.ui;

import com.ralverix.app.data.model.BasicResponse;
import com.ralverix.app.data.model.videoCouses.CourseDetails;
import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.Response;

/**
 * Publishes a course-details response and clears both loading flags.
 */
public class CourseDetailObserver extends DisposableSingleObserver {
    public final CourseViewModel viewModel;

    public CourseDetailObserver(CourseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public void onSuccess(Object t) {
        Response<BasicResponse<CourseDetails>> response = (Response<BasicResponse<CourseDetails>>) t;
        viewModel.isCurrentAffairsLoading.setValue(false);
        viewModel.isNotesLoading.setValue(false);
        viewModel.courseDetailLiveData.setValue(response);
    }

    /**
     * Unlike the other observers, an error here sets both flags to false and leaves
     * courseDetailLiveData unchanged.
     */
    @Override public void onError(Throwable throwable) {
        viewModel.isNotesLoading.setValue(false);
        viewModel.isCurrentAffairsLoading.setValue(false);
    }

}
