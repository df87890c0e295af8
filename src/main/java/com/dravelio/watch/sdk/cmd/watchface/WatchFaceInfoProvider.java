/*
 * Holds, in one shared instance, the compression type the device reported in its last watch face
 * layout query. It starts as ORIGINAL and is read when a custom background is built, so sending
 * before querying uses ORIGINAL.
 */
package com.dravelio.watch.sdk.cmd.watchface;

import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo;

public class WatchFaceInfoProvider {

    private CRPWatchFaceLayoutInfo.CompressionType compressionType;

    private WatchFaceInfoProvider() {
        compressionType = CRPWatchFaceLayoutInfo.CompressionType.ORIGINAL;
    }

    public static WatchFaceInfoProvider getInstance() {
        return Holder.INSTANCE;
    }

    public CRPWatchFaceLayoutInfo.CompressionType getCompressionType() {
        return compressionType;
    }

    public void setCompressionType(CRPWatchFaceLayoutInfo.CompressionType compressionType) {
        this.compressionType = compressionType;
    }

    public static class Holder {
        private static final WatchFaceInfoProvider INSTANCE = new WatchFaceInfoProvider();

        private Holder() {
        }
    }
}
