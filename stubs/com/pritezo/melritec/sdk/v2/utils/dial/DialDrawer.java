/*
 * Stand-in for the Topstep/FC watch SDK's dial drawer (not served): only the placement and scale
 * kinds DialBinWriter names.
 */
package com.pritezo.melritec.sdk.v2.utils.dial;

public final class DialDrawer {
    public enum Position { TOP, BOTTOM }

    public enum ScaleType { AUTO_CROP, CENTER_CROP }

    private DialDrawer() { }
}
