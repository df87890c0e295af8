/*
 * Contract shared by both custom watch face senders: query the device's layout, send a background
 * image matched to it, and abort a transfer that is in progress.
 */
package com.dravelio.watch.sdk.cmd.watchface.custom;

import androidx.annotation.NonNull;

import com.transsion.wearablelinksdk.bean.WatchDialLayoutBean;
import com.transsion.wearablelinksdk.listener.OnWatchFaceTransListener;

public interface CustomWatchFaceProxy {
    WatchDialLayoutBean queryWatchFaceLayout();

    void sendWatchFace(@NonNull WatchDialLayoutBean dialLayoutBean,
                       @NonNull String imagePath,
                       @NonNull OnWatchFaceTransListener onWatchFaceTransListener);

    void abortWatchFace();
}
