/*
 * Abstract dagger.android injector builder for GDriveFragment, adding nothing to its base.
 */
package app.course.ui;

import com.ralverix.app.ui.courseDetail.GDriveFragment;

public abstract class GDriveFragmentInjector extends dagger.android.AndroidInjector.Builder<GDriveFragment> {
}
