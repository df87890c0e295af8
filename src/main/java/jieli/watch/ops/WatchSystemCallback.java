/*
 * Reacts to the device file system finishing its initialization. Status 0 sets
 * WatchFaceManager.initialized and starts a dial refresh at once; any other status clears the flag
 * and does nothing more.
 */
package jieli.watch.ops;

import android.util.Log;

import androidx.camera.camera2.internal.I1_2;

import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;

/** Callback for SDK initialization */
public final class WatchSystemCallback extends OnWatchCallback {
    public final WatchFaceManager manager;

    public WatchSystemCallback(WatchFaceManager manager) {
        this.manager = manager;
    }

    @Override
    public void onWatchSystemInit(int status) {
        super.onWatchSystemInit(status);
        WatchFaceManager.initialized = status == 0;
        String tag = WatchFaceManager.TAG;
        I1_2.b(status, "JL-SDK \u521d\u59cb\u5316\u6587\u4ef6\u7cfb\u7edf====================> code = ", tag);
        if (WatchFaceManager.initialized) {
            Log.d(tag, "JL-SDK \u7cfb\u7edf\u521d\u59cb\u5316\u6210\u529f");
            // The manager's current dialInfoListener is passed back in, so the refresh reports to
            // whichever listener was registered before initialization, or to none if none was.
            this.manager.updateWatchDials(this.manager.dialInfoListener);
        } else {
            Log.d(tag, "JL-SDK \u7cfb\u7edf\u521d\u59cb\u5316\u5931\u8d25");
        }
    }
}
