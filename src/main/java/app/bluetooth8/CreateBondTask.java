package app.bluetooth8;

import attribute.bag.Logger2;

import ble.BleSession;

import java.lang.reflect.Method;

/**
 * Run on BondManager's handler after the discovery delay. It stops discovery and then calls the
 * hidden createBond(int) on the manager's stored device with transport 1, the BR/EDR value.
 */
public final class CreateBondTask implements Runnable {
    public final BondManager manager;

    public CreateBondTask(BondManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        try {
            BleSession.SdkConfigHolder.instance.bluetoothAdapter.cancelDiscovery();
        } catch (Exception ignored) {}

        // Locks the manager, just as removeBondWithRetry does.
        synchronized (manager) {
            try {
                // createBond(int transport) is hidden, so it is called reflectively
                Method m = manager.bluetoothDevice.getClass().getMethod("createBond", int.class);
                Boolean result = (Boolean) m.invoke(manager.bluetoothDevice, 1);
                // A false result is only logged, and the 18-second timeout decides the outcome.
                // Only a thrown exception fails at once, with code 6.
                if (!result) {
                    Logger2.info("createBond return false");
                }
            } catch (Exception e) {
                Logger2.info("createBond exception:" + e);
                manager.callback.onFail(6);
            }
        }
    }
}
