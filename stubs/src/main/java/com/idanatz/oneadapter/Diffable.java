// Stand-in for the OneAdapter list library (not served here): an item that the adapter can tell
// apart from others and compare, so that a new list updates only the rows that changed.
package com.idanatz.oneadapter;

public interface Diffable {

    /** Equal for two items that stand for the same row. */
    long getUniqueIdentifier();

    /** True when the row need not be bound again. */
    boolean areContentTheSame(Object other);
}
