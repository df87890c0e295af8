package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.BpSettingData;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that learns the
 * blood-pressure model setting (named after the call; the SDK's name is not in the tree).
 */
public interface IBPSettingDataListener extends com.veepoo.protocol.listener.base.IListener {
    void onDataChange(BpSettingData data);
}
