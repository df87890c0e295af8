package com.caltenex.ble.conn.bean;

import java.util.List;

/*
 * Stand-in for the CRP watch SDK (a data class the SDK hands over): not served on Maven Central. Holds only the
 * members the project calls.
 */
public class CRPGpsPathInfo {
    private long time;
    private List<Location> locationList;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public List<Location> getLocationList() {
        return locationList;
    }

    public void setLocationList(List<Location> locationList) {
        this.locationList = locationList;
    }

    /** One point of the path. */
    public static class Location {
        private double latitude;
        private double longitude;

        public Location() {
        }

        public Location(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
