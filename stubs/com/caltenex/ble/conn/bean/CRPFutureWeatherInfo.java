/*
 * Holds a list of FutureBean entries, each a weather id with low and high temperatures; the list
 * is null until setFuture is called.
 */
package com.caltenex.ble.conn.bean;

/*
 * Stand-in for the CRP watch SDK (a data holder): not served on Maven Central. Holds only the
 * members the project calls.
 */
public class CRPFutureWeatherInfo {
    private java.util.List<FutureBean> future;

    public CRPFutureWeatherInfo() {
    }

    public java.util.List<FutureBean> getFuture() {
        return future;
    }

    public void setFuture(java.util.List<FutureBean> future) {
        this.future = future;
    }

    @Override
    public String toString() {
        return "CRPFutureWeatherInfo{" + "future=" + future + "}";
    }


    public static class FutureBean {
        private int weatherId;
        private int lowTemperature;
        private int highTemperature;

        public FutureBean() {
        }

        public FutureBean(int weatherId, int lowTemperature, int highTemperature) {
            this.weatherId = weatherId;
            this.lowTemperature = lowTemperature;
            this.highTemperature = highTemperature;
        }

        public int getWeatherId() {
            return weatherId;
        }

        public void setWeatherId(int weatherId) {
            this.weatherId = weatherId;
        }

        public int getLowTemperature() {
            return lowTemperature;
        }

        public void setLowTemperature(int lowTemperature) {
            this.lowTemperature = lowTemperature;
        }

        public int getHighTemperature() {
            return highTemperature;
        }

        public void setHighTemperature(int highTemperature) {
            this.highTemperature = highTemperature;
        }

        @Override
        public String toString() {
            return "FutureBean{weatherId=" + weatherId + ", low=" + lowTemperature + ", high=" + highTemperature + "}";
        }
    }
}
