package com.veepoo.protocol;

import com.veepoo.protocol.listener.base.IListener;

/**
 * Stand-in for the watch SDK's base of its measurement commands (the SDK is not served): a command class
 * whose replies come in through {@link #receive(byte[], IListener)}; it sends and parses as {@link a_2} does.
 * A request the subclass does not override sends nothing.
 */
public class BaseDataHandler extends a_2 {
    /** The context the SDK keeps its measurement flags in. */
    public android.content.Context context = appContext;

    /** Runs {@code runnable} on the main thread, where the listeners are called. */
    public void runOnMainThread(Runnable runnable) {
        a(runnable);
    }

    /** Hands one reply of the watch and the listener for its data to this command's parser. */
    public void receive(byte[] data, IListener listener) {
        a(data, listener);
    }

    public void startHeartDetect(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void stopHeartDetect(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void startSpo2h(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void stopSpo2h(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }
}
