package app.exam;

import com.ralverix.app.ui.exam.ResultFragment;

import inject.ComponentInjector;

/**
 * Empty base; all behaviour comes from InjectedFragmentBase typed to ResultFragment.
 */
public abstract class ResultFragmentBase extends ComponentInjector.InjectedFragmentBase<ResultFragment>
{
}
