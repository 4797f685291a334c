package util;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Formats the server's "yyyy-MM-dd HH:mm:ss" times for display (e.g. a class's live time);
 * text that does not parse is shown as it came.
 */
public final class DateFormatUtil {
    private static DateFormatUtil instance;

    private DateFormatUtil() {
    }

    public static synchronized DateFormatUtil getInstance(Context context) {
        if (instance == null) {
            instance = new DateFormatUtil();
        }
        return instance;
    }

    public String formatDateTime(String dateTime) {
        try {
            return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault())
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(dateTime));
        } catch (ParseException e) {
            return dateTime;
        }
    }
}
