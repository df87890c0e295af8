/*
 * Stand-in for the UTE watch SDK's drink-water reminder settings bean (not served): switch, start and end of the window and the interval in minutes.
 */
package models;

public class DrinkWaterRemindInfo {
    private int remindSwitch;
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    private int remindInterval;

    public int getRemindSwitch() { return remindSwitch; }
    public void setRemindSwitch(int v) { remindSwitch = v; }
    public int getStartHour() { return startHour; }
    public void setStartHour(int v) { startHour = v; }
    public int getStartMinute() { return startMinute; }
    public void setStartMinute(int v) { startMinute = v; }
    public int getEndHour() { return endHour; }
    public void setEndHour(int v) { endHour = v; }
    public int getEndMinute() { return endMinute; }
    public void setEndMinute(int v) { endMinute = v; }
    public int getRemindInterval() { return remindInterval; }
    public void setRemindInterval(int v) { remindInterval = v; }
}
