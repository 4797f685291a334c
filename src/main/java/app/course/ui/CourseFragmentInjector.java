/*
 * Abstract dagger.android injector builder for TimeTableDayFragment, adding nothing to its base.
 */
package app.course.ui;

import timetable.TimeTableDayFragment;

public abstract class CourseFragmentInjector extends dagger.android.AndroidInjector.Builder<TimeTableDayFragment> {
}
