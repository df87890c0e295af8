package com.veepoo.protocol.model.settings;

/**
 * Stand-in for the Veepoo watch SDK's sedentary reminder to write (the SDK is not served): the
 * daily window, the sitting time in minutes before a reminder, and the switch.
 */
public class LongSeatSetting {
    public final int startHour, startMinute, endHour, endMinute, threshold;
    public final boolean isOpen;

    public LongSeatSetting(int startHour, int startMinute, int endHour, int endMinute, int threshold, boolean isOpen) {
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.threshold = threshold;
        this.isOpen = isOpen;
    }
}
