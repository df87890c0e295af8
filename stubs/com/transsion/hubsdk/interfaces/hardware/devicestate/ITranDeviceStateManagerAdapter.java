package com.transsion.hubsdk.interfaces.hardware.devicestate;

import com.transsion.hubsdk.aosp.hardware.devicestate.TranAospDeviceStateManagerExt;

import java.util.concurrent.Executor;

/**
 * Stands in for the maker's HubSDK device-state adapter interface (outside code): the current
 * device state and the callback registration.
 */
public interface ITranDeviceStateManagerAdapter {
    int getCurrentState();

    void registerCallback(Executor executor, TranAospDeviceStateManagerExt.ITranDeviceStateCallback callback);

    void unregisterCallback(TranAospDeviceStateManagerExt.ITranDeviceStateCallback callback);
}
