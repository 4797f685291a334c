/*
 * Type selector that ignores the selector passed to its constructor and answers null for every
 * type.
 */
package app.reflect;

import java.io.Serializable;

public class NullTypeSelector implements TypeLookup.TypeSelector, Serializable {

    public NullTypeSelector(TypeLookup.TypeSelector selector) {}

    @Override
    public Class<?> select(Class<?> type) {
        return null;
    }

}
