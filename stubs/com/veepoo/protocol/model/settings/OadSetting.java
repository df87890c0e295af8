package com.veepoo.protocol.model.settings;

/**
 * Stand-in for the Veepoo watch SDK's firmware-upgrade setting (the SDK is not served): the
 * watch's address and versions, and whether the watch is in firmware-upgrade (OAD) mode.
 */
public class OadSetting {
    private final String deviceAddress, deviceVersion, deviceTestVersion;
    private final int deviceNumber;
    private final boolean isOadModel;
    private boolean isAutoDownload;
    /** Whether the SDK asks its test server, and the update server's address; nothing in the tree sets them. */
    private boolean isDebug;
    private String hostUrl;

    public OadSetting(String deviceAddress, String deviceVersion, String deviceTestVersion,
                      int deviceNumber, boolean isOadModel) {
        this.deviceAddress = deviceAddress;
        this.deviceVersion = deviceVersion;
        this.deviceTestVersion = deviceTestVersion;
        this.deviceNumber = deviceNumber;
        this.isOadModel = isOadModel;
    }

    public String getDeviceAddress() { return deviceAddress; }
    public String getDeviceVersion() { return deviceVersion; }
    public String getDeviceTestVersion() { return deviceTestVersion; }
    public int getDeviceNumber() { return deviceNumber; }
    public boolean isOadModel() { return isOadModel; }
    public boolean isAutoDownload() { return isAutoDownload; }
    public void setAutoDownload(boolean v) { isAutoDownload = v; }
    public boolean isDebug() { return isDebug; }
    public String getHostUrl() { return hostUrl; }
}
