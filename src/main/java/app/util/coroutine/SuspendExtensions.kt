/*
 * Lets a coroutine fail asynchronously, first giving up its thread.
 */
package app.util.coroutine

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Suspends, then rethrows the exception from a dispatched resumption
public suspend fun suspendAndThrow(e: Exception): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> {
        Dispatchers.Default.dispatch(it.context, Runnable { it.intercepted().resumeWithException(e) })
        // Signals that no result is returned now, and the dispatched resumption delivers the
        // exception.
        COROUTINE_SUSPENDED
    }
}
