package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.UIDataServer;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the watch's server dial information (named here after its call).
 */
public interface IUIBaseInfoListener extends com.veepoo.protocol.listener.base.IListener {
    void onBaseUiInfo(UIDataServer uiData);
}
