/*
 * Abstract Dagger AndroidInjector builder typed to the course video listing fragment.
 */
package app.coursesearch;

import com.ralverix.app.ui.courseDetail.VideoListingbyCourseNewFragment;

public abstract class CourseVideoListingBase
    extends dagger.android.AndroidInjector.Builder<VideoListingbyCourseNewFragment> {}
