package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.SportData;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the watch's
 * current-day sport total.
 */
public interface ISportDataListener extends com.veepoo.protocol.listener.base.IListener {
    void onSportDataChange(SportData data);
}
