package download;

public final class ErrorHandler implements hd.n_2 {
    /**
     * Single shared instance; the class holds no state.
     */
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    @Override
    public final void a(Object error) {
        // The argument must be this type, or this cast throws ClassCastException.
        ma.b_2.e((xc.c_2) error, "error");
    }
}
