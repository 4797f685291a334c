/*
 * Abstract dagger.android injector builder for CourseDetailFragment, adding nothing to its base.
 */
package app.course.ui;

import com.ralverix.app.ui.courseDetail.CourseDetailFragment;

public abstract class CourseDetailFragmentInjector extends dagger.android.AndroidInjector.Builder<CourseDetailFragment> {
}
