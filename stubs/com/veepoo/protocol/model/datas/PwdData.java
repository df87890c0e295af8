package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's password-check reply (the SDK is not served): the
 * watch's number and firmware versions.
 */
public class PwdData {
    private int deviceNumber;
    private String deviceVersion = "";
    private String deviceTestVersion = "";

    public int getDeviceNumber() { return deviceNumber; }
    public void setDeviceNumber(int v) { deviceNumber = v; }
    public String getDeviceVersion() { return deviceVersion; }
    public void setDeviceVersion(String v) { deviceVersion = v; }
    public String getDeviceTestVersion() { return deviceTestVersion; }
    public void setDeviceTestVersion(String v) { deviceTestVersion = v; }

    @Override
    public String toString() {
        return "PwdData{deviceNumber=" + deviceNumber + ", deviceVersion=" + deviceVersion
                + ", deviceTestVersion=" + deviceTestVersion + "}";
    }
}
