package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.BTInfo;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) told the watch's
 * classic-Bluetooth state as it is read, set or reported.
 */
public interface IDeviceBTInfoListener extends com.veepoo.protocol.listener.base.IListener {
    void onDeviceBTInfoReadSuccess(BTInfo btInfo);

    void onDeviceBTInfoReadFailed();

    void onDeviceBTInfoSettingSuccess(BTInfo btInfo);

    void onDeviceBTInfoSettingFailed();

    void onDeviceBTFunctionNotSupport();

    void onDeviceBTInfoReport(BTInfo btInfo);
}
