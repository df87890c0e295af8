/*
 * Caches the night wrist-turn settings the watch reports in WatchVpConnection.nightTurnWristeData,
 * then logs them. DisconnectResponseListener sets that field back to null on disconnect.
 */
package com.transsion.devices.watchvp;

import com.transsion.common.utils.LogUtil;
import com.veepoo.protocol.listener.data.INightTurnWristeDataListener;
import com.veepoo.protocol.model.datas.NightTurnWristeData;

public final class NightTurnWristListener implements INightTurnWristeDataListener {
    @Override
    public final void onNightTurnWristeDataChange(NightTurnWristeData nightTurnWristeData) {
        WatchVpConnection.nightTurnWristeData = nightTurnWristeData;
        LogUtil logUtil = LogUtil.INSTANCE;
        String message = "WatchVpConnection#sendQuickView, mNightTurnWristData: "+nightTurnWristeData;
        logUtil.getClass();
        LogUtil.logInfo(message);
    }
}
