/*
 * Logs a throwable's localized message at error level under the given tag.
 */
package app.ui.home;

import android.util.Log;

public final class ErrorLogger {
    public static void logError(Throwable throwable, String name, String tag) {
        Log.e(tag, String.valueOf(throwable.getLocalizedMessage()));
    }
}
