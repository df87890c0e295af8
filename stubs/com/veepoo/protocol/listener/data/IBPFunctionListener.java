package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.BpFunctionData;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the watch's blood-pressure function state (named here after its call).
 */
public interface IBPFunctionListener extends com.veepoo.protocol.listener.base.IListener {
    void onDataChange(BpFunctionData data);
}
