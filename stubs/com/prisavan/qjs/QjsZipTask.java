/*
 * Stand-in for the prisavan JS watch-face SDK's package task (not in the tree): makes the face's
 * files and zip (QjsWatchface.make) off the main thread, then tells the listener on the face's
 * handler. A make that fails leaves the face without a zip path; the listener is told all the
 * same, and the face's push then ends on the SDK's "zip path is null or empty" (15).
 */
package com.prisavan.qjs;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.prisavan.qjs.callback.QjsZipCompletedListener;

public class QjsZipTask {
    private final QjsWatchface watchface;
    private final Handler handler;
    private final QjsZipCompletedListener listener;

    public QjsZipTask(QjsWatchface watchface, Handler handler, QjsZipCompletedListener listener) {
        this.watchface = watchface;
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
        this.listener = listener;
    }

    public void execute() {
        new Thread(() -> {
            try {
                watchface.make();
            } catch (RuntimeException e) {
                Log.e("QjsZipTask", "make failed", e);
            }
            handler.post(listener::onCompleted);
        }, "QjsZipTask").start();
    }
}
