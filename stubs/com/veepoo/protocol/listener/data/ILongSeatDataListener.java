package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.LongSeatData;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that learns how the sedentary reminder was stored.
 */
public interface ILongSeatDataListener extends com.veepoo.protocol.listener.base.IListener {
    void onLongSeatDataChange(LongSeatData data);
}
