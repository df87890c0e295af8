/*
 * Handles the connection of the A2DP profile proxy once bonding has finished. It stores the proxy
 * on the shared BondManager and, when the manager holds a target device, calls the hidden
 * BluetoothA2dp.connect method on it through reflection.
 */
package app.bluetooth8;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;

import attribute.bag.Logger2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class A2dpServiceListener implements BluetoothProfile.ServiceListener {
    public final BondManager manager;

    public A2dpServiceListener(BondManager manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(int profile, BluetoothProfile proxy) {
        Logger2.info("A2DP service connect successfully");
        BluetoothA2dp a2dp = (BluetoothA2dp) proxy;
        // The proxy is stored before the null checks, so the manager's a2dpProfile field mirrors
        // whatever the service delivered, null included.
        manager.a2dpProfile = a2dp;
        BluetoothDevice device = manager.bluetoothDevice;
        if (a2dp == null || device == null) {
            Logger2.error("connectA2dp error: hfp == null? :" + (a2dp == null));
            Logger2.error("connectA2dp error: device == null? :" + (device == null));
            return;
        }
        try {
            // Failures here are only logged and never reach the pairing callback.
            Method m = BluetoothA2dp.class.getDeclaredMethod("connect", BluetoothDevice.class);
            m.setAccessible(true);
            ((Boolean) m.invoke(a2dp, device)).booleanValue();
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            Logger2.error("connect a2dp exception:" + e);
        }
    }

    @Override
    public void onServiceDisconnected(int profile) {
        Logger2.info("A2DP service connect failed");
        // Cleared so that no stale proxy stays on the manager after the service goes away.
        manager.a2dpProfile = null;
    }
}
