/*
 * Shared Runnable whose run does nothing; ChatConnectListener posts it to the UI thread.
 */
package app.ui.helpers;


public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
