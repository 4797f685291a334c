/*
 * Dagger AndroidInjector builder base for ExamFragment, adding no members.
 */
package app.exam;

import com.ralverix.app.ui.exam.ExamFragment;

public abstract class ExamFragmentBase extends dagger.android.AndroidInjector.Builder<ExamFragment>
{
}
