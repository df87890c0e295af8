/*
 * Immutable snapshot that pairs a Bluetooth SDK Device with string identifiers, a firmware version
 * and a long value, all fixed at construction. It has no equals, so instances compare by identity.
 */
package com.transsion.dalnolix.qiwo.bean;

import com.prisavan.sdk.bluetoothsdk.core.model.Device;

public class ConnectDevice {
    public final Device device;
    public final String deviceId;
    public final String deviceType;
    public final String deviceName;
    public final String firmwareVersion;
    /**
     * This field is primitive, so it can never be null, yet toString still wraps it in single
     * quotes like the string fields.
     */
    public final long timeLong;

    public ConnectDevice(Device device, String deviceId, String deviceType, String deviceName, String firmwareVersion, long timeLong) {
        this.device = device;
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.deviceName = deviceName;
        this.firmwareVersion = firmwareVersion;
        this.timeLong = timeLong;
    }

    @Override
    public String toString() {
        return "ConnectDevice{" +
                "device=" + device +
                ", deviceId='" + deviceId + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", firmwareVersion='" + firmwareVersion + '\'' +
                ", timeLong='" + timeLong + '\'' +
                '}';
    }
}
