package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.UIDataCustom;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the custom dial layout of the watch.
 */
public interface IUIBaseInfoFormCustomListener extends com.veepoo.protocol.listener.base.IListener {
    void onBaseUiInfoFormCustom(UIDataCustom uiData);
}
