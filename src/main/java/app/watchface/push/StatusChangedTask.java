/*
 * Runnable that carries a manager status code to PushListener.onManagerStatusChanged on whatever
 * thread runs it.
 */
package app.watchface.push;

public final class StatusChangedTask implements Runnable {

    public final PushListener listener;
    public final int status;

    public StatusChangedTask(PushListener listener, int status) {
        this.listener = listener;
        this.status = status;
    }

    @Override
    public void run() {
        listener.onManagerStatusChanged(status);
    }
}
