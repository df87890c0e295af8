/*
 * Handles the device's reply for one dial file during a dial-list refresh and moves the refresh
 * toward its end. The reply text is searched for three fixed marker strings, which sort the file
 * into the manager's picture dial, server dials or system dials. Each successful reply removes its
 * file from pendingDials. When no file is left, a summary is logged and the DialInfoListener
 * receives the three results and then completion; otherwise the next DelayedFileScan is posted. A
 * failure is reported to the listener, and the file stays pending.
 */
package jieli.watch.ops;

import android.util.Log;

import com.jieli.jl_lansanix.model.FatFile;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;

import tasks.DelayedFileScan;

public final class DialInfoCallback implements OnWatchOpCallback {
    public final WatchFaceManager manager;
    public final FatFile file;

    public DialInfoCallback(WatchFaceManager manager, FatFile file) {
        this.manager = manager;
        this.file = file;
    }

    @Override
    public final void onSuccess(Object obj) {
        String msg = (String) obj;
        String tag = WatchFaceManager.TAG;
        Log.e(tag, "\u83b7\u53d6\u6770\u7406\u6587\u4ef6\u7cfb\u7edf\u6210\u529f-[getWatchMessage] = " + msg);
        FatFile fatFile = this.file;
        WatchFaceManager localMgr = this.manager;
        // A null reply still reaches the removal below, so the file counts as done without being
        // sorted into any group.
        if (msg != null) {
            // The three checks are independent, so one reply that holds several markers puts the
            // file in several groups; a later picture match replaces the earlier picFatFile.
            if (msg.contains("11111111-1111-1111-1111-111111111111")) {
                localMgr.picFatFile = fatFile;
                Log.e(tag, "\u83b7\u53d6\u6770\u7406\u6587\u4ef6\u7cfb\u7edf\u6210\u529f-[\u7167\u7247\u8868\u76d8\u4fe1\u606f] = " + localMgr.picFatFile.toString());
            }
            // The contains check stops a repeated reply for the same file from adding it twice.
            if (msg.contains("22222222-2222-2222-2222-222222222222") && !localMgr.serverDials.contains(fatFile)) {
                localMgr.serverDials.add(fatFile);
                Log.e(tag, "\u83b7\u53d6\u6770\u7406\u6587\u4ef6\u7cfb\u7edf\u6210\u529f-[\u670d\u52a1\u5668\u8868\u76d8\u4fe1\u606f] = " + fatFile.toString());
            }
            // serverDialName always follows the first server dial in the list, whether or not this
            // reply added one.
            if (localMgr.serverDials.size() > 0) {
                localMgr.serverDialName = ((FatFile) localMgr.serverDials.get(0)).getName();
            }
            if (msg.contains("00000000-0000-0000-0000-000000000000") && !localMgr.systemDials.contains(fatFile)) {
                localMgr.systemDials.add(fatFile);
                Log.e(tag, "\u83b7\u53d6\u6770\u7406\u6587\u4ef6\u7cfb\u7edf\u6210\u529f-[\u7cfb\u7edf\u8868\u76d8\u4fe1\u606f] = " + fatFile.toString());
            }
        }
        // Every successful reply removes its file, sorted or not; the list becoming empty is the
        // only sign that the whole scan has finished.
        localMgr.pendingDials.remove(fatFile);
        if (localMgr.pendingDials.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            sb.append("\u6770\u7406\u8868\u76d8\u7cfb\u7edf\u66f4\u65b0=============================Start\t\t\t\n[\u7167\u7247\u8868\u76d8] picFatFile = ");
            sb.append(localMgr.picFatFile == null ? "NULL" : localMgr.picFatFile.getPath());
            for (FatFile server : localMgr.serverDials) {
                sb.append("\t\t\t\n[\u670d\u52a1\u5668\u8868\u76d8] serverFatFile = ");
                sb.append(server == null ? "NULL" : server.getPath());
            }
            for (FatFile sys : localMgr.systemDials) {
                sb.append("\t\t\t\n[\u7cfb\u7edf\u8868\u76d8] systemFatFile = ");
                sb.append(sys == null ? "NULL" : sys.getPath());
            }
            sb.append("\t\t\t\n[\u5f53\u524d\u7684\u670d\u52a1\u5668\u8868\u76d8] serverFatFile = ");
            sb.append(localMgr.serverDialName == null ? "\u3010\u8fd8\u672a\u8bbe\u7f6e\u3011" : localMgr.serverDialName);
            sb.append("\n\u6770\u7406\u8868\u76d8\u7cfb\u7edf\u66f4\u65b0=============================End");
            Log.e(WatchFaceManager.TAG, sb.toString());
            WatchFaceManager.DialInfoListener listener = localMgr.dialInfoListener;
            if (listener != null) {
                // Success is delivered before onWatchDialInfoGetComplete, and both calls are
                // skipped when no listener is registered.
                listener.onWatchDialInfoGetSuccess(localMgr.systemDials, localMgr.serverDials, localMgr.picFatFile);
                localMgr.dialInfoListener.onWatchDialInfoGetComplete();
            }
        } else {
            // While files are still pending, a DelayedFileScan (the same task that
            // filterWatchFiles posts) runs 5 ms later on the main thread.
            localMgr.mainHandler.postDelayed(new DelayedFileScan(localMgr, 1), 5L);
        }
    }

    @Override
    public final void onFailed(BaseError baseError) {
        // Nothing is removed from pendingDials here and no further scan is posted, so the refresh
        // stops at this file.
        Log.e(WatchFaceManager.TAG, "-initWatchServiceDials-JL-SDK \u83b7\u53d6\u5355\u4e2a\u8868\u76d8\u4fe1\u606f\u5931\u8d25 err:" + baseError + " ,filePath = " + this.file.getPath());
        WatchFaceManager.DialInfoListener listener = this.manager.dialInfoListener;
        if (listener != null) {
            listener.onWatchDialInfoGetFailed(baseError);
        }
    }
}
