/*
 * Null-tolerant equality: two nulls are equal; otherwise the first object's equals decides.
 */
package com.adyen.threeds2.internal.util;

/**
 * Common equality functions.
 *
 */
public final class Equality {

    public static boolean equalsNullSafe(final Object object1, final Object object2) {
        return (object1 == object2) || (object1 != null && object1.equals(object2));
    }
}
