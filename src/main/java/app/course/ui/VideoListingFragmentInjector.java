/*
 * Abstract dagger.android injector builder for VideoListingbyCourseNewFragment, adding nothing to
 * its base.
 */
package app.course.ui;

import com.ralverix.app.ui.courseDetail.VideoListingbyCourseNewFragment;

public abstract class VideoListingFragmentInjector extends dagger.android.AndroidInjector.Builder<VideoListingbyCourseNewFragment> {
}
