/*
 * Stores the screen-light duration the watch reports into WatchVpConnection.maxRetry. This
 * overwrites the 5 that DisconnectResponseListener sets.
 */
package com.transsion.devices.watchvp;

import com.veepoo.protocol.listener.data.IScreenLightTimeListener;
import com.veepoo.protocol.model.datas.ScreenLightTimeData;

public final class ScreenLightTimeListener implements IScreenLightTimeListener {
    @Override
    public final void onScreenLightTimeDataChange(ScreenLightTimeData screenLightTimeData) {
        WatchVpConnection.maxRetry = screenLightTimeData.getCurrentDuration();
    }
}
