/*
 * Stand-in for RxAndroidBle's LogOptions (not served): the BLE library's log settings, kept as
 * given.
 */
package com.polidea.rxandroidble3;

/**
 * Holds BLE log settings copied once from a Builder; unset levels default to NONE, attribute-value
 * logging off and scanned-peripheral logging on.
 */
public final class LogOptions {
    public final int logLevel;
    public final int macAddressLogSetting;
    public final int uuidsLogSetting;
    public final boolean shouldLogAttributeValues;
    public final boolean shouldLogScannedPeripherals;

    LogOptions(Builder b) {
        logLevel = b.logLevel;
        macAddressLogSetting = b.macAddressLogSetting;
        uuidsLogSetting = b.uuidsLogSetting;
        shouldLogAttributeValues = b.shouldLogAttributeValues;
        shouldLogScannedPeripherals = b.shouldLogScannedPeripherals;
    }

    public static final class Builder {
        int logLevel = LogConstants.NONE;
        int macAddressLogSetting = LogConstants.NONE;
        int uuidsLogSetting = LogConstants.NONE;
        boolean shouldLogAttributeValues;
        boolean shouldLogScannedPeripherals = true;

        public Builder setLogLevel(int v) { logLevel = v; return this; }
        public Builder setMacAddressLogSetting(int v) { macAddressLogSetting = v; return this; }
        public Builder setUuidsLogSetting(int v) { uuidsLogSetting = v; return this; }
        public Builder setShouldLogAttributeValues(boolean v) { shouldLogAttributeValues = v; return this; }
        public Builder setShouldLogScannedPeripherals(boolean v) { shouldLogScannedPeripherals = v; return this; }
        public LogOptions build() { return new LogOptions(this); }
    }
}
