package jieli.watch.ops;

/**
 * Listener a dial transfer gives its file task. It knows the transfer it belongs to, which
 * AbstractWatchTask reads to refresh the dials after success, and hears a failed insert.
 */
public abstract class DialInfoListener {
    public final DialTransferTask task;

    public DialInfoListener(DialTransferTask task) {
        this.task = task;
    }

    public abstract void onWatchDialInfoGetFailed(TestError testError);
}
