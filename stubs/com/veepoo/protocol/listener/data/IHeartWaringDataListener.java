package com.veepoo.protocol.listener.data;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the watch's
 * heart-rate alarm setting.
 */
public interface IHeartWaringDataListener extends com.veepoo.protocol.listener.base.IListener {
    void onHeartWaringDataChange(com.veepoo.protocol.model.datas.HeartWaringData data);
}
