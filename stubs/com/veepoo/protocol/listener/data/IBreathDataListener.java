package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.BreathData;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the watch's
 * breathing-rate measurement as it runs. The SDK's method name is not in the tree; this stand-in
 * names it onBreathDataChange.
 */
public interface IBreathDataListener extends com.veepoo.protocol.listener.base.IListener {
    void onBreathDataChange(BreathData data);
}
