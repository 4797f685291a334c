package download;

public final class ErrorConsumer implements hd.n_2 {
    /**
     * Single shared instance; the class holds no state.
     */
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public final void a(Object error) {
        // The argument must be this type, or this cast throws ClassCastException.
        ma.b_2.e((xc.c_2) error, "error");
    }
}
