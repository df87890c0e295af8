/*
 * Forwards screen-light-time data reported by the watch SDK to
 * VpDeviceImpl.onSendBrightScreenTimeDone and keeps no copy of it here.
 */
package com.transsion.healthlife.watch_vp;

import com.veepoo.protocol.listener.data.IScreenLightTimeListener;
import com.veepoo.protocol.model.datas.ScreenLightTimeData;

/**
 * File : ScreenLightTimeListener
 */
public final class ScreenLightTimeListener implements IScreenLightTimeListener {
    @Override
    public final void onScreenLightTimeDataChange(final ScreenLightTimeData data) {
        VpDeviceImpl.onSendBrightScreenTimeDone(data);
    }
}
