/*
 * Shared fetch error callback that only checks the error argument is non-null and does nothing
 * else.
 */
package download;

public final class ErrorConsumer implements fetchcore.Func<fetch.Error> {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public final void call(fetch.Error error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((fetch.Error) error, "error");
    }
}
