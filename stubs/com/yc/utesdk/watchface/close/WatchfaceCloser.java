/*
 * Stand-in for the UTE watch SDK's watch-face transfer closer (not served): the SDK client makes
 * its one instance when it starts, which is all the app's code asks of it.
 */
package com.yc.utesdk.watchface.close;

public class WatchfaceCloser {
    private static WatchfaceCloser instance;

    public static synchronized WatchfaceCloser getInstance() {
        if (instance == null) {
            instance = new WatchfaceCloser();
        }
        return instance;
    }
}
