package app.course.ui;

import com.ralverix.app.ui.courseDetail.CourseDetailFragment;

/**
 * Typed for CourseDetailFragment; all behaviour is inherited from the generic base.
 */
public abstract class CourseDetailFragmentInjector extends pd.a_2.a_3<CourseDetailFragment> {
}
