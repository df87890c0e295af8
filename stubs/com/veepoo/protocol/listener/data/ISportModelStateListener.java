package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.SportModelStateData;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that
 * follows the sport mode running on the watch.
 */
public interface ISportModelStateListener extends com.veepoo.protocol.listener.base.IListener {
    void onSportModelStateChange(SportModelStateData stateData);

    void onSportStopped();
}
