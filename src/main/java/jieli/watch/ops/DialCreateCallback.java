/*
 * Handles the result of switching to the photo dial. On failure it logs the manager's picFatFile
 * and releases the WatchFaceManager singleton. On success it asks WatchManager to create a watch
 * file from the manager's scalePicPath, and a CreateFileProgressListener wrapping this callback
 * reports the progress. scalePicPath must already be set when success arrives.
 */
package jieli.watch.ops;

import android.util.Log;

import com.jieli.jl_lansanix.model.FatFile;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;

public final class DialCreateCallback implements OnWatchOpCallback {

    public final WatchFaceManager manager;

    public DialCreateCallback(WatchFaceManager watchFaceManager) {
        this.manager = watchFaceManager;
    }

    @Override
    public final void onFailed(BaseError baseError) {
        FatFile picFatFile = this.manager.picFatFile;
        Log.e(WatchFaceManager.TAG, "切换到照片表盘 ---》设置失败 ---》 fatFile = " + ((picFatFile == null) ? " is null" : picFatFile.toString()));
        WatchFaceManager.Holder.INSTANCE.release();
    }

    @Override
    public final void onSuccess(Object obj) {
        // The payload is cast to FatFile and printed, so it must be non-null on success.
        FatFile fatFile = (FatFile) obj;
        WatchFaceManager faceManager = this.manager;
        Log.e(WatchFaceManager.TAG, "-createWatchFile- 切换到照片表盘 ---》设置成功 ---》 fatFile = " + fatFile.toString());
        Log.e(WatchFaceManager.TAG, "-createWatchFile- 切换到照片表盘 ---》设置成功 ---》 jlBGPFileScalePath = " + faceManager.scalePicPath);
        WatchManager.getInstance().createWatchFile(faceManager.scalePicPath, true, new CreateFileProgressListener(this));
    }
}
