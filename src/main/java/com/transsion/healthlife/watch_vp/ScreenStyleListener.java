/*
 * Sends each screen style data change from the watch SDK to VpDeviceImpl.logScreenStyleData, with
 * no handling of its own.
 */
package com.transsion.healthlife.watch_vp;

import com.veepoo.protocol.listener.data.IScreenStyleListener;
import com.veepoo.protocol.model.datas.ScreenStyleData;

/**
 * File : ScreenStyleListener
 */
public final class ScreenStyleListener implements IScreenStyleListener {
    @Override
    public final void onScreenStyleDataChange(final ScreenStyleData data) {
        VpDeviceImpl.logScreenStyleData(data);
    }
}
