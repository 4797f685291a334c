package listeners;

import com.ralverix.app.data.model.home.LayoutItem;

/** Told which course type a CourseTypeAdapter row selected, and at which position. */
public interface CourseTypeSelectionListener {
    void onCourseTypeSelected(LayoutItem item, int position);
}
