package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.TemptureDetectData;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives a temperature
 * measurement as it goes.
 */
public interface ITemptureDetectDataListener extends com.veepoo.protocol.listener.base.IListener {
    void onDataChange(TemptureDetectData data);
}
