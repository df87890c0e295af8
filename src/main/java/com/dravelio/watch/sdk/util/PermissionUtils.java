/*
 * Static helper that reports whether the context held by DraveLioBleManager has been granted a
 * given permission.
 */
package com.dravelio.watch.sdk.util;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.dravelio.watch.sdk.DraveLioBleManager;

public class PermissionUtils {

    /**
     * The private constructor keeps the class static-only.
     */
    private PermissionUtils() {

    }

    public static boolean checkPermission(String permission) {
        // Checks against DraveLioBleManager's context; only PERMISSION_GRANTED returns true.
        return ContextCompat.checkSelfPermission(DraveLioBleManager.getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}
