/*
 * Sets OtaManager.mandatoryUpgrade to true when the watch library reports a mandatory upgrade or
 * an unfinished resource update. This class never sets the flag back to false, which leaves that
 * to the query in ConnectionEventCallback.
 */
package app.ota;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;

public final class WatchEventCallback extends OnWatchCallback {
    public final OtaManager otaManager;

    public WatchEventCallback(OtaManager otaManager) {
        this.otaManager = otaManager;
    }

    @Override
    public final void onMandatoryUpgrade(BluetoothDevice bluetoothDevice) {
        super.onMandatoryUpgrade(bluetoothDevice);
        this.otaManager.mandatoryUpgrade = true;
    }

    @Override
    public final void onResourceUpdateUnfinished(BluetoothDevice bluetoothDevice) {
        super.onResourceUpdateUnfinished(bluetoothDevice);
        this.otaManager.mandatoryUpgrade = true;
    }
}
