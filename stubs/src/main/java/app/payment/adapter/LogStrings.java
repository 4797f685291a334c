package app.payment.adapter;

/** Stand-in for the Easebuzz payment kit's string builder helper (the kit is not served). */
public final class LogStrings {
    private LogStrings() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder start(String start) {
        return new StringBuilder(start);
    }
}
