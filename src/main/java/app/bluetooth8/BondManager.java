/*
 * Coordinates classic Bluetooth bonding with one stored device. startPairing records the device
 * and callback, arms an 18-second timeout message 10011, starts discovery and, 2.5 s later, posts
 * CreateBondTask to cancel discovery and bond. bondReceiver watches bond-state intents for that
 * device. On BONDED it cancels the timeout, reports success and requests the HFP and A2DP proxies,
 * whose listeners connect the device. BondHandler reports on the main looper when the timeout
 * fires. The fields bluetoothDevice, callback, pendingAction and the profile proxies are shared
 * with those listeners and tasks.
 */
package app.bluetooth8;

import app.callbacks.DisconnectCallback;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import app.bluetooth7.BluetoothSdk;
import app.bluetooth7.ConnectCallbackWrapper;

import attribute.bag.Logger2;

import markers.AnnotationMarker;

import ble.BleSession;

import java.lang.reflect.Method;

public final class BondManager {
    /**
     * The proxies are set by the HFP and A2DP listeners when their services connect, and reset to
     * null when they disconnect.
     */
    public BluetoothHeadset headsetProfile;
    public BluetoothA2dp a2dpProfile;
    public BluetoothDevice bluetoothDevice;
    /**
     * Starts at zero in the constructor and is only incremented by removeBondWithRetry.
     */
    public int retryCount;
    public ConnectCallbackWrapper callback;
    public final BondHandler handler;
    /**
     * 0 means nothing is awaited. 10011 means pairing is waiting for BONDED, matching the handler
     * message of the same value, so the receiver and the timeout can tell whether the outcome is
     * still open.
     */
    public int pendingAction = 0;
    public final BroadcastReceiver bondReceiver;

    public BondManager() {
        handler = new BondHandler(Looper.getMainLooper());
        // handleMessage dereferences this field, so it must be set before any message can arrive.
        handler.manager = this;
        retryCount = 0;

        bondReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
                int prevState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, -1);

                Logger2.info("previous state:" + prevState);
                Logger2.info("bond state:" + bondState);

                // Intents for any other device, or any that arrive before a target is set, are
                // dropped.
                if (bluetoothDevice == null || device == null) return;
                if (!device.getAddress().equals(bluetoothDevice.getAddress())) return;

                if (bondState != BluetoothDevice.BOND_NONE) {
                    // Only success is handled here. For example, an intent with state BONDING (11)
                    // reaches the return below without any action.
                    if (bondState == BluetoothDevice.BOND_BONDED && pendingAction == 10011) {
                        pendingAction = 0;
                        // Removing the pending timeout keeps BondHandler from reporting a second
                        // outcome 18 s later.
                        handler.removeMessages(10011);
                        // handle success
                        callback.onSuccess();
                        BleSession sdk = BluetoothSdk.sdkConfig;
                        BluetoothAdapter adapter = sdk.bluetoothAdapter;
                        // Profile values 1 and 2 are BluetoothProfile.HEADSET and A2DP.
                        adapter.getProfileProxy(sdk.application, new HfpServiceListener(BondManager.this), 1);
                        adapter.getProfileProxy(sdk.application, new A2dpServiceListener(BondManager.this), 2);
                    }
                    return;
                }

                // BONDING to NONE is not reported here. The 10011 timeout stays armed, and when it
                // fires it finds the device not bonded and calls onFail(403).
                if (prevState == BluetoothDevice.BOND_BONDING) return;
                // handle 12 -> 10
                if (prevState == BluetoothDevice.BOND_BONDED && pendingAction == 10012) {
                    pendingAction = 0;
                    handler.removeMessages(10012);
                }
            }
        };
        stubReceiver = new NoopReceiver();
    }

    @AnnotationMarker
    public final NoopReceiver stubReceiver;

    public static final class BondHandler extends Handler {
        public BondManager manager;

        public BondHandler(Looper looper) {
            super(looper);
        }

        @Override
        @AnnotationMarker
        public void handleMessage(@NonNull Message msg) {
            BondManager m = manager;
            // On timeout, success is reported only if the device is set and bonded, and then
            // profiles are opened.
            if (msg.what == 10011) {
                // Clearing the pending state means a BONDED intent after the timeout no longer
                // reports success again.
                if (m.pendingAction == 10011) m.pendingAction = 0;
                // pairing timed out; report according to the current bond state
                if (m.bluetoothDevice != null) {
                    // If BONDED was reached but its intent was missed, the timeout still reports
                    // success and opens the profiles.
                    if (m.bluetoothDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                        BleSession sdk = BluetoothSdk.sdkConfig;
                        BluetoothAdapter adapter = sdk.bluetoothAdapter;
                        adapter.getProfileProxy(sdk.application, new HfpServiceListener(m), 1);
                        adapter.getProfileProxy(sdk.application, new A2dpServiceListener(m), 2);
                        m.callback.onSuccess();
                    } else {
                        m.callback.onFail(403);
                    }
                } else {
                    m.callback.onFail(403);
                }
            } else if (msg.what == 10012) {
                m.callback.onFail(403);
            } else {
                super.handleMessage(msg);
            }
        }
    }

    @AnnotationMarker
    public void removeBondWithRetry(@NonNull final DisconnectCallback callback) {
        // bluetoothDevice must already be set. A device that is no longer bonded ends the loop
        // with onSuccess before the counter is touched.
        int bondState = bluetoothDevice.getBondState();
        if (bondState != BluetoothDevice.BOND_BONDED) {
            callback.onSuccess();
            return;
        }
        // Example: calls 1 to 3 each try removeBond and re-run 3 s later. If the device is still
        // bonded on the fourth call, about 9 s in, onFail(5) is reported.
        retryCount++;
        if (retryCount > 3) {
            callback.onFail(5);
            return;
        }
        // Uses the same lock as CreateBondTask, so removeBond and createBond never run at the same
        // time.
        synchronized (BondManager.this) {
            if (bluetoothDevice == null) {
                Logger2.info("removeBond bluetoothDevice is null, callback error.");
            } else if (bluetoothDevice.getBondState() != BluetoothDevice.BOND_NONE) {
                try {
                    // removeBond() is hidden, so it is called reflectively
                    Method m = bluetoothDevice.getClass().getMethod("removeBond");
                    Object result = m.invoke(bluetoothDevice);
                    Logger2.info("removeBond return : " + result);
                } catch (Exception e) {
                    Logger2.info("removeBond exception:" + e);
                }
            }
        }
        // The check is re-posted even after a removal call returns, because the bond state changes
        // asynchronously. The next run reports success once the device is unbonded.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                removeBondWithRetry(callback);
            }
        }, 3000L);
    }

    @AnnotationMarker
    public void startPairing(@NonNull final BluetoothDevice device, @NonNull final ConnectCallbackWrapper callback) {
        bluetoothDevice = device;
        this.callback = callback;

        // Removing any earlier timeout first means repeated calls keep only one 10011 message,
        // which restarts the 18-second window.
        handler.removeMessages(10011);
        handler.sendEmptyMessageDelayed(10011, 18000L);
        pendingAction = 10011;

        try {
            // Discovery errors are swallowed, so pairing goes on whether or not scanning started.
            BleSession.SdkConfigHolder.instance.bluetoothAdapter.startDiscovery();
        } catch (Exception ignored) {}

        // The bond attempt is delayed 2.5 s so that discovery runs briefly before CreateBondTask
        // cancels it.
        handler.postDelayed(new CreateBondTask(this), 2500L);
    }
}
