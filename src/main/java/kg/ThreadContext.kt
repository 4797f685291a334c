/*
 * Saves and restores the values of ThreadContextElement entries while a coroutine runs on a
 * thread. updateThreadContext first counts such elements: none yields NO_THREAD_ELEMENTS, and
 * exactly one is updated directly and its old value returned. Several are updated in fold order
 * into an a0_2 record that keeps each element with its old value. restoreThreadContext takes
 * whatever the update returned and undoes it, unwinding a multi-element record from its last entry
 * back to its first.
 */
package kg

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
val NO_THREAD_ELEMENTS = v_2("NO_THREAD_ELEMENTS")

// Counts the thread context elements; a single element is returned itself
@JvmField
val countAll: (Any?, CoroutineContext.Element) -> Any? = fun(countOrElement: Any?, element: CoroutineContext.Element): Any? {
    if (element !is ThreadContextElement<*>) return countOrElement
    // Trace from the fold's start value 0: the first element replaces 0 with itself, the second
    // finds a non-Int, treats it as 1 and returns 2, and each later one adds 1.
    val deepCount = (countOrElement as? Int) ?: 1
    return if (deepCount == 0) element else deepCount + 1
}

// Finds the first thread context element
@JvmField
val findOne: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? =
    { one, element ->
        if (one != null) {
            // Keeps the first match, so later elements are ignored.
            one
        } else {
            element as? ThreadContextElement<*>
        }
    }

// Updates every thread context element and records its old value
@JvmField
val threadStateFold: (a0_2, CoroutineContext.Element) -> a0_2 =
    { state, element ->
        if (element is ThreadContextElement<*>) {
            @Suppress("UNCHECKED_CAST")
            val oldValue = (element as ThreadContextElement<Any?>).updateThreadContext(state.a)
            // d is the next free slot, and b and c are filled in step at the same index.
            state.b[state.d] = oldValue
            state.c[state.d] = element
            state.d++
        }
        state
    }

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // restore up to initial (outer) state
    // we must do it in reverse order
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is a0_2) {
        for (i in oldState.c.indices.reversed())
            oldState.c[i]!!.restoreThreadContext(context, oldState.b[i])
    } else {
        // With a single element the old state is that element's saved value, so the element is
        // found again by folding the context.
        @Suppress("UNCHECKED_CAST")
        val element = context.fold<ThreadContextElement<*>?>(null, findOne) as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState)
    }
}

fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState is taken as an already computed count or element, skipping the fold.
    val countOrElement = oldState ?: context.fold<Any?>(0, countAll)!!
    @Suppress("UNCHECKED_CAST")
    return when {
        countOrElement === 0 -> NO_THREAD_ELEMENTS
        // For two or more elements, a record sized by the count collects each old value through
        // threadStateFold.
        countOrElement is Int -> context.fold(a0_2(context, countOrElement), threadStateFold)
        else -> (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
