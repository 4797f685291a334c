/*
 * Wraps the collector in a SafeCollector bound to the calling coroutine's context, runs the flow's
 * block with it, and releases it in finally even when the block throws.
 */
package flow

import flowinternal.SafeCollector
import kotlin.coroutines.coroutineContext

public abstract class AbstractFlow<T> : Flow<T> {
    public final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            // Runs the flow's stored block against the safe collector
            (this as BlockFlow<T>).block.invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
