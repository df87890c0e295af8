/*
 * Static playback state shared across callers: a queue, a current video, and its index and count.
 */
package app.health.data;

import com.caltenex.ble.conn.bean.CRPLocalVideoInfo;

import java.util.ArrayList;

public final class LocalVideoState {
    public static final ArrayList videoQueue = new ArrayList();
    public static int videoIndex = 0;
    public static CRPLocalVideoInfo currentVideo = null;
    public static int videoCount = 0;
}
