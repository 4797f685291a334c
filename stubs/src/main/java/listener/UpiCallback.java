package listener;

/** Stand-in for the Easebuzz payment kit's UPI option listener (the kit is not served): the UPI grid's listener type. */
public interface UpiCallback {
}
