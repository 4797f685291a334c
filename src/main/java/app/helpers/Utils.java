package app.helpers;

import android.content.Context;

import java.io.File;

/**
 * Small helpers of the login screens: clear() deletes the files (not the folders, which caches
 * such as the video cache hold) of the app's cache folder before a new login.
 */
public final class Utils {

    private Utils() {
    }

    public static void clear(Context context) {
        File[] files = context == null ? null : context.getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
    }
}
