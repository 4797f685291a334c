/*
 * Abstract dagger.android injector builder for NotesListingbyCourseNewFragment, adding nothing to
 * its base.
 */
package app.course.ui;

import com.ralverix.app.ui.courseDetail.NotesListingbyCourseNewFragment;

public abstract class NotesListingFragmentInjector extends dagger.android.AndroidInjector.Builder<NotesListingbyCourseNewFragment> {
}
