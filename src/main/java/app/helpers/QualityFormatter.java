package app.helpers;

/**
 * The label a quality is shown under in the quality lists, e.g. "720p"; surrounding blanks go.
 */
public final class QualityFormatter {

    private QualityFormatter() {
    }

    public static String format(String quality) {
        return quality.trim();
    }
}
