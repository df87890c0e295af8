/*
 * Wraps a BluetoothGatt for one device and keeps shared state under the object's lock: notify
 * callbacks keyed by lower-case characteristic UUID, descriptor writes still awaiting an answer,
 * and a FIFO of packets with one write in flight. connect starts the link, but it counts as
 * connected, and the session holder is told, only after onServicesDiscovered succeeds.
 * enableNotify and write look characteristics up through the discovered services, so they need
 * that step first. Each binder-thread GATT callback is posted to the main looper, and close resets
 * all state and drops the GATT.
 */
package com.prisavan.sdk.bluetoothsdk.core.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.prisavan.sdk.bluetoothsdk.core.exception.BleException;
import com.prisavan.sdk.bluetoothsdk.core.exception.OtherException;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.UUID;

import ble.BleConnectCallback;
import ble.BleMtuCallback;
import ble.BleNotifyCallback;
import ble.BleSession;
import ble.BleWriteCallback;

/**
 * One watch's GATT link: connects, discovers the services, switches notifications on, writes
 * frames in packets of the session's MTU one after another, and hands every notified value to
 * the callback registered for its characteristic. GATT callbacks are moved to the main thread.
 */
public class Bluetooth {
    /**
     * Descriptor that enableNotify writes to switch a characteristic's notifications or
     * indications on.
     */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final Device device;
    public BluetoothGatt gatt;
    public BleConnectCallback connectCallback;
    public BleMtuCallback mtuCallback;
    public boolean connected;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Callbacks for notified values, keyed by the characteristic UUID in lower case, because
     * UUID.toString gives lower-case hex while callers may pass any case.
     */
    private final HashMap<String, BleNotifyCallback> notifyCallbacks = new HashMap<>();
    /**
     * Enable requests whose descriptor write was sent and not yet answered; onDescriptorWrite
     * takes the entry out and reports to it.
     */
    private final HashMap<String, BleNotifyCallback> pendingNotify = new HashMap<>();
    /**
     * Packets in send order; the head is the one on the air while writing is true, and it stays
     * queued until its write callback arrives.
     */
    private final LinkedList<Packet> writes = new LinkedList<>();
    /**
     * True from the call to writeCharacteristic until onPacketWritten or a refused call; keeps a
     * single GATT write in flight.
     */
    private boolean writing;

    /**
     * One slice of a frame: value is the bytes written, frame the whole array handed to write,
     * compared by identity to find the rest of the frame, and last marks the slice that ends it.
     */
    private static final class Packet {
        final BluetoothGattCharacteristic characteristic;
        final byte[] value;
        final byte[] frame;
        final boolean last;
        final BleWriteCallback callback;

        Packet(BluetoothGattCharacteristic characteristic, byte[] value, byte[] frame, boolean last, BleWriteCallback callback) {
            this.characteristic = characteristic;
            this.value = value;
            this.frame = frame;
            this.last = last;
            this.callback = callback;
        }
    }

    public Bluetooth(Device device) {
        this.device = device;
    }

    /**
     * autoConnect is false, so this is a direct attempt; success is reported later, from
     * onServicesDiscovered, while a null GATT is reported as failure at once.
     */
    public synchronized void connect(Context context, BleConnectCallback callback) {
        connectCallback = callback;
        gatt = device.getDevice().connectGatt(context, false, gattCallback);
        if (gatt == null) {
            callback.reportConnectFailure(device, new OtherException("connectGatt gave no GATT"));
        }
    }

    /**
     * Null when there is no GATT or the service or characteristic is not among those discovered;
     * UUID.fromString throws on a malformed string.
     */
    public synchronized BluetoothGattCharacteristic characteristic(String serviceUuid, String characteristicUuid) {
        if (gatt == null) {
            return null;
        }
        BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
        return service == null ? null : service.getCharacteristic(UUID.fromString(characteristicUuid));
    }

    /** Switches the characteristic's notification on; the answer comes through callback. */
    public synchronized void enableNotify(String serviceUuid, String characteristicUuid, BleNotifyCallback callback) {
        BluetoothGattCharacteristic characteristic = characteristic(serviceUuid, characteristicUuid);
        // An unknown characteristic fails at once; setCharacteristicNotification only changes
        // local routing, the peer is told through the descriptor write below.
        if (characteristic == null || !gatt.setCharacteristicNotification(characteristic, true)) {
            callback.onNotifyFailed();
            return;
        }
        String key = characteristicUuid.toLowerCase();
        notifyCallbacks.put(key, callback);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG);
        // Without that descriptor nothing is written and success is reported at once.
        if (descriptor == null) {
            callback.onNotifySuccess();
            return;
        }
        // Indications are chosen only when the characteristic can indicate and cannot notify; with
        // both properties, notifications win.
        boolean indicate = (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0
                && (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0;
        descriptor.setValue(indicate ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        // Registered before the write so onDescriptorWrite can find it; if the write is not even
        // started, both maps are rolled back and failure is reported.
        pendingNotify.put(key, callback);
        if (!gatt.writeDescriptor(descriptor)) {
            pendingNotify.remove(key);
            notifyCallbacks.remove(key);
            callback.onNotifyFailed();
        }
    }

    public synchronized void removeNotify(String serviceUuid, String characteristicUuid) {
        // Removing the callback first also silences notifications already posted to the handler,
        // because the runnable looks the callback up when it runs.
        notifyCallbacks.remove(characteristicUuid.toLowerCase());
        BluetoothGattCharacteristic characteristic = characteristic(serviceUuid, characteristicUuid);
        if (characteristic != null) {
            gatt.setCharacteristicNotification(characteristic, false);
        }
    }

    /** Writes data in packets of the session's MTU; callback hears once the last packet went out. */
    public synchronized void write(String serviceUuid, String characteristicUuid, byte[] data, BleWriteCallback callback) {
        BluetoothGattCharacteristic characteristic = characteristic(serviceUuid, characteristicUuid);
        if (characteristic == null || data == null) {
            if (callback != null) {
                callback.onWriteFailed(new OtherException("this characteristic is not found or data is null"));
            }
            return;
        }
        // Packet size is the session's mtu value but never below 20: with mtu 0 each packet holds
        // 20 bytes, with mtu 185 it holds 185.
        int size = Math.max(20, BleSession.SdkConfigHolder.instance.mtu);
        // Example with size 20 and 45 bytes: slices 0–20, 20–40 and 40–45; only the third has last
        // set, so callback hears success once, after that slice.
        for (int offset = 0; offset < data.length; offset += size) {
            int end = Math.min(data.length, offset + size);
            writes.add(new Packet(characteristic, Arrays.copyOfRange(data, offset, end), data, end == data.length, callback));
        }
        // An empty array yields no slice in the loop, so one empty packet marked last is queued to
        // still give the callback an answer.
        if (data.length == 0) {
            writes.add(new Packet(characteristic, data, data, true, callback));
        }
        writeNext();
    }

    private synchronized void writeNext() {
        if (writing || writes.isEmpty() || gatt == null) {
            return;
        }
        // peek, not poll: the packet stays at the head so onPacketWritten or failWrite can remove
        // it and reach its callback.
        Packet packet = writes.peek();
        packet.characteristic.setValue(packet.value);
        // Set before the call because completion arrives later on another thread; reset when the
        // call is refused.
        writing = true;
        if (!gatt.writeCharacteristic(packet.characteristic)) {
            writing = false;
            failWrite(new OtherException("gatt writeCharacteristic fail"));
        }
    }

    /** Drops the failed packet and the rest of its frame, tells the frame's callback, goes on. */
    private synchronized void failWrite(BleException exception) {
        // Removes the head, the packet that failed, then the following packets of the same frame
        // up to its last; if slice 1 of 3 fails, slices 2 and 3 go too, while the next frame stays
        // queued.
        Packet failed = writes.poll();
        while (failed != null && !failed.last && !writes.isEmpty() && writes.peek().frame == failed.frame) {
            failed = writes.poll();
        }
        // The frame's callback hears of the failure once; later frames go on through writeNext.
        if (failed != null && failed.callback != null) {
            failed.callback.onWriteFailed(exception);
        }
        writeNext();
    }

    private synchronized void onPacketWritten(int status) {
        // Cleared first so writeNext, reached from either branch, may start the next packet.
        writing = false;
        if (status != BluetoothGatt.GATT_SUCCESS) {
            failWrite(new OtherException("gatt write status " + status));
            return;
        }
        // A successful slice that is not last is dropped silently; only the last one reports, with
        // the whole frame.
        Packet packet = writes.poll();
        if (packet != null && packet.last && packet.callback != null) {
            packet.callback.onWriteSuccess(packet.frame);
        }
        writeNext();
    }

    public synchronized void close() {
        // Queued packets and pending callbacks are dropped without being called; once gatt is
        // null, writeNext does nothing and characteristic returns null.
        connected = false;
        writes.clear();
        writing = false;
        notifyCallbacks.clear();
        pendingNotify.clear();
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
    }

    public void release() {
        close();
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(final BluetoothGatt g, final int status, final int newState) {
            // Runs on the main looper; states other than connected and disconnected are ignored.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Taken once so every branch below reports to the same callback.
                    BleConnectCallback callback = connectCallback;
                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                        // Connected is not yet success, since services must be discovered first;
                        // if discovery cannot even start, the link is torn down and reported as a
                        // failed connect.
                        if (g != null && !g.discoverServices()) {
                            BleSession.SdkConfigHolder.instance.onLinkClosed(Bluetooth.this);
                            close();
                            if (callback != null) {
                                callback.reportConnectFailure(device, new OtherException("discoverServices fail"));
                            }
                        }
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                        // Captured before close, which clears connected; it tells the drop of an
                        // established link (onDisconnected) from a connect that never finished
                        // (connect failure with the GATT status).
                        boolean wasConnected = connected;
                        BleSession.SdkConfigHolder.instance.onLinkClosed(Bluetooth.this);
                        close();
                        if (callback == null) {
                            return;
                        }
                        if (wasConnected) {
                            callback.onDisconnected(device);
                        } else {
                            callback.reportConnectFailure(device, new BleException(BleException.ERROR_CODE_GATT, "gatt status " + status));
                        }
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt g, final int status) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    BleConnectCallback callback = connectCallback;
                    if (status != BluetoothGatt.GATT_SUCCESS) {
                        BleSession.SdkConfigHolder.instance.onLinkClosed(Bluetooth.this);
                        close();
                        if (callback != null) {
                            callback.reportConnectFailure(device, new BleException(BleException.ERROR_CODE_GATT, "discover services status " + status));
                        }
                        return;
                    }
                    // Only here is the link marked connected, so a later disconnect is reported as
                    // onDisconnected rather than as a connect failure.
                    connected = true;
                    BleSession.SdkConfigHolder.instance.onLinkConnected(Bluetooth.this);
                    if (callback != null) {
                        callback.onConnectSuccess(device, g);
                    }
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, final BluetoothGattCharacteristic characteristic) {
            // Read on the binder thread before posting, so the runnable gets this notification's
            // value rather than whatever the shared characteristic holds later.
            final byte[] value = characteristic.getValue();
            final String key = characteristic.getUuid().toString().toLowerCase();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    BleNotifyCallback callback;
                    // The maps are guarded by the object's lock, which the synchronized methods
                    // also take.
                    synchronized (Bluetooth.this) {
                        callback = notifyCallbacks.get(key);
                    }
                    // Values for characteristics without a registered callback are dropped.
                    if (callback != null && value != null) {
                        callback.onNotifyData(value);
                    }
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, final BluetoothGattDescriptor descriptor, final int status) {
            final String key = descriptor.getCharacteristic().getUuid().toString().toLowerCase();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    BleNotifyCallback callback;
                    synchronized (Bluetooth.this) {
                        // A failed write also removes the callback enableNotify added, so nothing
                        // is routed to a request that failed; an answer with no pending entry is
                        // ignored.
                        callback = pendingNotify.remove(key);
                        if (callback != null && status != BluetoothGatt.GATT_SUCCESS) {
                            notifyCallbacks.remove(key);
                        }
                    }
                    if (callback == null) {
                        return;
                    }
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        callback.onNotifySuccess();
                    } else {
                        callback.onNotifyFailed();
                    }
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, final int status) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The result is applied on the main thread in order with other posted
                    // callbacks; the characteristic argument is not needed because the queue head
                    // is the packet in flight.
                    onPacketWritten(status);
                }
            });
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, final int mtu, final int status) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Taken and cleared under the lock, so an MTU answer reaches the callback only
                    // once.
                    BleMtuCallback callback;
                    synchronized (Bluetooth.this) {
                        callback = mtuCallback;
                        mtuCallback = null;
                    }
                    if (callback == null) {
                        return;
                    }
                    // Messages with code 97 on the callback's own handler are removed before the
                    // result is given.
                    if (callback.handler != null) {
                        callback.handler.removeMessages(97);
                    }
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        callback.onMtuChanged(mtu);
                    } else {
                        callback.onMtuFailed(new BleException(BleException.ERROR_CODE_GATT, "mtu status " + status));
                    }
                }
            });
        }
    };
}
