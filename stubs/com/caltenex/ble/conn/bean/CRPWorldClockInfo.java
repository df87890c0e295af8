package com.caltenex.ble.conn.bean;

/*
 * Stand-in for the CRP watch SDK (a data class the SDK hands over): not served on Maven Central. Holds only the
 * members the project calls.
 */
public class CRPWorldClockInfo {
    private byte id;
    private String city;
    private int timeZone;
    private double latitude;
    private double longitude;
    private int jetLag;

    public byte getId() {
        return id;
    }

    public void setId(byte id) {
        this.id = id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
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

    public int getJetLag() {
        return jetLag;
    }

    public void setJetLag(int jetLag) {
        this.jetLag = jetLag;
    }
}
