package app.exam;

import com.ralverix.app.ui.exam.ExamSwipeableFragment;

import inject.ComponentInjector;

/**
 * Empty base; all behaviour comes from InjectedFragmentBase typed to ExamSwipeableFragment.
 */
public abstract class ExamSwipeableFragmentBase extends ComponentInjector.InjectedFragmentBase<ExamSwipeableFragment>
{
}
