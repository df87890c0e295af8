/*
 * Wraps a bond callback so that either outcome clears BluetoothSdk.bonding before forwarding,
 * which resets the mark startBond may set.
 */
package app.bluetooth7;

import app.callbacks.BondCallback;

public final class ConnectCallbackWrapper extends BondCallback {
    private final BondCallback callback;

    public ConnectCallbackWrapper(BondCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onSuccess() {
        BluetoothSdk.bonding = false;
        this.callback.onSuccess();
    }

    @Override
    public final void onFail(int code) {
        BluetoothSdk.bonding = false;
        this.callback.onFail(code);
    }
}
