package com.dravelio.watch.sdk.cmd.watchface.custom;

import annotations4.N_2;

import com.transsion.wearablelinksdk.bean.WatchDialLayoutBean;
import com.transsion.wearablelinksdk.listener.OnWatchFaceTransListener;

/**
 * sendWatchFace reports every outcome through the listener, including rejected input. Its layout
 * should come from queryWatchFaceLayout, because the image must match that width and height.
 */
public interface CustomWatchFaceProxy {
    WatchDialLayoutBean queryWatchFaceLayout();

    void sendWatchFace(@N_2 WatchDialLayoutBean dialLayoutBean,
                       @N_2 String imagePath,
                       @N_2 OnWatchFaceTransListener onWatchFaceTransListener);

    void abortWatchFace();
}
