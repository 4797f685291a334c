/*
 * Abstract dagger.android injector builder for CourseVideoNotesFragment, adding nothing to its
 * base.
 */
package app.course.ui;

public abstract class NotesFragmentInjector extends dagger.android.AndroidInjector.Builder<CourseVideoNotesFragment> {
}
