package app.course.ui;

import com.ralverix.app.data.model.BasicResponse;
import com.ralverix.app.data.model.videoCouses.CourseDetails;

/**
 * Publishes a course-details response and clears both loading flags.
 */
public class CourseDetailObserver extends re.d_2 {
    public final CourseViewModel viewModel;

    public CourseDetailObserver(CourseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public void onSuccess(Object t) {
        nh.d0_2<BasicResponse<CourseDetails>> response = (nh.d0_2<BasicResponse<CourseDetails>>) t;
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
