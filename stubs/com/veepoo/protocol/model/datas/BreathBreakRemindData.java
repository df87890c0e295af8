package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.ESBBRStatus;

/**
 * Stand-in for the Veepoo watch SDK's breathing-pause reminder as the watch reports it (the SDK is
 * not served): the outcome of the set/read and the values the watch holds.
 */
public class BreathBreakRemindData {
    private ESBBRStatus status;
    private int startHour, startMinute, endHour, endMinute, remindTime, minOxygen, remindTimeDefault, openStatus;

    public ESBBRStatus getESBBRStatus() { return status; }
    public void setESBBRStatus(ESBBRStatus v) { status = v; }
    public int getStartHour() { return startHour; }
    public void setStartHour(int v) { startHour = v; }
    public int getStartMinute() { return startMinute; }
    public void setStartMinute(int v) { startMinute = v; }
    public int getEndHour() { return endHour; }
    public void setEndHour(int v) { endHour = v; }
    public int getEndMinute() { return endMinute; }
    public void setEndMinute(int v) { endMinute = v; }
    public int getRemindTime() { return remindTime; }
    public void setRemindTime(int v) { remindTime = v; }
    public int getMinOxygen() { return minOxygen; }
    public void setMinOxygen(int v) { minOxygen = v; }
    public int getRemindTimeDefault() { return remindTimeDefault; }
    public void setRemindTimeDefault(int v) { remindTimeDefault = v; }
    public int getOpenStatus() { return openStatus; }
    public void setOpenStatus(int v) { openStatus = v; }
}
