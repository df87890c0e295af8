package jieli.watch.ops;

import com.inuker.bluetooth.library.jieli.dial.WatchInfo;
import com.jieli.jl_lansanix.model.FatFile;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;

/**
 * Answer to the current-dial query of a custom-background change: the current dial's record is
 * looked up in WatchManager's dial records and handed to the file callback; a dial with no record
 * ends the chain with error 4097.
 */
public final class WatchInfoFetchCallback implements OnWatchOpCallback {
    public final WatchInfoCallback owner;

    public WatchInfoFetchCallback(WatchInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        FatFile current = (FatFile) result;
        for (WatchInfo info : owner.watchManager.watchInfoList) {
            FatFile file = info.getFatFile();
            if (file != null && current != null && file.getPath().equalsIgnoreCase(current.getPath())) {
                owner.fileCallback.onSuccess(info);
                return;
            }
        }
        owner.fileCallback.onFailed(new BaseError(4097, "not found watch info."));
    }

    @Override
    public void onFailed(BaseError error) {
        owner.fileCallback.onFailed(error);
    }
}
