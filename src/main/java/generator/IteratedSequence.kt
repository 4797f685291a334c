package generator

/**
 * A sequence that starts with the value produced by a start function and
 * repeatedly applies a step function to the value until it generates a null value.
 */
class IteratedSequence<T : Any>(val start: () -> T?, val step: (T) -> T?) :
    Sequence<T> {
    inner class IteratedIterator : Iterator<T> {
        private var current: T? = null
        // -2: not started, -1: value consumed, 0: finished, 1: value ready
        private var state = -2
        private fun advance() {
            // Only the first advance calls start. Later advances pass the previous value to step,
            // which never gets null because state 0 stops all further advances.
            current = if (state == -2) start() else step(current!!)
            state = (if (current == null) 0 else 1).toInt()
        }

        override fun hasNext(): Boolean {
            if (state < 0) advance()
            return state == 1
        }

        override fun next(): T {
            if (state < 0) advance()
            if (state == 0) throw NoSuchElementException()
            val r = current!!
            state = -1
            return r
        }
    }

    override fun iterator(): Iterator<T> {
        // Each iterator calls start again, so the sequence can be iterated more than once.
        return IteratedIterator()
    }
}
