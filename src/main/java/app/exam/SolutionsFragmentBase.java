/*
 * Dagger AndroidInjector builder base for SolutionsFragment, with no members.
 */
package app.exam;

import com.ralverix.app.ui.exam.SolutionsFragment;

public abstract class SolutionsFragmentBase extends dagger.android.AndroidInjector.Builder<SolutionsFragment>
{
}
