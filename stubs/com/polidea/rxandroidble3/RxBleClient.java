/*
 * Stand-in for RxAndroidBle's RxBleClient (not served): only the log-options setting the FC SDK
 * holder calls; the options are kept for the BLE stand-ins.
 */
package com.polidea.rxandroidble3;

public abstract class RxBleClient {
    private static volatile LogOptions logOptions = new LogOptions.Builder().build();

    public static void updateLogOptions(LogOptions options) { logOptions = options; }

    public static LogOptions logOptions() { return logOptions; }
}
