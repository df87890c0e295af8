package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.BpData;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives a
 * blood-pressure measurement as it goes.
 */
public interface IBPDetectDataListener extends com.veepoo.protocol.listener.base.IListener {
    void onDataChange(BpData data);
}
