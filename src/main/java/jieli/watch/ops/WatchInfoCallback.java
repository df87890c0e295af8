/*
 * Middle step of the custom background chain: it receives the watch info list, fails with code
 * 4097 when the list is empty, and otherwise asks the manager for the current watch info through a
 * fetch callback.
 */
package jieli.watch.ops;

import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;

import java.util.ArrayList;

public final class WatchInfoCallback implements OnWatchOpCallback {
    public final WatchManager watchManager;
    public final CustomBgFileCallback fileCallback;

    public WatchInfoCallback(WatchManager watchManager, CustomBgFileCallback fileCallback) {
        this.watchManager = watchManager;
        this.fileCallback = fileCallback;
    }

    @Override
    public void onFailed(BaseError error) {
        fileCallback.onFailed(error);
    }

    @Override
    public void onSuccess(Object result) {
        ArrayList<?> watchInfos = (ArrayList<?>) result;
        // Only emptiness is checked here; the current watch info is requested separately.
        if (watchInfos.isEmpty()) {
            fileCallback.onFailed(new BaseError(4097, "not found watch info."));
            return;
        }
        WatchInfoFetchCallback fetchCallback = new WatchInfoFetchCallback(this);
        watchManager.getCurrentWatchInfo(fetchCallback);
    }
}
