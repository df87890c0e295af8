/*
 * Base for watch tasks that supply their own posting, timing, start, stop and tracking, while
 * sharing logging and result handling. A result's message is logged first; then, if the listener
 * is set, code 0 schedules a dial refresh on the dial manager's handler after 500 ms, and any
 * other code posts a failure runnable carrying the error.
 */
package jieli.watch.ops;

import android.os.Message;
import android.util.Log;

import com.jieli.jl_rcsp.util.JL_Log;
import com.transsion.athena.data.TrackData;

import app.bluetooth4.ErrorInfo;

public abstract class AbstractWatchTask implements WatchTaskListener {
    public Object tag;
    public Object listener;

    public abstract void post(Runnable r);

    public abstract void postDelayed(Runnable r, long delayMillis);

    public abstract void sendMessageDelayed(Message msg, long delayMillis);

    public abstract void start();

    public abstract void stop();

    public abstract void track(String str, TrackData trackData, long duration);

    @Override
    public void logTestInfo(String log) {
        String str = "onTestLog------>" + log;
        // The tag must hold a String, or the cast fails; it is used as the log tag.
        JL_Log.e((String) tag, str);
    }

    @Override
    public void onResult(ErrorInfo info) {
        logTestInfo(info.message);
        DialInfoListener callback = (DialInfoListener) listener;
        if (callback != null) {
            int code = info.code;
            DialTransferTask task = callback.task;
            if (code == 0) {
                DialManager dialManager = task.manager;
                Log.i("r", "传输表盘后更新表盘");
                dialManager.handler.postDelayed(new DialRefreshTask(dialManager), 500L);
            } else {
                Log.e("r", "表盘插入失败");
                task.manager.handler.post(new DialInsertFailedRunnable(callback, info));
            }
        }
    }
}
