package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.NightTurnWristeData;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that learns how the raise-to-wake setting was stored.
 */
public interface INightTurnWristeDataListener extends com.veepoo.protocol.listener.base.IListener {
    void onNightTurnWristeDataChange(NightTurnWristeData data);
}
