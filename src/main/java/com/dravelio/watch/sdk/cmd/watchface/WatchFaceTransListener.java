/*
 * Adapts the BLE library's watch face transfer callbacks to an OnWatchFaceTransListener. Progress,
 * start, install state and completion are forwarded unchanged, and numeric error codes are mapped
 * to THDError values.
 */
package com.dravelio.watch.sdk.cmd.watchface;

import com.caltenex.ble.conn.listener.CRPWatchFaceTransListener;
import com.dravelio.watch.sdk.connect.BleConnectProxy;
import com.transsion.wearablelinksdk.bean.THDError;
import com.transsion.wearablelinksdk.listener.OnWatchFaceTransListener;

public class WatchFaceTransListener implements CRPWatchFaceTransListener {

    private OnWatchFaceTransListener onWatchFaceTransListener;

    /**
     * The listener is required, because every callback dereferences it without a check.
     */
    public WatchFaceTransListener(OnWatchFaceTransListener onWatchFaceTransListener) {
        this.onWatchFaceTransListener = onWatchFaceTransListener;
    }

    @Override
    public void onError(int errorCode) {
        // Code 1 maps to None, 2 to Timeout, and 3 and 4 to Other; any other code produces no
        // callback at all.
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
        }
    }

    @Override
    public void onInstallStateChange(boolean installState) {
        onWatchFaceTransListener.onInstallStateChange(installState);
    }

    @Override
    public void onTransCompleted() {
        // The caller is told of completion before the connection is sent face id 100 with a false
        // flag.
        onWatchFaceTransListener.onTransCompleted();

        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection()
                .sendJieliWatchFaceId(100, false);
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
