/*
 * Stores the screen-style data reported by the watch in WatchVpConnection.screenStyleData, then
 * sets its screen index by type: Custom becomes 6, System becomes 5, and any other type keeps the
 * index it reported. It then cancels WatchVpConnection.readScreenStyleJob if one is set.
 */
package com.transsion.devices.watchvp;

import com.transsion.common.utils.LogUtil;
import com.veepoo.protocol.listener.data.IScreenStyleListener;
import com.veepoo.protocol.model.datas.ScreenStyleData;
import com.veepoo.protocol.model.enums.EUIFromType;


public final class WatchVpScreenStyleListener implements IScreenStyleListener {
    @Override
    public void onScreenStyleDataChange(ScreenStyleData screenStyleData) {
        LogUtil.INSTANCE.logInfo("WatchVpConnection#readScreenStyle, mScreenStyleData: " + screenStyleData);
        // The index changes below read this static field back, so they alter the object stored
        // here; each one is skipped if the field is null.
        WatchVpConnection.screenStyleData = screenStyleData;

        EUIFromType screenType = screenStyleData.getScreenType();
        if (screenType == EUIFromType.Custom) {
            ScreenStyleData pendingScreenStyleData = WatchVpConnection.screenStyleData;
            if (pendingScreenStyleData != null) pendingScreenStyleData.setScreenIndex(6);
        } else if (screenType == EUIFromType.System) {
            ScreenStyleData pendingScreenStyleData2 = WatchVpConnection.screenStyleData;
            if (pendingScreenStyleData2 != null) pendingScreenStyleData2.setScreenIndex(5);
        } else {
            ScreenStyleData pendingScreenStyleData3 = WatchVpConnection.screenStyleData;
            if (pendingScreenStyleData3 != null) pendingScreenStyleData3.setScreenIndex(screenStyleData.getScreenIndex());
        }

        // Runs last, after the field and its index are set; a null job is skipped.
        kotlinx.coroutines.Job job = WatchVpConnection.readScreenStyleJob;
        if (job != null) job.cancel(null);
    }
}
