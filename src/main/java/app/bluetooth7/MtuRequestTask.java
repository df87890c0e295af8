/*
 * Runs requestMtu with BluetoothSdk.mtuSize, which init sets to 243.
 */
package app.bluetooth7;

public final class MtuRequestTask implements Runnable {
    @Override
    public final void run() {
        BluetoothSdk.requestMtu(BluetoothSdk.mtuSize);
    }
}
