/*
 * Stand-in for the UTE watch SDK's platform record (not served): whether the connected watch runs
 * on the Actions (ACTS) platform, whose watch faces go through ActsDialCommandUtil. The SDK learns
 * it from the watch's platform report; until one arrives the watch counts as not ACTS.
 */
package ble.client;

public class App {
    private static final App instance = new App();
    private static volatile boolean actsDial;

    public static App getInstance() {
        return instance;
    }

    public static boolean usesActsDial() {
        return actsDial;
    }

    public static void setUsesActsDial(boolean value) {
        actsDial = value;
    }
}
