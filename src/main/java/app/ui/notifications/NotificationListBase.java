package app.ui.notifications;

/**
 * Dagger Android injector builder, typed to NotificationListFragment.
 */
public abstract class NotificationListBase extends dagger.android.AndroidInjector.Builder<NotificationListFragment> {
}
