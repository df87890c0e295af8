/*
 * Stand-in for the UTE watch SDK's sleep day bean (not served): one night's segments under its "yyyyMMdd" day.
 */
package models;

import java.util.ArrayList;
import java.util.List;

public class SleepDay {
    private String calendar;
    private List<SleepItem> sleepDetails = new ArrayList<>();

    public String getCalendar() { return calendar; }
    public void setCalendar(String v) { calendar = v; }
    public List<SleepItem> getSleepDetails() { return sleepDetails; }
    public void setSleepDetails(List<SleepItem> v) { sleepDetails = v; }
}
