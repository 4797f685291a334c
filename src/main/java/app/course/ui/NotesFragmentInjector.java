package app.course.ui;

/**
 * Typed for CourseVideoNotesFragment; all behaviour is inherited from the generic base.
 */
public abstract class NotesFragmentInjector extends pd.a_2.a_3<CourseVideoNotesFragment> {
}
