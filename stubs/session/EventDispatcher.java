/*
 * Stand-in for JieLi's classic-Bluetooth event dispatcher (not served; the SDK's own is not in the
 * tree): hands each connection state and active-device change to the listeners added.
 */
package session;

import android.bluetooth.BluetoothDevice;

import app.bluetooth4.ConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher {
    public final List<ConnectionListener> listeners = new CopyOnWriteArrayList<>();

    public void notifyConnectionState(BluetoothDevice device, int state) {
        for (ConnectionListener listener : listeners) {
            if (listener != null) {
                listener.onConnectionState(device, state);
            }
        }
    }

    public void notifyActiveDevice(BluetoothDevice device) {
        for (ConnectionListener listener : listeners) {
            if (listener != null) {
                listener.onActiveDevice(device);
            }
        }
    }
}
