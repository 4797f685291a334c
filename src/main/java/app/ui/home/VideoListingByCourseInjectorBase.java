/*
 * Dagger Android injector builder base for VideoListingbyCourseNewFragment; it adds no members.
 */
package app.ui.home;

import com.ralverix.app.ui.courseDetail.VideoListingbyCourseNewFragment;

import dagger.android.AndroidInjector;

public abstract class VideoListingByCourseInjectorBase
    extends AndroidInjector.Builder<VideoListingbyCourseNewFragment> {}
