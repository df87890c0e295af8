package com.caltenex.ble.conn.bean;

/*
 * Stand-in for the CRP watch SDK (a data holder): not served on Maven Central. Holds only the
 * members the project calls.
 */
public class CRPMessageInfo {
    private String message;
    private int type;
    private int versionCode;
    private boolean isHs;
    private boolean isSmallScreen;

    public CRPMessageInfo() {
    }

    public CRPMessageInfo(String message, int type, int versionCode, boolean isHs, boolean isSmallScreen) {
        this.message = message;
        this.type = type;
        this.versionCode = versionCode;
        this.isHs = isHs;
        this.isSmallScreen = isSmallScreen;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public boolean isHs() {
        return isHs;
    }

    public void setHs(boolean isHs) {
        this.isHs = isHs;
    }

    public boolean isSmallScreen() {
        return isSmallScreen;
    }

    public void setSmallScreen(boolean isSmallScreen) {
        this.isSmallScreen = isSmallScreen;
    }

    @Override
    public String toString() {
        return "CRPMessageInfo{" + "message=" + message + ", " + "type=" + type + ", " + "versionCode=" + versionCode + ", " + "isHs=" + isHs + ", " + "isSmallScreen=" + isSmallScreen + "}";
    }

}
