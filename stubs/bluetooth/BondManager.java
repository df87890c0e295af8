/*
 * Stand-in for JieLi's classic-Bluetooth bond manager (not served; the SDK's own is not in the
 * tree), with the two observers BluetoothConnectionManager adds its callbacks to. The system's
 * bond, adapter and A2DP/headset connection broadcasts go to those callbacks.
 */
package bluetooth;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import monitor.ConnectCallback;
import monitor.ProfileCallback;

public final class BondManager {
    public final ProfileObserver profileObserver = new ProfileObserver();
    public final BondObserver bondObserver = new BondObserver();

    public static final class ProfileObserver {
        public final List<ProfileCallback> callbacks = new CopyOnWriteArrayList<>();
    }

    public static final class BondObserver {
        public final Dispatcher dispatcher = new Dispatcher();
    }

    public static final class Dispatcher {
        public final List<ConnectCallback> callbacks = new CopyOnWriteArrayList<>();
    }

    public BondManager(Context context) {
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                String action = String.valueOf(intent.getAction());
                if (action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
                    int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
                    for (ConnectCallback callback : bondObserver.dispatcher.callbacks) {
                        callback.onBondStateChanged(device, state);
                    }
                } else if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                    boolean on = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0) == BluetoothAdapter.STATE_ON;
                    boolean wasOn = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, 0) == BluetoothAdapter.STATE_ON;
                    for (ConnectCallback callback : bondObserver.dispatcher.callbacks) {
                        callback.onAdapterStateChanged(on, wasOn);
                    }
                } else {
                    int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
                    for (ProfileCallback callback : profileObserver.callbacks) {
                        callback.onConnectionStateChanged(device, state);
                    }
                }
            }
        }, filter);
    }
}
