/*
 * Abstract dagger.android injector builder for TimeTableFragment, adding nothing to its base.
 */
package app.course.ui;

import timetable.TimeTableFragment;

public abstract class FeatureInjector extends dagger.android.AndroidInjector.Builder<TimeTableFragment> {
}
