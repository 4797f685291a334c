package utils;

import java.util.Locale;

/** The "done / total" line of the file download notification. */
public final class ProgressUtils {
    private ProgressUtils() {
    }

    /** For example 1572864 of 3145728 bytes gives "1.50MB/3.00MB". */
    public static String getProgressDisplayLine(long currentBytes, long totalBytes) {
        return getBytesToMBString(currentBytes) + "/" + getBytesToMBString(totalBytes);
    }

    private static String getBytesToMBString(long bytes) {
        return String.format(Locale.ENGLISH, "%.2fMB", bytes / (1024.00 * 1024.00));
    }
}
