package push;

import app.ble.shell.BleShell;

/**
 * Sends already encoded bytes through the module's shell, if the module still has one.
 */
public final class PushFileRetryTask implements Runnable {

    public final PushFileModule module;
    public final byte[] data;

    public PushFileRetryTask(PushFileModule module, byte[] data) {
        this.module = module;
        this.data = data;
    }

    @Override
    public void run() {
        BleShell shell = module.transport;
        if (shell != null) {
            shell.sendModuleData(data);
        }
    }
}
