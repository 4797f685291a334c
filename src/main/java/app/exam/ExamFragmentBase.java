package app.exam;

import com.ralverix.app.ui.exam.ExamFragment;

import inject.ComponentInjector;

/**
 * Empty base; all behaviour comes from InjectedFragmentBase typed to ExamFragment.
 */
public abstract class ExamFragmentBase extends ComponentInjector.InjectedFragmentBase<ExamFragment>
{
}
