/*
 * Groups unrelated top-level helpers: a modulo that never returns a negative value for a positive
 * divisor, a routine that resumes a continuation with a task's outcome, a check that rethrows
 * fatal JVM errors, a connectivity test and a test for two integer codes. The functions share no
 * state and can be called in any order.
 */
package app.cart

import android.content.Context
import android.net.ConnectivityManager
import fg.i0_2
import fg.v_2
import kg.d_2
import kg.x_2

/**
 * Kotlin's % keeps the sign of x, so floorMod(-3, 5) takes -3 % 5 = -2 and returns 3. The result
 * lies in [0, y) only for positive y, and y = 0 throws ArithmeticException.
 */
fun floorMod(x: Int, y: Int): Int {
    val result = x % y
    // a negative remainder is shifted up by y
    return if (result < 0) {
        result + y
    } else {
        result
    }
}

// resumes the delegate with the task's state; when undispatched, inside the delegate's thread context
fun <T> i0_2<in T>.resumeMode(delegate: nf.d_2<in T>, undispatched: Boolean) {
    val state = l()
    val exception = h(state)
    val result = if (exception != null) l1.g_2.b(exception) else i(state)
    if (undispatched) {
        val dispatched = delegate as d_2<*>
        val continuation = dispatched.f
        val countOrElement = dispatched.h
        val context = continuation.context
        val oldValue = x_2.b(context, countOrElement)
        val completion = if (oldValue !== x_2.a_5) {
            v_2.c(continuation, context, oldValue)
        } else {
            null
        }
        // The finally block puts back the context value swapped in above, even when resumeWith
        // throws, subject to the check on completion.
        try {
            dispatched.f.resumeWith(result)
        } finally {
            if (completion == null || completion.V()) {
                x_2.a(context, oldValue)
            }
        }
    } else {
        delegate.resumeWith(result)
    }
}

/**
 * Only these three error families are thrown again. Any other throwable returns normally so the
 * caller can handle it.
 */
fun Throwable.rethrowIfFatal() {
    if (this is VirtualMachineError) throw this
    if (this is ThreadDeath) throw this
    if (this is LinkageError) throw this
}

@Suppress("DEPRECATION")
fun Context.isNetworkAvailable(): Boolean {

    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val networkInfo = connectivityManager.activeNetworkInfo
    var connected = networkInfo != null && networkInfo.isConnected
    // The result can be true when there is no active network, as long as some other network
    // reports itself connected.
    if (!connected) {
        // fall back to any connected network
        connected = connectivityManager.allNetworkInfo!!.any {
            it.isConnected
        }
    }
    return connected
}


/**
 * Only the codes 0 and 1 give true. Every other value, negatives included, gives false.
 */
fun Int.isWifiOrMobile(): Boolean {
    return when (this) {
        1 -> true
        0 -> true
        else -> false
    }
}
