/*
 * Receives the device file list on convertBitmap's retry path and passes it to filterWatchFiles,
 * which restarts the per-dial scan. Unlike the callback inside updateWatchDials, it leaves
 * updating unchanged and tells no DialInfoListener about a failure. A failed listing only logs and
 * releases the shared WatchFaceManager.
 */
package jieli.watch.ops;

import android.util.Log;

import com.jieli.jl_lansanix.model.FatFile;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;

import java.util.ArrayList;

public final class WatchListCallback implements OnWatchOpCallback {
    public final WatchFaceManager manager;

    public WatchListCallback(WatchFaceManager serviceManager) {
        this.manager = serviceManager;
    }

    @Override
    public void onSuccess(Object obj) {
        // The SDK result is cast without a check; a list of some other element type would fail
        // only when an element is read.
        ArrayList<FatFile> files = (ArrayList) obj;
        String str = WatchFaceManager.TAG;
        Log.e(str, "\u83b7\u53d6\u6770\u7406\u6587\u4ef6\u7cfb\u7edf\u6210\u529f");
        Log.e(str, "STEP.4-\u3010START\u3011==============================\u83b7\u53d6\u6587\u4ef6\u7cfb\u7edf\u6210\u529f============================== \u6587\u4ef6\u6570:" + files.size());
        WatchFaceManager.filterWatchFiles(this.manager, files);
    }

    @Override
    public void onFailed(BaseError baseError) {
        String str = WatchFaceManager.TAG;
        Log.e(str, "STEP.4-\u3010START\u3011==============================\u83b7\u53d6\u6587\u4ef6\u7cfb\u7edf\u5931\u8d25==============================");
        Log.e(str, "\u83b7\u53d6\u8868\u76d8\u5217\u8868\u5931\u8d25\uff1a" + baseError.toString());
        WatchFaceManager.Holder.INSTANCE.release();
    }

}
