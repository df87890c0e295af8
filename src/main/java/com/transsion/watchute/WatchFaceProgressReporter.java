/*
 * Forwards custom watch-face upload callbacks to the device manager SPI held by
 * WatchUteConnection, as progress, start, complete or error entities tagged with the connection's
 * MAC. Progress calls forward each value as received, while status calls go through a switch, and
 * status 2 is further gated on DialPreviewBuilder.sendDialData(). When WatchUteConnection returns
 * no SPI, the send is skipped and the event reaches only the log. The class keeps no state of its
 * own, so each callback reads the SPI and MAC afresh.
 */
package com.transsion.watchute;

import callbacks.OnWatchFaceListener;

import com.transsion.common.api.IntLogger;
import com.transsion.common.utils.LogUtil;
import com.transsion.spi.devicemanager.IDeviceManagerSpi;
import com.transsion.spi.devicemanager.bean.DeviceUploadDialEntity;
import com.yc.utesdk.watchface.open.DialPreviewBuilder;

import androidx.annotation.Nullable;

public final class WatchFaceProgressReporter  implements OnWatchFaceListener {

    @Override
    public final void onWatchFaceCustomProgress(int progress) {
        IntLogger.logInt("WatchUteConnection,setCustomBg#onWatchFaceCustomProgress :", progress, LogUtil.INSTANCE);
        // The SPI is looked up on every callback rather than kept, so an SPI set or cleared on
        // WatchUteConnection between calls takes effect at the next progress value.
        IDeviceManagerSpi deviceManagerSpi = WatchUteConnection.INSTANCE.getDeviceSpi();
        if (deviceManagerSpi != null) {
            // A progress of 40 becomes one progress entity carrying the current MAC and 40; the
            // value is not clamped or checked here.
            deviceManagerSpi.transDialProgressState(new DeviceUploadDialEntity.DeviceUploadDialProgressEntity(WatchUteConnection.INSTANCE.getMac(), progress));
        }
    }

    @Override
    public final void onWatchFaceCustomStatus(int status) {
        // The status is logged before the switch, so unhandled values such as 1 or 4 leave only
        // this log line and send nothing.
        IntLogger.logInt("WatchUteConnection,setCustomBg#onWatchFaceCustomStatus :", status, LogUtil.INSTANCE);
        // 2 reports a start (or an error if not started), 5 completion, 3/6/7 an error
        switch (status) {
            case 2:
                // getInstance() runs before sendDialData() is read; the start entity is sent only
                // when sendDialData() returns true.
                DialPreviewBuilder.getInstance();
                boolean isStart = DialPreviewBuilder.sendDialData();
                LogUtil.INSTANCE.logInfo("WatchUteConnection,isStart:" + isStart);
                if(isStart){
                    IDeviceManagerSpi deviceManagerSpi = WatchUteConnection.INSTANCE.getDeviceSpi();
                    if (deviceManagerSpi != null) {
                        deviceManagerSpi.transDialProgressState(new DeviceUploadDialEntity.DeviceUploadDialStartEntity(WatchUteConnection.INSTANCE.getMac()));
                    }
                }else{
                    // A false result sends the same error entity (default error name) that
                    // statuses 3, 6 and 7 send.
                    IDeviceManagerSpi deviceManagerSpi = WatchUteConnection.INSTANCE.getDeviceSpi();
                    if (deviceManagerSpi != null) {
                        deviceManagerSpi.transDialProgressState(new DeviceUploadDialEntity.DeviceUploadDialErrorEntity(WatchUteConnection.INSTANCE.getMac(), "None"));
                    }
                }
                break;
            case 3:
            case 6:
            case 7:
                IDeviceManagerSpi deviceManagerSpi = WatchUteConnection.INSTANCE.getDeviceSpi();
                if (deviceManagerSpi != null) {
                    deviceManagerSpi.transDialProgressState(new DeviceUploadDialEntity.DeviceUploadDialErrorEntity(WatchUteConnection.INSTANCE.getMac(), "None"));
                }
                break;
            case 5:
                IDeviceManagerSpi deviceManagerSpi2 = WatchUteConnection.INSTANCE.getDeviceSpi();
                if (deviceManagerSpi2 != null) {
                    deviceManagerSpi2.transDialProgressState(new DeviceUploadDialEntity.DeviceUploadDialCompleteEntity(WatchUteConnection.INSTANCE.getMac()));
                }
                break;
        }
    }

    /**
     * Parameter callbacks are ignored for every paramType, and params may be null.
     */
    @Override
    public final <T> void onWatchFaceParams(int paramType, @Nullable T params) {
    }
}
