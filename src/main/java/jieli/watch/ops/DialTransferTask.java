/*
 * Starts creating the new dial file on the watch through a FileCreateTask after the deletions
 * finish. Failures reported to the task's DialInfoListener are posted back to the DialManager
 * handler as an ErrorNotifyTask. The started flag stops the same task from calling createWatchFile
 * twice, and a null path creates nothing.
 */
package jieli.watch.ops;

import android.util.Log;

public final class DialTransferTask implements Runnable {

    public final DialManager manager;
    public final String path;

    public DialTransferTask(DialManager manager, String path) {
        this.manager = manager;
        this.path = path;
    }

    @Override
    public final void run() {
        WatchManager watchManager = WatchManager.getInstance();
        String str = path;
        FileCreateTask task = new FileCreateTask(watchManager, str);
        task.progressListener = new FileCreateTask.CreateProgressListener() {};
        task.listener = new DialInfoListener(this) {

            @Override
            public void onWatchDialInfoGetFailed(TestError testError) {
                Log.d("h", "传输表盘后更新表盘列表:-> 失败！" + testError.message);
                manager.handler.post(new ErrorNotifyTask(DialTransferTask.this, testError));
            }
        };
        if (!task.started) {
            task.started = true;
            if (str != null) {
                watchManager.createWatchFile(str, false, task);
            }
        }
    }
}
