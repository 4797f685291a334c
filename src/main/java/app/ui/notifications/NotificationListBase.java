package app.ui.notifications;

/**
 * Fragment base from injection.Injector, typed to NotificationListFragment.
 */
public abstract class NotificationListBase extends injection.Injector.InjectedFragmentBase<NotificationListFragment> {
}
