/*
 * Final step of enabling a custom watch background: on success it records the parent's path as the
 * custom background path on the returned watch info, logs it, and reports its own FAT file to the
 * parent's callback. Failures go straight to that same callback.
 */
package jieli.watch.ops;

import com.inuker.bluetooth.library.jieli.dial.WatchInfo;
import com.jieli.jl_lansanix.model.FatFile;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.util.JL_Log;

public final class CustomBgFileCallback implements OnWatchOpCallback {
    public final FatFile file;
    public final CustomBgPathCallback parentCallback;

    public CustomBgFileCallback(CustomBgPathCallback parentCallback, FatFile file) {
        this.parentCallback = parentCallback;
        this.file = file;
    }

    @Override
    public void onFailed(BaseError error) {
        parentCallback.callback.onFailed(error);
    }

    @Override
    public void onSuccess(Object result) {
        WatchInfo info = (WatchInfo) result;
        info.setCustomBgFatPath(parentCallback.path);
        JL_Log.d(WatchManager.TAG, "-enableWatchCustomBg- result = " + info);
        parentCallback.callback.onSuccess(file);
    }
}
