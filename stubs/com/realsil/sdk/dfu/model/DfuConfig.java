/*
 * Stand-in for the Realtek DFU SDK (com.realsil.sdk:rtk-dfu, not served): the settings of one OTA
 * procedure.
 */
package com.realsil.sdk.dfu.model;

import java.util.ArrayList;
import java.util.List;

public final class DfuConfig {
    private String address;
    private String localName;
    private String filePath;
    private BinParameters binParameters;
    private int otaWorkMode;
    private int protocolType;
    private int channelType;
    private boolean automaticActiveEnabled = true;
    private boolean batteryCheckEnabled;
    private boolean icCheckEnabled;
    private int logLevel;
    private boolean sectionSizeCheckEnabled;
    private boolean versionCheckEnabled;
    private boolean breakpointResumeEnabled;
    private int lowBatteryThreshold;
    private byte[] secretKey;
    private final List<Integer> errorActions = new ArrayList<>();

    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getLocalName() { return localName; }
    public void setLocalName(String localName) { this.localName = localName; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public BinParameters getBinParameters() { return binParameters; }
    public void setBinParameters(BinParameters binParameters) { this.binParameters = binParameters; }
    public int getOtaWorkMode() { return otaWorkMode; }
    public void setOtaWorkMode(int otaWorkMode) { this.otaWorkMode = otaWorkMode; }
    public int getProtocolType() { return protocolType; }
    public void setProtocolType(int protocolType) { this.protocolType = protocolType; }
    public int getLowBatteryThreshold() { return lowBatteryThreshold; }
    public void setLowBatteryThreshold(int lowBatteryThreshold) { this.lowBatteryThreshold = lowBatteryThreshold; }
    public byte[] getSecretKey() { return secretKey; }
    public void setSecretKey(byte[] secretKey) { this.secretKey = secretKey; }
    public void setChannelType(int channelType) { this.channelType = channelType; }
    public void setAutomaticActiveEnabled(boolean enabled) { this.automaticActiveEnabled = enabled; }
    public void setBatteryCheckEnabled(boolean enabled) { this.batteryCheckEnabled = enabled; }
    public void setIcCheckEnabled(boolean enabled) { this.icCheckEnabled = enabled; }
    public void setLogLevel(int logLevel) { this.logLevel = logLevel; }
    public void setSectionSizeCheckEnabled(boolean enabled) { this.sectionSizeCheckEnabled = enabled; }
    public void setVersionCheckEnabled(boolean enabled) { this.versionCheckEnabled = enabled; }
    public void setBreakpointResumeEnabled(boolean enabled) { this.breakpointResumeEnabled = enabled; }
    public void addErrorAction(int action) { errorActions.add(action); }

    /** The image to send: the bin parameters' file when given, else filePath. */
    public String imagePath() {
        return binParameters != null && binParameters.getFilePath() != null ? binParameters.getFilePath() : filePath;
    }
}
