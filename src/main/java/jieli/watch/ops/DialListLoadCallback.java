/*
 * Receives the watch's file listing and keeps only entries whose names begin with "WATCH" or
 * "watch". It hands those entries to a DialSyncThread owned by the WatchManager. An empty result
 * clears watchFileList and reports an empty list at once, and a failure clears the list and
 * forwards the error. The KeyframeProvider wrapping this callback clears syncThread when the
 * thread finishes, so a later load can start again.
 */
package jieli.watch.ops;

import com.jieli.jl_lansanix.model.FatFile;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;

import java.util.ArrayList;
import java.util.Iterator;

public final class DialListLoadCallback implements OnWatchOpCallback {
    public final WatchManager owner;
    public final WatchInfoCallback callback;

    public DialListLoadCallback(WatchManager watchManager, WatchInfoCallback watchInfoCallback) {
        this.owner = watchManager;
        this.callback = watchInfoCallback;
    }

    @Override
    public final void onFailed(BaseError baseError) {
        owner.watchFileList.clear();
        this.callback.onFailed(baseError);
    }

    @Override
    public final void onSuccess(Object obj) {
        ArrayList files = (ArrayList) obj;
        WatchManager watchManager = owner;
        if (files == null) {
            files = new ArrayList();
        }
        if (files == null) {
            files = new ArrayList();
        } else {
            ArrayList arrayList = new ArrayList();
            Iterator it = files.iterator();
            while (it.hasNext()) {
                FatFile fatFile = (FatFile) it.next();
                // The match is case-sensitive, with only two spellings accepted: "WATCH01" and
                // "watch01" are kept, but "Watch01" is dropped.
                if (fatFile.getName().startsWith("WATCH") || fatFile.getName().startsWith("watch")) {
                    arrayList.add(fatFile);
                }
            }
            files = arrayList;
        }
        if (files.isEmpty()) {
            watchManager.watchFileList.clear();
            this.callback.onSuccess(new ArrayList());
            return;
        }
        // While a sync thread is still registered, this listing is dropped and the callback is
        // never called.
        if (watchManager.syncThread == null) {
            watchManager.syncThread = new DialSyncThread(watchManager, files, watchManager.new CallbackWrapper(this.callback), new KeyframeProvider(this));
            watchManager.syncThread.start();
        }
    }
}
