package com.veepoo.protocol.model.settings;

/**
 * Stand-in for the Veepoo watch SDK's screen-brightness schedule (the SDK is not served): the
 * window, the brightness inside it and outside it, the automatic mode and the highest level.
 */
public class ScreenSetting {
    private final int startHour, startMinute, endHour, endMinute, level, otherLeverl;
    private int auto, maxLevel;

    public ScreenSetting(int startHour, int startMinute, int endHour, int endMinute, int level, int otherLeverl) {
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.level = level;
        this.otherLeverl = otherLeverl;
    }

    public int getStartHour() { return startHour; }
    public int getStartMinute() { return startMinute; }
    public int getEndHour() { return endHour; }
    public int getEndMinute() { return endMinute; }
    public int getLevel() { return level; }
    public int getOtherLeverl() { return otherLeverl; }
    public int getAuto() { return auto; }
    public void setAuto(int v) { auto = v; }
    public int getMaxLevel() { return maxLevel; }
    public void setMaxLevel(int v) { maxLevel = v; }
}
