package com.transsion.dalnolix.qiwo.bean;

/**
 * The outcome of a firmware version check: the update status (3 an upgrade is available, 2 no
 * upgrade needed, 1 the server answered an error), the watch's version and the newest version,
 * each written as the V part, "B", then the build part.
 */
public class FirmwareVersionDate {
    private int updateStatus;
    private String old_version = "";
    private String new_verson = "";

    public int getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }

    public String getOld_version() {
        return old_version;
    }

    public void setOld_version(String old_version) {
        this.old_version = old_version;
    }

    public String getNew_verson() {
        return new_verson;
    }

    public void setNew_verson(String new_verson) {
        this.new_verson = new_verson;
    }
}
