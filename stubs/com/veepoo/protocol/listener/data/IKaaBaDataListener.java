package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.KaaBaData;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the watch's KaaBa reports (named here after its call).
 */
public interface IKaaBaDataListener extends com.veepoo.protocol.listener.base.IListener {
    void onKaaBaDataChange(KaaBaData data);
}
