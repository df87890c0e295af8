/*
 * Stand-in for the UTE watch SDK's do-not-disturb bean (not served): on/off state and the
 * start and end of the quiet window. -1 means unset.
 */
package models;

public class DisturbEntity {
    private int status = 0;
    private int startHour = -1;
    private int startMinute = -1;
    private int endHour = -1;
    private int endMinute = -1;

    public int getStatus() { return status; }
    public void setStatus(int v) { status = v; }
    public int getStartHour() { return startHour; }
    public void setStartHour(int v) { startHour = v; }
    public int getStartMinute() { return startMinute; }
    public void setStartMinute(int v) { startMinute = v; }
    public int getEndHour() { return endHour; }
    public void setEndHour(int v) { endHour = v; }
    public int getEndMinute() { return endMinute; }
    public void setEndMinute(int v) { endMinute = v; }
}
