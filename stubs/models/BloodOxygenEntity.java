/*
 * Stand-in for the UTE watch SDK's SpO2 record bean (not served): one SpO2 reading at a "yyyyMMddHHmm" time,
 * with the watch's measuring status for a realtime reading.
 */
package models;

public class BloodOxygenEntity {
    private String calendar;
    private int oxygenValue;
    private int measureStatus;

    public String getCalendar() { return calendar; }
    public void setCalendar(String v) { calendar = v; }
    public int getOxygenValue() { return oxygenValue; }
    public void setOxygenValue(int v) { oxygenValue = v; }
    public int getMeasureStatus() { return measureStatus; }
    public void setMeasureStatus(int v) { measureStatus = v; }
}
