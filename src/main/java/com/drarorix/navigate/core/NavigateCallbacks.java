/*
 * Holds one static, insertion-ordered set of callbacks that every caller shares.
 */
package com.drarorix.navigate.core;

import androidx.annotation.NonNull;

import java.util.LinkedHashSet;

public final class NavigateCallbacks {

    @NonNull
    public static final LinkedHashSet callbacks = new LinkedHashSet<>();

}
