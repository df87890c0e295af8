/*
 * Holds device serial, version and ua strings alongside a fixed type value. The three strings can
 * be replaced through setters, but type cannot.
 */
package com.caltenex.ble.conn.bean;

public class CRPDeviceInfo {

    private String sn;
    private String version;
    private String ua;
    private final int type;

    public CRPDeviceInfo(String sn, String version, String ua) {
        // type is final and set to 2 for every instance with no setter, so getType returns 2
        // whatever strings are passed in.
        this.type = 2;
        this.sn = sn;
        this.version = version;
        this.ua = ua;
    }

    public String getSn() {
        return sn;
    }

    public int getType() {
        return type;
    }

    public String getUa() {
        return ua;
    }

    public String getVersion() {
        return version;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "CRPDeviceInfo{" +
                "sn='" + sn + '\'' +
                ", version='" + version + '\'' +
                ", ua='" + ua + '\'' +
                ", type=" + type +
                '}';
    }
}
