/*
 * Screen-light time listener whose callback stores nothing and calls nothing, so the reported data
 * is dropped.
 */
package com.transsion.devices.watchvp;

import com.veepoo.protocol.listener.data.IScreenLightTimeListener;
import com.veepoo.protocol.model.datas.ScreenLightTimeData;

public final class ScreenLightTimeNoopListener implements IScreenLightTimeListener {
    @Override
    public final void onScreenLightTimeDataChange(ScreenLightTimeData screenLightTimeData) {
        WatchVpConnection watchVpConnection = WatchVpConnection.INSTANCE;
    }
}
