package com.jieli.jl_bt_ota.model;

/**
 * Stand-in for the JieLi OTA SDK's upgrade settings: the path of the firmware image to send.
 */
public class BluetoothOTAConfigure {
    private String firmwareFilePath;

    public String getFirmwareFilePath() { return firmwareFilePath; }

    public void setFirmwareFilePath(String firmwareFilePath) { this.firmwareFilePath = firmwareFilePath; }
}
