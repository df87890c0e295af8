/*
 * Relays the callbacks of a custom background or photo transfer to an OnWatchFaceTransListener.
 * Once the file is fully transferred, it also sends the matching watch face layout to the device.
 * The layout travels separately from the image, so the device receives it only after the transfer
 * completes.
 */
package com.dravelio.watch.sdk.cmd.watchface.custom;

import connect.ConnectionHelper;

import com.caltenex.ble.conn.CRPBleConnection;
import com.caltenex.ble.conn.bean.CRPJieliWatchFaceLayoutInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo;
import com.caltenex.ble.conn.listener.CRPFileTransListener;
import com.transsion.wearablelinksdk.bean.THDError;
import com.transsion.wearablelinksdk.listener.OnWatchFaceTransListener;

public class CustomWatchFaceTransListener implements CRPFileTransListener {
    private final OnWatchFaceTransListener onWatchFaceTransListener;
    private final WatchFaceLayoutInfo layoutInfo;

    public CustomWatchFaceTransListener(OnWatchFaceTransListener onWatchFaceTransListener,
                                        WatchFaceLayoutInfo layoutInfo) {
        this.onWatchFaceTransListener = onWatchFaceTransListener;
        this.layoutInfo = layoutInfo;
    }

    @Override
    public void onError(int errorCode) {
        // Same mapping as the plain transfer listener: 1 is None, 2 is Timeout, 3 and 4 are Other,
        // and other codes are dropped.
        switch (errorCode) {
            case 1:
                onWatchFaceTransListener.onTransError(THDError.None, "文件为空");
                break;
            case 3:
            case 4:
                onWatchFaceTransListener.onTransError(THDError.Other, "文件传输错误");
                break;
            case 2:
                onWatchFaceTransListener.onTransError(THDError.Timeout, "文件错误");
                break;
            default:
                break;
        }
    }

    @Override
    public void onTransCompleted() {
        onWatchFaceTransListener.onTransCompleted();

        // The local variables shadow the field's name, so the holder is reached through
        // this.layoutInfo.
        CRPWatchFaceLayoutInfo layoutInfo = this.layoutInfo.getLayoutInfo();
        CRPJieliWatchFaceLayoutInfo jieliLayoutInfo = this.layoutInfo.getJieliLayoutInfo();
        CRPBleConnection bleConnection = ConnectionHelper.getBleConnection();
        // The plain layout wins when both are present; if neither is set, nothing is sent after
        // completion.
        if (layoutInfo != null) {
            bleConnection.sendWatchFaceLayout(layoutInfo);
        } else if (jieliLayoutInfo != null) {
            bleConnection.sendJieliPhotoWatchFaceLayout(jieliLayoutInfo);
        }
    }

    @Override
    public void onTransProgressChanged(int progress) {
        onWatchFaceTransListener.onTransProgressChanged(progress);
    }

    @Override
    public void onTransProgressStarting() {
        onWatchFaceTransListener.onTransProgressStarting();
    }

}
