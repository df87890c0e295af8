/*
 * Picks the custom watch face sender: the photo variant when PhotoWatchFaceChangeListener reports
 * a photo watch face, otherwise the default layout variant.
 */
package com.dravelio.watch.sdk.cmd.watchface.custom;

import com.caltenex.ble.util.BleLog;

public class CustomWatchFaceFactory {

    public static CustomWatchFaceProxy create() {
        boolean photoWatchFace = PhotoWatchFaceChangeListener.getInstance().isPhotoWatchFace();
        BleLog.d("CustomWatchFaceSender photoWatchFace: " + photoWatchFace);
        if (photoWatchFace) {
            return new PhotoCustomWatchFaceProxy();
        } else {
            return new DefaultCustomWatchFaceProxy();
        }
    }
}
