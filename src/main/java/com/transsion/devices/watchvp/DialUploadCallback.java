/*
 * Forwards watch-face upload events to the shared device manager as progress states for the
 * current device id. Start sends a start entity, failure sends progress -1, progress updates are
 * capped at 99, and completion sends 100. A listener therefore sees 100 only when the watch
 * reports the file path.
 */
package com.transsion.devices.watchvp;

import com.transsion.common.api.IntLogger;
import com.transsion.common.utils.LogUtil;
import com.transsion.spi.devicemanager.bean.DeviceUploadDialEntity;

import dial.WatchDialManager;
import unnamed.ChannelName;

public final class DialUploadCallback implements WatchDialManager.DialListener {
    @Override
    public final void onFiled(int code, @androidx.annotation.Nullable String errorMsg) {
        LogUtil logUtil = LogUtil.INSTANCE;
        String message = "WatchVpConnection#sendDialFile#onFiled, code: "+code+", errorMsg: "+errorMsg;
        logUtil.getClass();
        LogUtil.logInfo(message);
        WatchVpConnection.deviceManager.transDialProgressState(new DeviceUploadDialEntity.DeviceUploadDialProgressEntity(WatchVpConnection.deviceId, -1));
    }

    @Override
    public final void onStart() {
        LogUtil.INSTANCE.getClass();
        LogUtil.logInfo("WatchVpConnection#sendDialFile#onStart");
        WatchVpConnection.deviceManager.transDialProgressState(new DeviceUploadDialEntity.DeviceUploadDialStartEntity(WatchVpConnection.deviceId));
    }

    @Override
    public final void onProgress(int progress) {
        IntLogger.logInt("WatchVpConnection#sendDialFile#onProgress, progress: ", progress, LogUtil.INSTANCE);
        // 100 is only reported once the transfer completes
        if (progress >= 100) {
            progress = 99;
        }
        WatchVpConnection.deviceManager.transDialProgressState(new DeviceUploadDialEntity.DeviceUploadDialProgressEntity(WatchVpConnection.deviceId, progress));
    }

    @Override
    public final void onComplete(@androidx.annotation.Nullable String watchPath) {
        ChannelName.logString("WatchVpConnection#sendDialFile#onComplete, watchPath: ", watchPath, LogUtil.INSTANCE);
        WatchVpConnection.deviceManager.transDialProgressState(new DeviceUploadDialEntity.DeviceUploadDialProgressEntity(WatchVpConnection.deviceId, 100));
    }
}
