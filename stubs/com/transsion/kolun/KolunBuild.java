package com.transsion.kolun;

import android.os.Build;

/**
 * Stand-in for the Kolun system SDK's build flags (the maker's framework, not served): a build is
 * debuggable when it is an eng or userdebug build.
 */
public final class KolunBuild {
    public static final boolean IS_DEBUGGABLE = "eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE);

    private KolunBuild() {
    }
}
