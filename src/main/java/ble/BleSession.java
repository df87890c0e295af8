package ble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.prisavan.sdk.bluetoothsdk.core.bluetooth.Bluetooth;
import com.prisavan.sdk.bluetoothsdk.core.exception.BleException;
import com.prisavan.sdk.bluetoothsdk.core.exception.OtherException;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;

import java.util.ArrayList;

import app.bluetooth8.BluetoothCache;

/**
 * The watch SDK's BLE session (one per process, SdkConfigHolder.instance): the adapter, the cache
 * of GATT links (pending while connecting, cached once the services are discovered), the
 * timeouts in milliseconds and the negotiated payload size (mtu, bytes per write).
 */
public final class BleSession {
    public Application application;
    public BluetoothManager bluetoothManager;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothCache cache;
    public long connectTimeout = 10000L;
    public int requestTimeout = 5000;
    public int mtu = 20;
    /** Whether the app is in the foreground, kept from the process lifecycle. */
    public boolean foreground;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final LifecycleEventObserver stateObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                foreground = true;
            } else if (event == Lifecycle.Event.ON_STOP) {
                foreground = false;
            }
        }
    };

    public static final class SdkConfigHolder {
        public static final BleSession instance = new BleSession();

        /** The notify registrations of the session's links. */
        public static final class NotifyRegistry {
            public static void remove(Device device, String serviceUuid, String characteristicUuid) {
                Bluetooth bluetooth = instance.cache == null ? null : instance.cache.get(device);
                if (bluetooth != null) {
                    bluetooth.removeNotify(serviceUuid, characteristicUuid);
                }
            }
        }
    }

    /**
     * Opens a GATT link to the watch with this address. The callback hears the link once its
     * services are discovered, or a failure: 103 Bluetooth off, 100 no link within timeoutMs,
     * 101 the GATT gave up.
     */
    public void connectByMac(String mac, long timeoutMs, final BleConnectCallback callback) {
        BluetoothAdapter adapter = bluetoothAdapter;
        if (adapter == null || !adapter.isEnabled()) {
            callback.reportConnectFailure(new Device((BluetoothDevice) null), new BleException(BleException.ERROR_CODE_BLUETOOTH_OFF, "Bluetooth not enable!"));
            return;
        }
        final Device device = new Device(adapter.getRemoteDevice(mac));
        if (isConnectedDevice(device)) {
            callback.reportConnectFailure(device, new BleException(BleException.ERROR_CODE_ALREADY_CONNECTED, "This device is connected!"));
            return;
        }
        if (cache == null) {
            cache = new BluetoothCache();
        }
        final Bluetooth bluetooth = new Bluetooth(device);
        synchronized (cache) {
            cache.pendingMap.put(device.getKey(), bluetooth);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!bluetooth.connected && bluetooth.connectCallback == callback) {
                    bluetooth.connectCallback = null;
                    onLinkClosed(bluetooth);
                    bluetooth.close();
                    callback.reportConnectFailure(device, new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!"));
                }
            }
        }, timeoutMs > 0 ? timeoutMs : connectTimeout);
        bluetooth.connect(application, callback);
    }

    /** Switches on the notification of a characteristic of a connected watch. */
    public void registerNotify(Device device, String serviceUuid, String characteristicUuid, BleNotifyCallback callback) {
        Bluetooth bluetooth = cache == null ? null : cache.get(device);
        if (bluetooth == null) {
            callback.onNotifyFailed();
            return;
        }
        bluetooth.enableNotify(serviceUuid, characteristicUuid, callback);
    }

    public boolean isConnectedDevice(Device device) {
        if (device == null || cache == null) {
            return false;
        }
        Bluetooth bluetooth = cache.get(device);
        return bluetooth != null && bluetooth.connected;
    }

    /** Whether the watch's link is up, as the connection-state listeners are told. */
    public boolean resolveState(Device device) {
        return isConnectedDevice(device);
    }

    /** Closes every link and forgets them. */
    public void reset() {
        if (cache == null) {
            return;
        }
        ArrayList<Bluetooth> links = new ArrayList<>();
        synchronized (cache) {
            links.addAll(cache.lruCache.values());
            links.addAll(cache.pendingMap.values());
            cache.lruCache.clear();
            cache.pendingMap.clear();
        }
        for (Bluetooth bluetooth : links) {
            bluetooth.connectCallback = null;
            bluetooth.close();
        }
    }

    /** Disconnects every connected watch; each link's callback hears the disconnection. */
    public void disconnect() {
        if (cache == null) {
            return;
        }
        ArrayList<Bluetooth> links;
        synchronized (cache) {
            links = new ArrayList<>(cache.lruCache.values());
        }
        for (Bluetooth bluetooth : links) {
            BleConnectCallback callback = bluetooth.connectCallback;
            onLinkClosed(bluetooth);
            bluetooth.close();
            if (callback != null) {
                callback.onDisconnected(bluetooth.device);
            }
        }
    }

    public void onLinkConnected(Bluetooth bluetooth) {
        if (cache == null) {
            return;
        }
        synchronized (cache) {
            cache.removePending(bluetooth);
            cache.lruCache.put(bluetooth.device.getKey(), bluetooth);
        }
    }

    public void onLinkClosed(Bluetooth bluetooth) {
        if (cache == null) {
            return;
        }
        synchronized (cache) {
            cache.removePending(bluetooth);
            if (cache.lruCache.get(bluetooth.device.getKey()) == bluetooth) {
                cache.removeCached(bluetooth);
            }
        }
    }
}
