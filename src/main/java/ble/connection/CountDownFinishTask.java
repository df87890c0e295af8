package ble.connection;

/**
 * Calls onFinish on the thread of the handler it is posted to, which is the main thread for
 * CountDownTimer2.
 */
public final class CountDownFinishTask implements Runnable {

    public final CountDownTimer2.CountDownListener listener;

    public CountDownFinishTask(CountDownTimer2.CountDownListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.onFinish();
    }
}
