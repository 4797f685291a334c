package app.ui.home;

import app.course.ui.CourseDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector builder for CourseDetailFragment.
 */
public abstract class FragmentInjectorBase extends AndroidInjector.Builder<CourseDetailFragment> {}
