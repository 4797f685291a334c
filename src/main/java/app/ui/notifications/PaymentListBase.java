package app.ui.notifications;

/**
 * Fragment base from injection.Injector, typed to PaymentListFragment.
 */
public abstract class PaymentListBase extends injection.Injector.InjectedFragmentBase<PaymentListFragment> {
}
