/*
 * Dagger AndroidInjector builder base for ExamSwipeableFragment, with no members.
 */
package app.exam;

import com.ralverix.app.ui.exam.ExamSwipeableFragment;

public abstract class ExamSwipeableFragmentBase extends dagger.android.AndroidInjector.Builder<ExamSwipeableFragment>
{
}
