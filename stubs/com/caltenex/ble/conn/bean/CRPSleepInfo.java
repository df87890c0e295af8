package com.caltenex.ble.conn.bean;

/*
 * Stand-in for the CRP watch SDK (a data holder): not served on Maven Central. Holds only the
 * members the project calls.
 */
public class CRPSleepInfo {
    private java.util.Date date;
    private java.util.List<DetailBean> details;
    private int totalTime;

    private int restfulTime;
    private int lightTime;
    private int remTime;
    private int soberTime;

    public CRPSleepInfo() {
    }

    public java.util.Date getDate() {
        return date;
    }

    public void setDate(java.util.Date date) {
        this.date = date;
    }

    public java.util.List<DetailBean> getDetails() {
        return details;
    }

    public void setDetails(java.util.List<DetailBean> details) {
        this.details = details;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public int getRestfulTime() {
        return restfulTime;
    }

    public void setRestfulTime(int restfulTime) {
        this.restfulTime = restfulTime;
    }

    public int getLightTime() {
        return lightTime;
    }

    public void setLightTime(int lightTime) {
        this.lightTime = lightTime;
    }

    public int getRemTime() {
        return remTime;
    }

    public void setRemTime(int remTime) {
        this.remTime = remTime;
    }

    public int getSoberTime() {
        return soberTime;
    }

    public void setSoberTime(int soberTime) {
        this.soberTime = soberTime;
    }

    @Override
    public String toString() {
        return "CRPSleepInfo{" + "date=" + date + ", " + "details=" + details + ", " + "totalTime=" + totalTime + "}";
    }


    public static class DetailBean {
        private int type;
        private int startTime;
        private int endTime;
        private int totalTime;

        public DetailBean() {
        }

        public DetailBean(int type, int startTime, int endTime, int totalTime) {
            this.type = type;
            this.startTime = startTime;
            this.endTime = endTime;
            this.totalTime = totalTime;
        }

        public int getType() {
            return type;
        }

        public int getStartTime() {
            return startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public int getTotalTime() {
            return totalTime;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setTotalTime(int totalTime) {
            this.totalTime = totalTime;
        }
    }
}
