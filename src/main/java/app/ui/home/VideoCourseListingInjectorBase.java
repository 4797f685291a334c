/*
 * Dagger Android injector builder base for VideoCourseListingFragment; it adds no members.
 */
package app.ui.home;

import com.ralverix.app.ui.home.VideoCourseListingFragment;

import dagger.android.AndroidInjector;

public abstract class VideoCourseListingInjectorBase
    extends AndroidInjector.Builder<VideoCourseListingFragment> {}
