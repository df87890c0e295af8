/*
 * Stand-in for the UTE watch SDK's drink-water reminder bean (not served): switch, start time
 * and period in minutes.
 */
package models;

public class DrinkWaterRemind {
    private int enable = 0;
    private int startHour = 0;
    private int startMinute = 0;
    private int endHour = 0;
    private int endMinute = 0;
    private int period = 60;

    public int getEnable() { return enable; }
    public void setEnable(int v) { enable = v; }
    public int getStartHour() { return startHour; }
    public void setStartHour(int v) { startHour = v; }
    public int getStartMinute() { return startMinute; }
    public void setStartMinute(int v) { startMinute = v; }
    public int getEndHour() { return endHour; }
    public void setEndHour(int v) { endHour = v; }
    public int getEndMinute() { return endMinute; }
    public void setEndMinute(int v) { endMinute = v; }
    public int getPeriod() { return period; }
    public void setPeriod(int v) { period = v; }
}
