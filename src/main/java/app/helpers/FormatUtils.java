package app.helpers;

import java.util.Locale;

/**
 * Labels of the download-quality rows: the quality named by a format's note, and a file size in
 * readable units.
 */
public final class FormatUtils {

    private FormatUtils() {
    }

    /** The quality label of a format note, e.g. "720p"; an empty label when there is no note. */
    public static String toQualityLabel(String formatNote) {
        return formatNote == null ? "" : QualityFormatter.format(formatNote);
    }

    /** A byte count as B, KB, MB or GB, e.g. 1572864 gives "1.5 MB". */
    public static String formatFileSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double size = bytes / 1024.0;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", size, units[unit]);
    }
}
