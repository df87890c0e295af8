package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.Spo2hData;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that
 * receives blood-oxygen measurements.
 */
public interface ISpo2hDataListener extends com.veepoo.protocol.listener.base.IListener {
    void onSpO2HADataChange(Spo2hData data);
}
