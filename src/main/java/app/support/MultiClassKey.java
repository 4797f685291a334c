/*
 * Composite key of two required classes and an optional third, compared by value so it can be used
 * in hash-based maps.
 */
package app.support;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.payment.adapter.LogStrings;
import com.bumptech.glide.util.Util;

/**
 * Key made of two classes and an optional third one.
 */
public class MultiClassKey {
    /**
     * Fields are public and mutable; the no-argument constructor leaves all three null, so first
     * and second must be set before equals or hashCode is called.
     */
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    public MultiClassKey() {
    }

    public MultiClassKey(@NonNull Class<?> first,
                  @NonNull Class<?> second,
                  @Nullable Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so an instance of a subclass never equals a
        // MultiClassKey.
        if (o == null || MultiClassKey.class != o.getClass()) return false;

        MultiClassKey multiClassKey = (MultiClassKey) o;

        if (!first.equals(multiClassKey.first)) return false;
        if (!second.equals(multiClassKey.second)) return false;
        // The third class may be null on either side, and two nulls compare equal.
        return Util.bothNullOrEqual(third, multiClassKey.third);
    }

    @Override public int hashCode() {
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        // A null third contributes 0, matching the null-tolerant comparison in equals.
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }

    /**
     * The text includes first and second but leaves out third.
     */
    @Override public String toString() {
        return LogStrings.start("MultiClassKey{first=").append(first).append(", second=").append(second)
                .append('}').toString();
    }
}
