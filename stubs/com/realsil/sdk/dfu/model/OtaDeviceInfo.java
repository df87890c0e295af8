/*
 * Stand-in for the Realtek DFU SDK (com.realsil.sdk:rtk-dfu, not served): what the adapter read
 * from the connected device.
 */
package com.realsil.sdk.dfu.model;

public final class OtaDeviceInfo {
    private final int protocolType;
    private final String address;

    public OtaDeviceInfo(int protocolType, String address) {
        this.protocolType = protocolType;
        this.address = address;
    }

    public int getProtocolType() {
        return protocolType;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String toString() {
        return "OtaDeviceInfo{address=" + address + ", protocolType=" + protocolType + "}";
    }
}
