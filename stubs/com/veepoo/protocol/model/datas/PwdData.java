/*
 * Holds the password-check reply's device number, version strings, status, drink flag and function
 * statuses as plain fields; the enum fields start null, and toString shows only the number and the
 * two versions.
 */
package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's password-check reply (the SDK is not served): the
 * watch's number and firmware versions.
 */
public class PwdData {
    private int deviceNumber;
    private String deviceVersion = "";
    private String deviceTestVersion = "";

    private com.veepoo.protocol.model.enums.EPwdStatus mStatus;
    private boolean haveDrinkData;
    private com.veepoo.protocol.model.enums.EFunctionStatus openNightTurnWriste;
    private com.veepoo.protocol.model.enums.EFunctionStatus findPhoneFunction;
    private com.veepoo.protocol.model.enums.EFunctionStatus wearDetectFunction;

    public com.veepoo.protocol.model.enums.EPwdStatus getmStatus() { return mStatus; }
    public void setmStatus(com.veepoo.protocol.model.enums.EPwdStatus v) { mStatus = v; }
    public boolean isHaveDrinkData() { return haveDrinkData; }
    public void setHaveDrinkData(boolean v) { haveDrinkData = v; }
    public com.veepoo.protocol.model.enums.EFunctionStatus getOpenNightTurnWriste() { return openNightTurnWriste; }
    public void setOpenNightTurnWriste(com.veepoo.protocol.model.enums.EFunctionStatus v) { openNightTurnWriste = v; }
    public com.veepoo.protocol.model.enums.EFunctionStatus getFindPhoneFunction() { return findPhoneFunction; }
    public void setFindPhoneFunction(com.veepoo.protocol.model.enums.EFunctionStatus v) { findPhoneFunction = v; }
    public com.veepoo.protocol.model.enums.EFunctionStatus getWearDetectFunction() { return wearDetectFunction; }
    public void setWearDetectFunction(com.veepoo.protocol.model.enums.EFunctionStatus v) { wearDetectFunction = v; }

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
