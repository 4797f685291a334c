/*
 * Appends the context's cache directory path, then the given separator, to the builder.
 */
package download;

import android.content.Context;

public final class CachePathHelper {
    public static void appendCacheDir(Context context, StringBuilder builder, char separator) {
        builder.append(context.getCacheDir().toString());
        builder.append(separator);
    }
}
