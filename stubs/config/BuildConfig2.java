/*
 * Stand-in for the Realtek DFU core's build settings (not served), which the UTE SDK's start-up
 * reads: whether the core traces its work (off in a release build).
 */
package config;

public class BuildConfig2 {
    public static boolean traceEnabled = false;
}
