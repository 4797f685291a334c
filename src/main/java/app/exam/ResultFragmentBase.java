/*
 * Dagger AndroidInjector builder base for ResultFragment, with no members.
 */
package app.exam;

import com.ralverix.app.ui.exam.ResultFragment;

public abstract class ResultFragmentBase extends dagger.android.AndroidInjector.Builder<ResultFragment>
{
}
