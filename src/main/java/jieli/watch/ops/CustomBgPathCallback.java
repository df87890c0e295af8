/*
 * First step of enabling a custom watch background: once a FAT file is obtained, it chains a watch
 * info callback and a file callback, both ending at the caller's callback. A failure at any step
 * reaches that same callback.
 */
package jieli.watch.ops;

import com.inuker.bluetooth.library.jieli.dial.WatchInfo;
import com.jieli.jl_lansanix.model.FatFile;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;

import java.util.ArrayList;

public final class CustomBgPathCallback implements OnWatchOpCallback {
    public final WatchManager watchManager;
    public final String path;
    public final OnWatchOpCallback callback;

    public CustomBgPathCallback(WatchManager manager, String path, OnWatchOpCallback callback) {
        this.watchManager = manager;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public void onFailed(BaseError error) {
        callback.onFailed(error);
    }

    @Override
    public void onSuccess(Object result) {
        FatFile fatFile = (FatFile) result;
        CustomBgFileCallback fileCallback = new CustomBgFileCallback(this, fatFile);
        WatchManager manager = watchManager;
        WatchInfoCallback watchInfoCallback = new WatchInfoCallback(manager, fileCallback);
        ArrayList<WatchInfo> infos = manager.watchInfoList;
        // An empty cached watch list triggers a fresh list load that feeds the same chained
        // callback; otherwise the cached list is passed on directly and no load runs.
        if (infos.isEmpty()) {
            manager.listWatchList(new DialListLoadCallback(manager, watchInfoCallback));
            return;
        }
        watchInfoCallback.onSuccess(infos);
    }
}
