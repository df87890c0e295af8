/*
 * Copies a given Set into a new Android ArraySet, which MediaSupport uses.
 */
package com.transsion.transvasdk.upload;

import android.util.ArraySet;

import java.util.Set;

public final class ArraySetUtil {

    /**
     * Returns a new set that holds the elements of the given set.
     */
    public static ArraySet toArraySet(Set set) {
        return new ArraySet<>(set);
    }

}
