package download;

public final class UpdatedRequestConsumer implements hd.n_2 {
    /**
     * Single shared instance; the class holds no state.
     */
    public static final UpdatedRequestConsumer INSTANCE = new UpdatedRequestConsumer();

    @Override
    public final void a(Object updatedRequest) {
        // The argument must be this type, or this cast throws ClassCastException.
        ma.b_2.e((xc.p_2) updatedRequest, "updatedRequest");
    }
}
