/*
 * Records a template ID, a version and an installed count, all set together by the only
 * constructor and changeable afterwards through setters. toString lists them in that order.
 */
package com.caltenex.ble.conn.bean;

public class CRPSupportAppInfo {

    private int templateID;
    private int version;
    private int installedCount;


    /**
     * The third argument is stored as installedCount, so callers pass the installed count after
     * version. With no no-argument constructor, every instance needs all three ints.
     */
    public CRPSupportAppInfo(int templateID, int version, int count) {
        this.templateID = templateID;
        this.version = version;
        this.installedCount = count;
    }

    public int getInstalledCount() {
        return installedCount;
    }

    public int getTemplateID() {
        return templateID;
    }

    public int getVersion() {
        return version;
    }

    public void setInstalledCount(int count) {
        this.installedCount = count;
    }

    public void setTemplateID(int templateID) {
        this.templateID = templateID;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CRPSupportAppInfo{");
        sb.append("templateID=").append(templateID);
        sb.append(", version=").append(version);
        sb.append(", installedCount=").append(installedCount);
        sb.append('}');
        return sb.toString();
    }
}
