/*
 * Abstract dagger.android injector builder for UpcomingFragment, adding nothing to its base.
 */
package app.course.ui;

import com.ralverix.app.ui.courseDetail.UpcomingFragment;

public abstract class UpcomingFragmentInjector extends dagger.android.AndroidInjector.Builder<UpcomingFragment> {
}
