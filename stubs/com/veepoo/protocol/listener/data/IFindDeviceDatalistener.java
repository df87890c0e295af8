package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.FindDeviceData;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that learns the find-phone
 * switch's state (named after the call; the SDK's name is not in the tree).
 */
public interface IFindDeviceDatalistener extends com.veepoo.protocol.listener.base.IListener {
    void onFindDeviceDataChange(FindDeviceData data);
}
