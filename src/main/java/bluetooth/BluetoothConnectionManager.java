/*
 * Tracks the active Bluetooth device along with per-device sockets and sessions, reacting to bond,
 * adapter, profile and UUID events. The constructor adds bond and profile callbacks to the
 * BondManager's observers and registers a UUID broadcast receiver on the application context. Each
 * event first checks with BluetoothDeviceUtils.isSameDevice whether it concerns connectedDevice.
 * If so, it schedules messages 41013, 41014 or 41015 on a main-looper handler, or routes a
 * disconnect through onConnectionState and setConnectedDevice to the EventDispatcher listeners.
 * Turning the adapter off closes every stored socket and clears all tracked state.
 */
package bluetooth;

import app.bluetooth4.BleUuids;
import app.bluetooth4.BluetoothDeviceUtils;
import app.bluetooth4.BluetoothOption;
import app.bluetooth4.CommandHandler;
import app.bluetooth4.ConnectionListener;
import app.bluetooth4.ErrorInfo;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelUuid;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import monitor.ConnectCallback;
import monitor.ProfileCallback;
import session.BluetoothSession;
import session.EventDispatcher;

public final class BluetoothConnectionManager {
    /**
     * Volatile so that a write made on one thread is seen by the others. Every event handler
     * compares incoming devices against this field.
     */
    public volatile BluetoothDevice connectedDevice;
    /**
     * onConnectionState picks the next active device from this list, and turning the adapter off
     * empties it.
     */
    public final List<BluetoothDevice> devices = Collections.synchronizedList(
            new ArrayList<>());
    /**
     * Sockets and sessions are keyed by device.getAddress(), so lookups match by hardware address
     * rather than by BluetoothDevice instance.
     */
    public final Map<String, BluetoothSocket> sockets = Collections.synchronizedMap(
            new HashMap<>());
    public final Map<String, BluetoothSession> sessions = Collections.synchronizedMap(
            new HashMap<>());
    public final ExecutorService executor = Executors.newFixedThreadPool(8);
    /**
     * Bound to the main looper, so messages 41013, 41014 and 41015 are handled on the main thread.
     * Returning true marks every message as handled.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public final boolean handleMessage(@NonNull Message message) {
            switch (message.what) {
                case 41013: {

                }
                break;
                case 41014: {

                }
                break;
                case 41015: {

                }
                break;
            }
            return true;
        }
    });
    public final EventDispatcher listenerHub;
    public final BluetoothOption serviceRegistry;
    public UuidReceiver uuidReceiver;
    /**
     * Receives ACTION_UUID broadcasts, which carry the service UUIDs fetched from a remote device.
     */
    public final class UuidReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if (!TextUtils.isEmpty(action)) {
                    if ("android.bluetooth.device.action.UUID".equals(action)) {
                        final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                        if (device == null) {
                            return;
                        }

                        final Parcelable[] rawUuids = intent.getParcelableArrayExtra(BluetoothDevice.EXTRA_UUID);
                        // A missing UUID array still sends 41014 at once when it concerns the
                        // active device. Results for other devices are ignored.
                        if (rawUuids == null) {
                            if (BluetoothDeviceUtils.isSameDevice(device, connectedDevice)) {
                                handler.sendEmptyMessage(41014);
                            }

                            return;
                        }

                        // Each Parcelable is rebuilt as a ParcelUuid through its string form.
                        final ParcelUuid[] uuids = new ParcelUuid[rawUuids.length];
                        for (int i = 0; i < rawUuids.length; i++) {
                            final ParcelUuid uuid = uuids[i] = ParcelUuid
                                    .fromString(rawUuids[i].toString());
                            uuid.toString();
                        }

                        if (BluetoothDeviceUtils.isSameDevice(device, connectedDevice)) {
                            handler.sendEmptyMessage(41014);
                        }
                    }
                }
            }
        }
    }
    public BluetoothConnectionManager(Context applicationContext, BondManager bondManager, BluetoothOption option, ConnectionListener connectionListener) {
        ConnectCallback connectCallback = new ConnectCallback() {
            @Override
            public final void onBondStateChanged(BluetoothDevice device, int state) {
                if (BluetoothDeviceUtils.isSameDevice(device, connectedDevice)) {
                    BluetoothDeviceUtils.describe(device);

                    // On bonding, the 30 s timer for 41013 restarts. Calling removeMessages first
                    // means repeated bond events push the deadline back instead of queueing
                    // duplicates.
                    if (state == BluetoothDevice.BOND_BONDED) {
                        handler.removeMessages(41013);
                        handler.sendEmptyMessageDelayed(41013, 30000L);

                        // A device advertising the A2DP or HFP UUID gets 41015 after 3 s,
                        // debounced the same way. Any other device gets 41014 immediately.
                        if (BluetoothDeviceUtils.hasUuid(device, BleUuids.a2dpUuid) || BluetoothDeviceUtils.hasUuid(device, BleUuids.hfpUuid)) {
                            handler.removeMessages(41015);
                            handler.sendEmptyMessageDelayed(41015, 3000L);
                        } else {
                            handler.sendEmptyMessage(41014);
                        }
                    } else if (state == BluetoothDevice.BOND_NONE) {
                        onConnectionState(device, 0);
                    }
                }
            }

            @Override
            public final void onBondFailed(BluetoothDevice device, ErrorInfo errorInfo) {
                // A failed bond on the active device is likewise reported as state 0.
                if (BluetoothDeviceUtils.isSameDevice(device, connectedDevice)) {

                    onConnectionState(device, 0);
                }
            }

            @Override
            public final void onAdapterStateChanged(boolean enabled, boolean wasEnabled) {
                // Only the adapter turning off is acted on; turning it on does nothing here.
                if (!enabled) {
                    // Iterate over a copy, the loop removes entries from the list
                    for(BluetoothDevice device : new ArrayList<>(BluetoothConnectionManager.this.devices)) {
                        BluetoothDeviceUtils.describe(device);

                        // The contains check skips entries already removed from the live list
                        // since the copy was taken.
                        if(device != null && devices.contains(device)) {
                            // The socket leaves the map before it is closed, so later lookups
                            // never return it. Close failures are printed and ignored.
                            final BluetoothSocket socket = sockets.remove(device.getAddress());

                            if(socket != null) {
                                try {
                                    socket.close();
                                } catch(Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            sessions.remove(device.getAddress());

                            devices.remove(device);
                        }
                    }

                    // Clearing afterwards also drops sockets and sessions whose address matched no
                    // tracked device.
                    sockets.clear();
                    sessions.clear();
                    devices.clear();
                    // Setting null updates the field but, per setConnectedDevice, notifies no
                    // listener.
                    setConnectedDevice(null);
                }
            }
        };

        // Connection and audio state changes both go through onProfileState; the other profile
        // events are not acted on.
        ProfileCallback profileCallback = new ProfileCallback() {
            @Override
            public final void onConnectionStateChanged(BluetoothDevice device, int state) {
                onProfileState(BluetoothConnectionManager.this, device, state);
            }

            @Override
            public final void onUuidsChanged(BluetoothDevice device, ParcelUuid[] parcelUuids) {

            }

            @Override
            public final void onPlayingStateChanged(BluetoothDevice device, int state) {

            }

            @Override
            public final void onAudioStateChanged(BluetoothDevice device, int state) {
                onProfileState(BluetoothConnectionManager.this, device, state);
            }

            @Override
            public final void onServiceConnectionChanged(boolean connected, int bluetoothProfile, BluetoothProfile proxy) {

            }
        };
        new BluetoothSession.BluetoothSessionCallback() {
        };
        // Once added to the BondManager's lists, these callbacks receive every later bond, adapter
        // and profile event. Nothing in this class removes them or unregisters the receiver.
        bondManager.profileObserver.callbacks.add(profileCallback);
        bondManager.bondObserver.dispatcher.callbacks.add(connectCallback);

        listenerHub = new EventDispatcher();
        // A null option falls back to BluetoothOption.createDefault().
        serviceRegistry = (option == null) ? BluetoothOption.createDefault() : option;

        listenerHub.listeners.add(connectionListener);

        if (uuidReceiver == null) {
            uuidReceiver = new UuidReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(BluetoothDevice.ACTION_UUID);

            // From API 33 registerReceiver takes an export flag, and the receiver is registered as
            // exported. Older versions use the overload without the flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                applicationContext.registerReceiver(uuidReceiver, intentFilter, Context.RECEIVER_EXPORTED);
            } else {
                applicationContext.registerReceiver(uuidReceiver, intentFilter);
            }
        }
    }
    /**
     * For the active device, any state other than 1 reschedules 41014 one second out, with
     * removeMessages as a debounce, while state 1 only cancels a pending 41015. If state 0 and
     * then state 2 arrive 0.5 s apart, a single 41014 fires 1 s after the second.
     */
    public static void onProfileState(BluetoothConnectionManager manager, final BluetoothDevice serverDevice, final int connState) {
        if (BluetoothDeviceUtils.isSameDevice(serverDevice, manager.connectedDevice)) {
            if (connState != 1) {
                manager.handler.removeMessages(41014);
                manager.handler.sendEmptyMessageDelayed(41014, 1000L);
            } else {
                manager.handler.removeMessages(41015);
            }
        }
    }
    /**
     * When the active device disconnects while devices are still tracked, its replacement comes
     * from CommandHandler.getFromEnd(1, devices). With no devices tracked, any disconnect clears
     * the active device. The disconnected device is not removed from devices here.
     */
    public final void onConnectionState(final BluetoothDevice serverDevice, final int connState) {

        final UUID uuid = BleUuids.bleServiceUuid;

        BluetoothDeviceUtils.describe(serverDevice);
        if(connState == BluetoothProfile.STATE_DISCONNECTED) {
            if(!devices.isEmpty()) {
                if(BluetoothDeviceUtils.isSameDevice(serverDevice, connectedDevice)) {
                    setConnectedDevice((BluetoothDevice) CommandHandler.getFromEnd(1, devices));
                }
            } else {
                setConnectedDevice(null);

            }
        }

        // Listeners get every state for every device, not only for the active one.
        this.listenerHub.notifyConnectionState(serverDevice, connState);
    }
    /**
     * Returns true only when a socket stored under the device's address reports isConnected(). A
     * null device or a missing socket gives false.
     */
    public final boolean isDeviceConnected(final BluetoothDevice device) {
        boolean isConnected = false;

        if (device == null) {
            isConnected = false;
        } else {
            final BluetoothSocket socket = sockets.get(device.getAddress());

            if (socket != null) {
                isConnected = socket.isConnected();
            }
        }
        return isConnected;
    }
    /**
     * Because of the isSameDevice check, setting the same device again does nothing and listeners
     * hear each change once. A change to null updates the field but notifies nobody.
     */
    public final void setConnectedDevice(BluetoothDevice device) {
        if (!BluetoothDeviceUtils.isSameDevice(this.connectedDevice, device)) {
            this.connectedDevice = device;
            if (this.connectedDevice != null) {
                this.listenerHub.notifyActiveDevice(this.connectedDevice);
            }
        }
    }

}
