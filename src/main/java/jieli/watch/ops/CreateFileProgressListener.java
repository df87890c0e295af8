/*
 * Relays progress from creating a watch file on the device's FAT file system to the listener of
 * the WatchFaceManager that the owning DialCreateCallback holds. onStart and onProgress only
 * forward to watchFaceListener, and only when one is set. onStop decides the outcome from the
 * status code. On status 0 it enables the new thumbnail file; when a picture dial is known, it
 * then starts a second creation for the big picture with a DialProgressListener. Any nonzero
 * status reports failure and releases the shared WatchFaceManager singleton.
 */
package jieli.watch.ops;

import android.util.Log;

import com.jieli.jl_lansanix.interfaces.OnFatFileProgressListener;
import com.jieli.jl_lansanix.utils.FatUtil;

import java.util.Locale;

public final class CreateFileProgressListener implements OnFatFileProgressListener {
    public final DialCreateCallback owner;

    public CreateFileProgressListener(DialCreateCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onProgress(float f) {
        Log.e(WatchFaceManager.TAG, "-createWatchFile- \u7f29\u7565\u56fe  onProgress v = " + f);
        // The manager's listener is read through the owner on every event, so a listener that is
        // set or cleared between events (for example by release) takes effect at once.
        WatchFaceManager.WatchFaceListener watchFaceListener = this.owner.manager.watchFaceListener;
        if (watchFaceListener != null) {
            // The float progress value is only logged, because the listener's onProgress takes no
            // arguments.
            watchFaceListener.onProgress();
        }
    }

    @Override
    public void onStart(String str) {
        Log.e(WatchFaceManager.TAG, "-createWatchFile- \u7f29\u7565\u56fe  onStart s = " + str);
        WatchFaceManager.WatchFaceListener watchFaceListener = this.owner.manager.watchFaceListener;
        if (watchFaceListener != null) {
            watchFaceListener.onStart2();
        }
    }

    @Override
    public void onStop(int status) {
        androidx.constraintlayout.motion.widget.s_2.a(status, "-createWatchFile- \u7f29\u7565\u56fe   onStop i = ", WatchFaceManager.TAG);
        Locale locale = Locale.CHINA;
        final DialCreateCallback owner = this.owner;
        // Status 0 enables the file at the FAT path built from scalePicPath and reports success;
        // success is reported only when watchFaceListener is set. When bigPicPath and picFatFile exist,
        // the big picture file is then created.
        if (status == 0) {
            // The FAT path is derived from scalePicPath, so that field must already hold the
            // converted thumbnail output that convertBitmap stored.
            final String filePath = FatUtil.getFatFilePath(owner.manager.scalePicPath);
            WatchFaceManager host = owner.manager;
            host.mainHandler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    owner.manager.enableFatFile(filePath);
                }
            }, 100L);
            host.enableFatFile(filePath);
            if (host.watchFaceListener != null) {
                host.watchFaceListener.onSucceeded();
            }
            if (host.bigPicPath != null && host.picFatFile != null) {
                Log.e(WatchFaceManager.TAG, "\u5207\u6362\u5230\u7167\u7247\u8868\u76d8 ---\u300b fatFile = " + host.picFatFile.toString());
                WatchManager.getInstance().createWatchFile(host.bigPicPath, true, new DialProgressListener(host));
            }
            return;
        }
        // Status 20 and every other nonzero status end the same way: onFailed2 is called if a
        // listener is set, then Holder.INSTANCE is released, which clears the listeners and the
        // dial lists.
        if (status == 20) {
            String sb = "----\u63d2\u5165\u81ea\u5b9a\u4e49\u80cc\u666f\u7ed3\u675f----\n" + "\u7ed3\u679c\uff1a" +
                    "\u5931\u8d25\uff0c \u7a7a\u95f4\u4e0d\u8db3";
            WatchFaceManager.WatchFaceListener watchFaceListener = owner.manager.watchFaceListener;
            if (watchFaceListener != null) {
                watchFaceListener.onFailed2();
            }
            WatchFaceManager.Holder.INSTANCE.release();
        } else {
            FatUtil.getLansaNixErrorCodeMsg(status);
            WatchFaceManager.WatchFaceListener watchFaceListener = owner.manager.watchFaceListener;
            if (watchFaceListener != null) {
                watchFaceListener.onFailed2();
            }
            WatchFaceManager.Holder.INSTANCE.release();
        }
    }
}
