/*
 * Dagger Android injector builder base for CourseDetailFragment, adding no members.
 */
package app.ui.home;

import com.ralverix.app.ui.courseDetail.CourseDetailFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentInjectorBase extends AndroidInjector.Builder<CourseDetailFragment> {}
