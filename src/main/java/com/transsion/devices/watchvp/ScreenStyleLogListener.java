/*
 * Receives the watch's reply to a screen-style setting and only logs the ScreenStyleData. The
 * shared screenStyleData field is not written here.
 */
package com.transsion.devices.watchvp;

import com.transsion.common.utils.LogUtil;
import com.veepoo.protocol.listener.data.IScreenStyleListener;
import com.veepoo.protocol.model.datas.ScreenStyleData;

public final class ScreenStyleLogListener implements IScreenStyleListener {
    @Override
    public final void onScreenStyleDataChange(ScreenStyleData screenStyleData) {
        LogUtil logUtil = LogUtil.INSTANCE;
        String message = "WatchVpConnection#settingScreenStyle, mScreenStyleData: " + screenStyleData;
        logUtil.getClass();
        LogUtil.logInfo(message);
    }
}
