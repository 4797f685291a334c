/*
 * Singleton callback for updated fetch requests whose call only rejects a null request and then
 * returns.
 */
package download;

public final class UpdatedRequestHandler implements fetchcore.Func<fetch.Request> {
    public static final UpdatedRequestHandler INSTANCE = new UpdatedRequestHandler();

    @Override
    public final void call(fetch.Request updatedRequest) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((fetch.Request) updatedRequest, "updatedRequest");
    }
}
