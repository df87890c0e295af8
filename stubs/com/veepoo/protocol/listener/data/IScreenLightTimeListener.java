package com.veepoo.protocol.listener.data;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the watch's screen-on time.
 */
public interface IScreenLightTimeListener extends com.veepoo.protocol.listener.base.IListener {
    void onScreenLightTimeDataChange(com.veepoo.protocol.model.datas.ScreenLightTimeData data);
}
