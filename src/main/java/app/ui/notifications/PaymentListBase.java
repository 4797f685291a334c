package app.ui.notifications;

/**
 * Dagger Android injector builder, typed to PaymentListFragment.
 */
public abstract class PaymentListBase extends dagger.android.AndroidInjector.Builder<PaymentListFragment> {
}
