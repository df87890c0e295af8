/*
 * Follows the upload of the large background picture. Each progress tick calls the
 * WatchFaceManager listener's onProgress. onStop branches on the result code. Code 0 posts
 * enableFatFile after 100 ms, using the FAT path derived from bigPicPath, and then calls
 * onCancelled and onStopped. Code 20 and every other non-zero code call onFailed2 and release the
 * WatchFaceManager singleton.
 */
package jieli.watch.ops;

import android.util.Log;

import com.jieli.jl_lansanix.interfaces.OnFatFileProgressListener;
import com.jieli.jl_lansanix.utils.FatUtil;

import java.util.Locale;

public final class DialProgressListener implements OnFatFileProgressListener {

    public final WatchFaceManager owner;

    public DialProgressListener(WatchFaceManager watchFaceManager) {
        this.owner = watchFaceManager;
    }

    @Override
    public final void onProgress(float v) {
        Log.e(WatchFaceManager.TAG, "-createWatchFile- 大图  onProgress v = " + v);
        WatchFaceManager.WatchFaceListener watchFaceListener = owner.watchFaceListener;
        if (watchFaceListener != null) {
            // Listeners get ticks only, because the float progress is logged and not passed on.
            watchFaceListener.onProgress();
        }
    }

    @Override
    public final void onStart(String s) {
        Log.e(WatchFaceManager.TAG, "-createWatchFile- 大图  onStart s = " + s);
    }

    @Override
    public final void onStop(int i) {
        Log.e(WatchFaceManager.TAG, "-createWatchFile- 大图  onStop i = " + i);
        Locale locale = Locale.CHINA;
        WatchFaceManager dial = this.owner;
        if (i == 0) {
            Log.e(WatchFaceManager.TAG, "-传输完成- 大图  onStop i = " + i);
            // The path is computed before the delay, so the posted Runnable uses the bigPicPath
            // value at stop time.
            String path = FatUtil.getFatFilePath(dial.bigPicPath);
            dial.mainHandler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    owner.enableFatFile(path);
                }
            }, 100);
            if (dial.watchFaceListener != null) {
                dial.watchFaceListener.onCancelled();
                dial.watchFaceListener.onStopped();
            }
        } else if (i == 20) {
            StringBuilder sb = new StringBuilder();
            sb.append("----插入自定义背景结束----");
            sb.append("\n结果：");
            sb.append("失败，");
            sb.append(" 空间不足");
            if (dial.watchFaceListener != null) {
                dial.watchFaceListener.onFailed2();
            }
            WatchFaceManager.Holder.INSTANCE.release();
        } else {
            FatUtil.getLansaNixErrorCodeMsg(i);
            if (dial.watchFaceListener != null) {
                dial.watchFaceListener.onFailed2();
            }
            WatchFaceManager.Holder.INSTANCE.release();
        }
    }
}
