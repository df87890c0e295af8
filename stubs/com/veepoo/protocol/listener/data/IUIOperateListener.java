package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.UiData;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the result of a dial operation (named here after its call).
 */
public interface IUIOperateListener extends com.veepoo.protocol.listener.base.IListener {
    void onUIOprateCallckback(UiData uiData);
}
