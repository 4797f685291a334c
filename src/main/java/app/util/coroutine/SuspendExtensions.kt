package app.util.coroutine

import fg.j0_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Suspends, then rethrows the exception from a dispatched resumption
public suspend fun suspendAndThrow(e: Exception): Nothing {
    // Resumes through dispatch, so the exception is raised only after suspending, never
    // synchronously in the caller's frame.
    suspendCoroutineUninterceptedOrReturn<Nothing> {
        j0_2.a.dispatch(it.context, Runnable { it.intercepted().resumeWithException(e) })
        COROUTINE_SUSPENDED
    }
}
