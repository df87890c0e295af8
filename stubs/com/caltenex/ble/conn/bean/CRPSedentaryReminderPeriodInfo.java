package com.caltenex.ble.conn.bean;

/*
 * Stand-in for the CRP watch SDK (a data holder): not served on Maven Central. Holds only the
 * members the project calls.
 */
public class CRPSedentaryReminderPeriodInfo {
    private int period;
    private int steps;
    private int startHour;
    private int endHour;

    public CRPSedentaryReminderPeriodInfo() {
    }

    public CRPSedentaryReminderPeriodInfo(int period, int steps, int startHour, int endHour) {
        this.period = period;
        this.steps = steps;
        this.startHour = startHour;
        this.endHour = endHour;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    @Override
    public String toString() {
        return "CRPSedentaryReminderPeriodInfo{" + "period=" + period + ", " + "steps=" + steps + ", " + "startHour=" + startHour + ", " + "endHour=" + endHour + "}";
    }

}
