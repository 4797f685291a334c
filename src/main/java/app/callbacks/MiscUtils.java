/*
 * Small helpers shared by the coroutine code: creating a parentless job, finding the Job in a
 * coroutine context to call w(null) on it or check it, null checks that name a class in their
 * message, a hash-map capacity calculation, and copying one entry into a singleton map. Both
 * context helpers look the job up under Job.Key.a and do nothing when the context has none.
 */
package app.callbacks;

import fg.CompletableJob;
import fg.Job;
import fg.JobImpl;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CancellationException;

import nf.CoroutineContext;

public class MiscUtils {

    /**
     * parent, i and obj are not read; every call returns a new JobImpl with a null parent.
     */
    public static CompletableJob createDefault(Job parent, int i, Object obj) {
        return new JobImpl(null);
    }

    public static void cancelJob(CoroutineContext context, CancellationException cancellationException, int i, Object obj) {
        int jobKeyId = Job.c0;
        Job coroutineContext = (Job) context.get(Job.Key.a);
        if (coroutineContext != null) {
            coroutineContext.w(null);
        }
    }

    public static final void ensureActive(CoroutineContext context) {
        int jobKeyId = Job.c0;
        Job coroutineContext = (Job) context.get(Job.Key.a);
        // The result of the job's h() is thrown when a() returns false; runWithContext calls this
        // before starting any block.
        if (coroutineContext != null && !coroutineContext.a()) {
            throw coroutineContext.h();
        }
    }

    public static <T> void requireSet(T thing, Class<T> thingName) {
        if (thing == null) {
            throw new IllegalStateException(thingName.getCanonicalName() + " must be set");
        }
    }

    /**
     * Only a null obj is checked against the template, which must contain exactly one %s, and
     * errorMessageArgs must then be a Class. For "%s is required" and String.class, the thrown
     * message is java.lang.String is required.
     */
    public static <T> T checkNotNullWithMessage(T obj, String errorMessageTemplate, Object errorMessageArgs) {
        if (obj == null) {
            //noinspection ConstantConditions
            if (!errorMessageTemplate.contains("%s")) {
                throw new IllegalArgumentException("errorMessageTemplate has no format specifiers");
            } else if (errorMessageTemplate.indexOf("%s") != errorMessageTemplate.lastIndexOf("%s")) {
                throw new IllegalArgumentException("errorMessageTemplate has more than one format specifier");
            } else {
                Class clz = (Class) errorMessageArgs;
                String errorMessageReplaced = errorMessageTemplate.replace("%s", clz.getCanonicalName());
                throw new NullPointerException(errorMessageReplaced);
            }
        } else return obj;
    }

    public static final int nextHashCapacity(int expectedSize) {
        if (expectedSize < 0) {
            // Negative sizes pass through unchanged, and sizes below 3 get one extra slot.
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }

        // Larger sizes are divided by the 0.75 load factor, then one is added and the result
        // truncated, so 12 gives 17. From 2^30 upward the result is Integer.MAX_VALUE, which keeps
        // the float-to-int cast from overflowing.
        return expectedSize < 1073741824 ? (int) ((float) expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    public static final <K, V> Map<K, V> singletonMapOf(Map<? extends K, ? extends V> entries) {
        // Only the first entry in iteration order is kept; an empty map makes next() throw
        // NoSuchElementException.
        Map.Entry<? extends K, ? extends V> entry = entries.entrySet().iterator().next();
        K key = entry.getKey();
        V value = entry.getValue();
        Map<K, V> mapOf = Collections.singletonMap(key, value);
        return mapOf;
    }
}
