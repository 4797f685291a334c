package app.exam;

import com.ralverix.app.ui.exam.SolutionsFragment;

import inject.ComponentInjector;

/**
 * Empty base; all behaviour comes from InjectedFragmentBase typed to SolutionsFragment.
 */
public abstract class SolutionsFragmentBase extends ComponentInjector.InjectedFragmentBase<SolutionsFragment>
{
}
