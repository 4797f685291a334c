package common;

/** Stand-in for the Easebuzz payment kit's constants (the kit is not served). */
public final class Constants {
    public static final String VALUE = "";
    public static final String NOT_CONNECTED_MESSAGE = "Not Connected to internet !";
    /** The kit's card-field key; here made on the device, per run. */
    public static final String ENCRYPTION_KEY = java.util.UUID.randomUUID().toString();
    /** The session's time left, counted down by the kit's timer. */
    public static int sessionMinutes = 15;
    public static int sessionSeconds = 0;
    /** Cashback coupons: the most their prices may add up to, and what is chosen so far. */
    public static double couponLimit = 0;
    public static double selectedTotal = 0;

    private Constants() {
    }
}
