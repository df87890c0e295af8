package com.transsion.hubsdk.aosp.hardware.devicestate;

/**
 * Stands in for the maker's HubSDK device-state types (outside code): the callback a caller
 * registers for device-state changes.
 */
public final class TranAospDeviceStateManagerExt {

    private TranAospDeviceStateManagerExt() {
    }

    public interface ITranDeviceStateCallback {
    }
}
