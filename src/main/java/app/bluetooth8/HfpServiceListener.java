package app.bluetooth8;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;

import attribute.bag.Logger2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Handles the connection of the HFP (headset) profile proxy after bonding. It stores the proxy on
 * the shared BondManager and, when the manager holds a target device, calls the hidden
 * BluetoothHeadset.connect method through reflection.
 */
public final class HfpServiceListener implements BluetoothProfile.ServiceListener {
    public final BondManager manager;

    public HfpServiceListener(BondManager manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(int profile, BluetoothProfile proxy) {
        Logger2.info("HFP service connect successfully");
        BluetoothHeadset headset = (BluetoothHeadset) proxy;
        // The proxy is stored before the null checks, so headsetProfile reflects what the service
        // delivered, even null.
        manager.headsetProfile = headset;
        BluetoothDevice device = manager.bluetoothDevice;
        if (headset == null || device == null) {
            Logger2.error("connectHfp error: hfp == null? :" + (headset == null));
            Logger2.error("connectHfp error: device == null? :" + (device == null));
            return;
        }
        try {
            // getDeclaredMethod plus setAccessible is used because connect is not public API.
            Method m = BluetoothHeadset.class.getDeclaredMethod("connect", BluetoothDevice.class);
            m.setAccessible(true);
            ((Boolean) m.invoke(headset, device)).booleanValue();
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // Errors are only logged and never reach the pairing callback.
            e.printStackTrace();
            Logger2.error("connect headset exception:" + e);
        }
    }

    @Override
    public void onServiceDisconnected(int profile) {
        Logger2.info("HFP service connect failed");
        // Cleared so that no stale headset proxy is kept after the service goes away.
        manager.headsetProfile = null;
    }
}
