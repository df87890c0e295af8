/*
 * Declares system clock settings: automatic time, an explicit time in milliseconds, the hour
 * format and the time zone. Each member throws RuntimeException when invoked.
 */
package com.google.android.things.device;

public class TimeManager {
    /**
     * Each format constant equals its hour count, so FORMAT_12 is 12 and FORMAT_24 is 24.
     */
    public static final int FORMAT_12 = 12;
    public static final int FORMAT_24 = 24;

    public TimeManager() {
        throw new RuntimeException("Stub!");
    }

    public static TimeManager getInstance() {
        throw new RuntimeException("Stub!");
    }

    public void setAutoTimeEnabled(boolean enabled) {
        throw new RuntimeException("Stub!");
    }

    public void setTime(long timeMillis) {
        throw new RuntimeException("Stub!");
    }

    public void setTimeFormat(int format) {
        throw new RuntimeException("Stub!");
    }

    public void setTimeZone(String canonicalTimeZoneId) {
        throw new RuntimeException("Stub!");
    }
}
