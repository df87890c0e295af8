/*
 * Runnable that ends a sleep read: it first reports progress 1.0, then calls the completion
 * callback, so sleepListener must already be set.
 */
package app.device3;

public final class SleepCompleteTask implements Runnable {

    public final SleepReadRequest sleepHandler;

    public SleepCompleteTask(SleepReadRequest sleepHandler) {
        this.sleepHandler = sleepHandler;
    }

    @Override
    public final void run() {
        SleepReadRequest sleepHandler = this.sleepHandler;
        sleepHandler.sleepListener.onSleepProgress(1.0f);
        sleepHandler.sleepListener.onReadSleepComplete();
    }
}
