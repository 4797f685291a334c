// Stand-in for the OneAdapter list library (not served here): the model of the row shown in
// place of an empty list.
package com.idanatz.oneadapter;

public final class EmptyState {

    EmptyState() {
    }
}
