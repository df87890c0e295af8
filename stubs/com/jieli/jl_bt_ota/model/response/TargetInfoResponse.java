package com.jieli.jl_bt_ota.model.response;

/**
 * Stand-in for the JieLi OTA SDK's device information (the SDK is not served): the firmware
 * version, the product code, and whether the device asks for a mandatory upgrade. A device that
 * told nothing reads version 0 with no name or code, and no mandatory upgrade.
 */
public class TargetInfoResponse {
    private int versionCode;
    private String versionName;
    private String projectCode;
    private boolean mandatoryUpgrade;
    private int expandMode;

    public int getVersionCode() { return versionCode; }
    public void setVersionCode(int versionCode) { this.versionCode = versionCode; }
    public String getVersionName() { return versionName; }
    public void setVersionName(String versionName) { this.versionName = versionName; }
    public String getProjectCode() { return projectCode; }
    public void setProjectCode(String projectCode) { this.projectCode = projectCode; }
    public boolean isMandatoryUpgrade() { return mandatoryUpgrade; }
    public void setMandatoryUpgrade(boolean mandatoryUpgrade) { this.mandatoryUpgrade = mandatoryUpgrade; }
    public int getExpandMode() { return expandMode; }
    public void setExpandMode(int expandMode) { this.expandMode = expandMode; }
}
