package app.bluetooth8;

import app.callbacks.DisconnectCallback;

/**
 * A Runnable that runs BondManager.removeBondWithRetry with the stored disconnect callback, so
 * bond removal can be posted or delayed like any task.
 */
public final class BondCheckTask implements Runnable {
    public final BondManager manager;
    public final DisconnectCallback callback;

    public BondCheckTask(BondManager manager, DisconnectCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        manager.removeBondWithRetry(callback);
    }
}
