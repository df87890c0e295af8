package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.LongSeatData;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that learns how the sedentary reminder was stored.
 */
public interface ILongSeatDataListener {
    void onLongSeatDataChange(LongSeatData data);
}
