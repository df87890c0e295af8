/*
 * Delivers a TestError to the DialManager listener reached through the DialTransferTask, and does
 * nothing when no listener is set.
 */
package jieli.watch.ops;

public final class ErrorNotifyTask implements Runnable {

    public final DialTransferTask task;
    public final TestError error;

    public ErrorNotifyTask(DialTransferTask task, TestError error) {
        this.task = task;
        this.error = error;
    }


    @Override
    public final void run() {
        DialManager.DialListener listener = task.manager.listener;
        if (listener != null) {
            listener.onFiled(error.code, error.message);
        }
    }
}
