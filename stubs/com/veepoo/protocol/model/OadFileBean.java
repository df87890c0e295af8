package com.veepoo.protocol.model;

/**
 * Stand-in for the Veepoo watch SDK description of a firmware file on the server (the SDK is
 * not served): the device number, version, MD5, download address, size and description.
 */
public class OadFileBean {
    private String deviceNumber, deviceVersion, md5, downUrl, size, des;

    public String getDeviceNumber() { return deviceNumber; }
    public void setDeviceNumber(String v) { deviceNumber = v; }
    public String getDeviceVersion() { return deviceVersion; }
    public void setDeviceVersion(String v) { deviceVersion = v; }
    public String getMd5() { return md5; }
    public void setMd5(String v) { md5 = v; }
    public String getDownUrl() { return downUrl; }
    public void setDownUrl(String v) { downUrl = v; }
    public String getSize() { return size; }
    public void setSize(String v) { size = v; }
    public String getDes() { return des; }
    public void setDes(String v) { des = v; }

    @Override
    public String toString() {
        return "OadFileBean{deviceNumber=" + deviceNumber + ", deviceVersion=" + deviceVersion + ", md5=" + md5
                + ", downUrl=" + downUrl + ", size=" + size + ", des=" + des + "}";
    }
}
