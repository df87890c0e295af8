/*
 * Queues a task on ApiPaths and, when no service is connected yet, starts binding to it; the whole
 * queue is cleared if the bind is refused.
 */
package app.work;

import android.content.Context;

public final class ConnectTask implements Runnable {
    public final ApiPaths service;
    public final Runnable task;

    public ConnectTask(ApiPaths envelope, Runnable pendingTask) {
        this.service = envelope;
        this.task = pendingTask;
    }

    @Override
    public final void run() {
        ApiPaths messageEnvelope = this.service;
        messageEnvelope.pendingTasks.add(this.task);
        // Bind the service if needed; on failure the queued tasks are dropped
        if (messageEnvelope.service == null) {
            Context context = messageEnvelope.context;
            // Flag 1 is Context.BIND_AUTO_CREATE. With a null context nothing is bound and the
            // task stays queued.
            if (context != null && !context.bindService(messageEnvelope.serviceIntent, messageEnvelope.connection, 1)) {
                // Each pass removes the head element, so the loop ends with an empty list.
                while (messageEnvelope.pendingTasks.size() > 0) {
                    Runnable quest = (Runnable) messageEnvelope.pendingTasks.get(0);
                    messageEnvelope.pendingTasks.remove(quest);
                }
            }
        }
    }
}
