package com.veepoo.protocol.listener.base;

import com.inuker.bluetooth.library.model.BleGattProfile;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) told how a connect attempt
 * ended: code 0 means connected, with the watch's GATT profile and whether it is in OAD mode.
 */
public interface IConnectResponse {
    void connectState(int code, BleGattProfile profile, boolean isOadModel);
}
