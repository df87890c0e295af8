/*
 * Runnable that stops the manager's shell, then clears isStopping once the stop call returns.
 */
package app.watchface.push;

public final class PushStopTask implements Runnable {

    public final FilePushManager manager;

    public PushStopTask(FilePushManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.shell.stopShell();
        manager.isStopping = false;
    }
}
