package com.veepoo.protocol.model.settings;

/**
 * Stand-in for the Veepoo watch SDK's breathing-pause reminder to write (the SDK is not served):
 * the daily window, the reminder time and its default, the lowest blood oxygen that triggers it,
 * and the switch.
 */
public class BreathBreakRemindSetting {
    private final int startHour, startMinute, endHour, endMinute, remindTime, minOxygen, remindTimeDefault, openStatus;

    public BreathBreakRemindSetting(int startHour, int startMinute, int endHour, int endMinute,
                                    int remindTime, int minOxygen, int remindTimeDefault, int openStatus) {
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.remindTime = remindTime;
        this.minOxygen = minOxygen;
        this.remindTimeDefault = remindTimeDefault;
        this.openStatus = openStatus;
    }

    public int getStartHour() { return startHour; }
    public int getStartMinute() { return startMinute; }
    public int getEndHour() { return endHour; }
    public int getEndMinute() { return endMinute; }
    public int getRemindTime() { return remindTime; }
    public int getMinOxygen() { return minOxygen; }
    public int getRemindTimeDefault() { return remindTimeDefault; }
    public int getOpenStatus() { return openStatus; }
}
