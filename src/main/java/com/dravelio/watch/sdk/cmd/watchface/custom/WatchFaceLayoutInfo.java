/*
 * Wraps one of two library layout types. Each constructor fills one field and leaves the other
 * null, so callers tell which kind they hold by which getter returns non-null.
 */
package com.dravelio.watch.sdk.cmd.watchface.custom;

import com.caltenex.ble.conn.bean.CRPJieliWatchFaceLayoutInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo;

public class WatchFaceLayoutInfo {

    private CRPWatchFaceLayoutInfo layoutInfo;

    private CRPJieliWatchFaceLayoutInfo jieliLayoutInfo;

    public WatchFaceLayoutInfo(CRPWatchFaceLayoutInfo layoutInfo) {
        this.layoutInfo = layoutInfo;
    }

    public WatchFaceLayoutInfo(CRPJieliWatchFaceLayoutInfo jieliLayoutInfo) {
        this.jieliLayoutInfo = jieliLayoutInfo;
    }

    /**
     * Null when built with the CRPWatchFaceLayoutInfo constructor.
     */
    public CRPJieliWatchFaceLayoutInfo getJieliLayoutInfo() {
        return jieliLayoutInfo;
    }

    public CRPWatchFaceLayoutInfo getLayoutInfo() {
        return layoutInfo;
    }
}
