package com.caltenex.ble.conn.bean;

import java.util.Date;

/*
 * Stand-in for the CRP watch SDK (the menstrual period settings sent to and read from the watch):
 * not served on Maven Central. Holds only the members the project calls.
 */
public class CRPPhysiologcalPeriodInfo {
    private Date startDate;
    private int menstrualPeriod;
    private int physiologcalPeriod;
    private boolean menstrualReminder;
    private boolean ovulationReminder;
    private boolean ovulationDayReminder;
    private boolean ovulationEndReminder;
    private int reminderHour;
    private int reminderMinute;

    public Date getStartDate() { return startDate; }
    public void setStartDate(Date startDate) { this.startDate = startDate; }
    public int getMenstrualPeriod() { return menstrualPeriod; }
    public void setMenstrualPeriod(int menstrualPeriod) { this.menstrualPeriod = menstrualPeriod; }
    public int getPhysiologcalPeriod() { return physiologcalPeriod; }
    public void setPhysiologcalPeriod(int physiologcalPeriod) { this.physiologcalPeriod = physiologcalPeriod; }
    public boolean isMenstrualReminder() { return menstrualReminder; }
    public void setMenstrualReminder(boolean menstrualReminder) { this.menstrualReminder = menstrualReminder; }
    public boolean isOvulationReminder() { return ovulationReminder; }
    public void setOvulationReminder(boolean ovulationReminder) { this.ovulationReminder = ovulationReminder; }
    public boolean isOvulationDayReminder() { return ovulationDayReminder; }
    public void setOvulationDayReminder(boolean ovulationDayReminder) { this.ovulationDayReminder = ovulationDayReminder; }
    public boolean isOvulationEndReminder() { return ovulationEndReminder; }
    public void setOvulationEndReminder(boolean ovulationEndReminder) { this.ovulationEndReminder = ovulationEndReminder; }
    public int getReminderHour() { return reminderHour; }
    public void setReminderHour(int reminderHour) { this.reminderHour = reminderHour; }
    public int getReminderMinute() { return reminderMinute; }
    public void setReminderMinute(int reminderMinute) { this.reminderMinute = reminderMinute; }

    @Override
    public String toString() {
        return "CRPPhysiologcalPeriodInfo{startDate=" + startDate + ", menstrualPeriod=" + menstrualPeriod
                + ", physiologcalPeriod=" + physiologcalPeriod + ", reminder=" + reminderHour + ":" + reminderMinute + "}";
    }
}
