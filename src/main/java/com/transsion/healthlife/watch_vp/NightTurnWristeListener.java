/*
 * Hands each night wrist-turn data change to VpDeviceImpl.logNightTurnWristData as received,
 * without changing or storing it here.
 */
package com.transsion.healthlife.watch_vp;

import com.veepoo.protocol.listener.data.INightTurnWristeDataListener;
import com.veepoo.protocol.model.datas.NightTurnWristeData;

/**
 * File : NightTurnWristeListener
 */
public final class NightTurnWristeListener implements INightTurnWristeDataListener {
    @Override
    public final void onNightTurnWristeDataChange(final NightTurnWristeData data) {
        VpDeviceImpl.logNightTurnWristData(data);
    }
}
