/*
 * Plain holder for firmware version details; setters store values unchecked, and toString leaves
 * out url.
 */
package com.caltenex.ble.conn.bean;

/*
 * Stand-in for the CRP watch SDK (a data holder): not served on Maven Central. Holds only the
 * members the project calls.
 */
public class CRPFirmwareVersionInfo {
    private String version;
    private int mcu;
    private int type;
    private boolean tpUpgrade;
    private String url;

    public CRPFirmwareVersionInfo() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getMcu() {
        return mcu;
    }

    public void setMcu(int mcu) {
        this.mcu = mcu;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isTpUpgrade() {
        return tpUpgrade;
    }

    public void setTpUpgrade(boolean tpUpgrade) {
        this.tpUpgrade = tpUpgrade;
    }

    @Override
    public String toString() {
        return "CRPFirmwareVersionInfo{" + "version=" + version + ", " + "mcu=" + mcu + ", " + "type=" + type + ", " + "tpUpgrade=" + tpUpgrade + "}";
    }

}
