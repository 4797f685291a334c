/*
 * Singleton callback for updated fetch requests; call only verifies the request is non-null and
 * otherwise ignores it.
 */
package download;

public final class UpdatedRequestConsumer implements fetchcore.Func<fetch.Request> {
    public static final UpdatedRequestConsumer INSTANCE = new UpdatedRequestConsumer();

    @Override
    public final void call(fetch.Request updatedRequest) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((fetch.Request) updatedRequest, "updatedRequest");
    }
}
