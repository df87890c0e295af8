package task;

import android.content.Context;

import tpms.delegator.TpmsDelegator;

/**
 * Queues a task on the TPMS delegator and binds its service when no binding is up; the service
 * connection runs the queued tasks once connected. A failed bind drops the queue.
 */
public final class TpmsSyncRunnable implements Runnable {
    public final TpmsDelegator delegator;
    public final Runnable task;

    public TpmsSyncRunnable(TpmsDelegator delegator, Runnable task) {
        this.delegator = delegator;
        this.task = task;
    }

    @Override
    public final void run() {
        TpmsDelegator owner = this.delegator;
        owner.pendingTasks.add(this.task);
        if (owner.proxy == null) {
            Context context = owner.context;
            if (context != null && !context.bindService(owner.serviceIntent, owner.connection, Context.BIND_AUTO_CREATE)) {
                while (owner.pendingTasks.size() > 0) {
                    owner.pendingTasks.remove(0);
                }
            }
        }
    }
}
