package jieli.watch.ops;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.jieli.jl_lansanix.interfaces.OnFatFileProgressListener;
import com.jieli.jl_lansanix.utils.FatUtil;
import com.transsion.athena.data.TrackData;

import app.bluetooth4.ErrorInfo;

/**
 * Writes one dial file from the phone to the watch and then makes it the current dial. The
 * result goes to AbstractWatchTask.onResult: code 0 once the watch has switched to the new dial
 * (WatchSetCallback), otherwise the file system's stop code with its message.
 */
public final class FileCreateTask extends AbstractWatchTask implements OnFatFileProgressListener {
    public final WatchManager watchManager;
    public final String path;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public CreateProgressListener progressListener;
    public boolean started;

    public FileCreateTask(WatchManager watchManager, String path) {
        this.watchManager = watchManager;
        this.path = path;
        this.tag = "FileCreateTask";
    }

    public interface CreateProgressListener {
        default void onProgress(float progress) {
        }
    }

    @Override
    public void post(Runnable r) {
        handler.post(r);
    }

    @Override
    public void postDelayed(Runnable r, long delayMillis) {
        handler.postDelayed(r, delayMillis);
    }

    @Override
    public void sendMessageDelayed(Message msg, long delayMillis) {
        handler.sendMessageDelayed(msg, delayMillis);
    }

    @Override
    public void start() {
        if (!started) {
            started = true;
            if (path != null) {
                watchManager.createWatchFile(path, false, this);
            }
        }
    }

    @Override
    public void stop() {
        started = false;
    }

    @Override
    public void track(String str, TrackData trackData, long duration) {
        Log.d((String) tag, "track " + str + " " + duration + "ms");
    }

    @Override
    public void onStart(String filePath) {
        logTestInfo("----插入表盘----\n开始：" + filePath);
    }

    @Override
    public void onProgress(float progress) {
        if (progressListener != null) {
            progressListener.onProgress(progress);
        }
    }

    /** Stop code 0: the file is on the watch, so it is made the current dial. */
    @Override
    public void onStop(int result) {
        if (result == 0) {
            watchManager.setCurrentWatchInfo(FatUtil.getFatFilePath(path), new WatchSetCallback(this));
            return;
        }
        onResult(new ErrorInfo(result, "----插入表盘----\n结果: 失败，" + FatUtil.getLansaNixErrorCodeMsg(result)));
    }
}
