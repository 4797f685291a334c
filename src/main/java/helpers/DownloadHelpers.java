package helpers;

import android.content.Context;

import java.util.Locale;

/** Texts of the video download notification: time left and download speed. */
public final class DownloadHelpers {
    private DownloadHelpers() {
    }

    /** "12s left", "3m 4s left", "1h 2m left"; empty while the time is unknown. */
    public static String getETAString(Context context, long etaInMilliSeconds) {
        if (etaInMilliSeconds <= 0) {
            return "";
        }
        long seconds = etaInMilliSeconds / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        seconds = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.ENGLISH, "%dh %dm left", hours, minutes);
        }
        if (minutes > 0) {
            return String.format(Locale.ENGLISH, "%dm %ds left", minutes, seconds);
        }
        return String.format(Locale.ENGLISH, "%ds left", seconds);
    }

    /** "512 b/s", "1.50 kb/s", "2.00 mb/s". */
    public static String getDownloadSpeedString(Context context, long downloadedBytesPerSecond) {
        if (downloadedBytesPerSecond < 0) {
            return "";
        }
        double kb = downloadedBytesPerSecond / 1000.0;
        double mb = kb / 1000.0;
        if (mb >= 1) {
            return String.format(Locale.ENGLISH, "%.2f mb/s", mb);
        }
        if (kb >= 1) {
            return String.format(Locale.ENGLISH, "%.2f kb/s", kb);
        }
        return String.format(Locale.ENGLISH, "%d b/s", downloadedBytesPerSecond);
    }
}
