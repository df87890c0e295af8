package jieli.watch.ops;

import app.bluetooth4.ErrorInfo;

/**
 * Posted on DialManager's main handler when inserting a dial failed: hands the task's result to
 * the transfer's listener as a TestError with the same code and message.
 */
public final class DialInsertFailedRunnable implements Runnable {
    public final DialInfoListener callback;
    public final ErrorInfo info;

    public DialInsertFailedRunnable(DialInfoListener callback, ErrorInfo info) {
        this.callback = callback;
        this.info = info;
    }

    @Override
    public void run() {
        callback.onWatchDialInfoGetFailed(new TestError(info.code, info.message));
    }
}
