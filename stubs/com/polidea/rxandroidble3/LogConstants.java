/*
 * Stand-in for RxAndroidBle's LogConstants (not served): the log levels and the MAC/UUID log
 * settings, with the library's values.
 */
package com.polidea.rxandroidble3;

public final class LogConstants {
    public static final int VERBOSE = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;
    public static final int NONE = Integer.MAX_VALUE;
    public static final int MAC_ADDRESS_FULL = 2;
    public static final int MAC_ADDRESS_TRUNCATED = 3;
    public static final int UUIDS_FULL = 2;

    private LogConstants() { }
}
