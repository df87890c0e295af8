package com.veepoo.protocol;

import com.veepoo.protocol.listener.base.IListener;

/**
 * Stand-in for the watch SDK's base of its multi-packet setting commands (the SDK is not served): a command class
 * whose replies come in through {@link #receive(byte[], IListener)}; it sends and parses as {@link a_2} does.
 * A request the subclass does not override sends nothing.
 */
public class BaseProtocolHandler extends a_2 {
    /** Hands one reply of the watch and the listener for its data to this command's parser. */
    public void receive(byte[] data, IListener listener) {
        a(data, listener);
    }

    /** The context the command keeps its stored settings in. */
    public android.content.Context context = appContext;

    /** Runs {@code runnable} on the main thread, where the listeners are called. */
    public void post(Runnable runnable) {
        a(runnable);
    }

    public void sendSetting(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback,
                            com.veepoo.protocol.model.settings.TextAlarm2Setting setting) {
    }

    public void sendSettingWithType(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback,
                                    com.veepoo.protocol.model.settings.TextAlarm2Setting setting, byte status) {
    }

    public void sendList(com.inuker.bluetooth.library.a_2 client, String mac, ble.BleCallback callback,
                         java.util.List<com.veepoo.protocol.model.settings.TextAlarm2Setting> list) {
    }
}
