package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.HeartData;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that
 * receives heart-rate measurements.
 */
public interface IHeartDataListener extends com.veepoo.protocol.listener.base.IListener {
    void onDataChange(HeartData data);
}
