package app.course.ui;

import timetable.TimeTableFragment;

/**
 * Typed for TimeTableFragment; all behaviour is inherited from the generic base.
 */
public abstract class FeatureInjector extends pd.a_2.a_3<TimeTableFragment> {
}
