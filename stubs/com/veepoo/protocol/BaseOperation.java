package com.veepoo.protocol;

import com.veepoo.protocol.listener.base.IListener;

/**
 * Stand-in for the watch SDK's base of its switch and state commands (the SDK is not served): a command class
 * whose replies come in through {@link #receive(byte[], IListener)}; it sends and parses as {@link a_2} does.
 * A request the subclass does not override sends nothing.
 */
public class BaseOperation extends a_2 {
    /** Hands one reply of the watch and the listener for its data to this command's parser. */
    public void receive(byte[] data, IListener listener) {
        a(data, listener);
    }

    public void startCamera(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void stopCamera(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    /** Runs {@code runnable} on the main thread, where the listeners are called. */
    public void post(Runnable runnable) {
        a(runnable);
    }

    public void setBreathBreakRemind(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback,
                                     com.veepoo.protocol.model.settings.BreathBreakRemindSetting setting) {
    }

    public void readBreathBreakRemind(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }

    public void setSwitch(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback, boolean enabled) {
    }

    public void readStatus(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback) {
    }
}
