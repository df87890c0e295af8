/*
 * Holds a sleep summary of four int durations plus a list of DetailBean entries, each entry an
 * hour, a minute and a type. An instance is built either empty and then filled by setters, or in
 * one step by the five-argument constructor. toString prints the totals and then the list, and
 * printing the list calls DetailBean.toString for each entry.
 */
package com.caltenex.ble.conn.bean;

import java.util.List;

public class CRPTestSleepInfo {

    private int totalTime;
    private int restfulTime;
    private int lightTime;
    private int soberTime;

    /**
     * Stays null after the no-argument constructor until setDetails runs, so callers of getDetails
     * must handle null.
     */
    private List<DetailBean> details;

    public CRPTestSleepInfo() {
    }

    /**
     * The four times are stored as passed. Nothing checks that the other three add up to totalTime
     * or that any value is non-negative.
     */
    public CRPTestSleepInfo(int totalTime, int restfulTime, int lightTime, int soberTime, List<DetailBean> details) {
        this.totalTime = totalTime;
        this.restfulTime = restfulTime;
        this.lightTime = lightTime;
        this.soberTime = soberTime;
        this.details = details;
    }

    public List<DetailBean> getDetails() {
        return details;
    }

    public int getLightTime() {
        return lightTime;
    }

    public int getRestfulTime() {
        return restfulTime;
    }

    public int getSoberTime() {
        return soberTime;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setDetails(List<DetailBean> details) {
        this.details = details;
    }

    public void setLightTime(int lightTime) {
        this.lightTime = lightTime;
    }

    public void setRestfulTime(int restfulTime) {
        this.restfulTime = restfulTime;
    }

    public void setSoberTime(int soberTime) {
        this.soberTime = soberTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CRPTestSleepInfo{");
        sb.append("totalTime=").append(totalTime);
        sb.append(", restfulTime=").append(restfulTime);
        sb.append(", lightTime=").append(lightTime);
        sb.append(", soberTime=").append(soberTime);
        // Appending the list prints each DetailBean through its toString inside square brackets,
        // or prints null when no list was set.
        sb.append(", details=").append(details);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Because it is static nested, entries can be created without a CRPTestSleepInfo. Hour and
     * minute are plain ints with no range check.
     */
    public static class DetailBean {
        private int hour;
        private int minute;
        private int type;

        public DetailBean(int hour, int minute, int type) {
            this.hour = hour;
            this.minute = minute;
            this.type = type;
        }

        public int getHour() {
            return hour;
        }

        public int getMinute() {
            return minute;
        }

        public int getType() {
            return type;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("DetailBean{");
            sb.append("hour=").append(hour);
            sb.append(", minute=").append(minute);
            sb.append(", type=").append(type);
            sb.append('}');
            return sb.toString();
        }
    }
}
