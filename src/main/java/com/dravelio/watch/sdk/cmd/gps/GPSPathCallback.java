/*
 * Receives the GPS paths, keyed by time, when a history path query finishes.
 */
package com.dravelio.watch.sdk.cmd.gps;

import com.transsion.wearablelinksdk.bean.WatchSportPath;

import java.util.Map;

public interface GPSPathCallback {

    void onQueryCompleted(Map<Long, WatchSportPath> pathSet);
}
