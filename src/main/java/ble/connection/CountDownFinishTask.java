package ble.connection;

/**
 * Calls onFinish on the thread of the handler it is posted to, which is the main thread for
 * TimeoutTimer.
 */
public final class CountDownFinishTask implements Runnable {

    public final TimeoutTimer.CountDownListener listener;

    public CountDownFinishTask(TimeoutTimer.CountDownListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.onFinish();
    }
}
