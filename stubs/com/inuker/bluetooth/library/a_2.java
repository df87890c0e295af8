package com.inuker.bluetooth.library;

import android.content.Context;

import com.veepoo.protocol.listener.base.IBleWriteResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import ble.BleNotifyListener;

/**
 * Stand-in for the BLE library's client (the library is not served; the SDK refers to it under its
 * shortened name). With no radio under Robolectric it plays an idle link: opening a notify channel
 * succeeds, each write is kept (a test reads them back) and answered with code 0, and a test can
 * hand in what the watch notifies.
 */
public class a_2 {
    public static final int REQUEST_SUCCESS = 0;

    public final Context context;
    /** The writes made so far, per device address, in order. */
    public final Map<String, List<byte[]>> written = new java.util.concurrent.ConcurrentHashMap<>();
    /** The same writes per characteristic, in order (the JieLi channel's apart from the SDK's commands). */
    public final Map<UUID, List<byte[]>> writtenOn = java.util.Collections.synchronizedMap(new HashMap<>());
    private final Map<String, BleNotifyListener> notifyListeners = new HashMap<>();

    public a_2(Context context) {
        this.context = context;
    }

    /** The addresses connected through this client. */
    public final List<String> connected = new ArrayList<>();

    /**
     * Connects to the device at {@code mac}: the device in reach links (code 0, with its profile); an
     * invalid address fails with -1.
     */
    public void o(String mac, com.inuker.bluetooth.library.connect.options.BleConnectOptions options,
                  blecallback.BleActionCallback response) {
        if (mac == null || !android.bluetooth.BluetoothAdapter.checkBluetoothAddress(mac)) {
            response.onResponse(-1, null);
            return;
        }
        synchronized (connected) {
            if (!connected.contains(mac)) {
                connected.add(mac);
            }
        }
        response.onResponse(REQUEST_SUCCESS, new com.inuker.bluetooth.library.model.BleGattProfile());
    }

    /**
     * Asks the linked device at {@code mac} for an MTU: granted up to the BLE maximum of 517; a
     * device not linked through this client fails with -1.
     */
    public void h(String mac, int mtu, blecallback.BleResponseCallback response) {
        boolean linked;
        synchronized (connected) {
            linked = connected.contains(mac);
        }
        if (!linked) {
            response.onResponse(-1, null);
            return;
        }
        response.onResponse(REQUEST_SUCCESS, Math.min(mtu, 517));
    }

    /** Opens the notify channel of {@code character} on the device at {@code mac}. */
    public void m(String mac, UUID service, UUID character, BleNotifyListener listener) {
        synchronized (notifyListeners) {
            notifyListeners.put(mac, listener);
        }
        if (listener != null) {
            listener.onResponse(REQUEST_SUCCESS);
        }
    }

    /** Writes {@code value} to {@code character} of the device at {@code mac}. */
    public void write(String mac, UUID service, UUID character, byte[] value, IBleWriteResponse response) {
        synchronized (written) {
            List<byte[]> list = written.get(mac);
            if (list == null) {
                // read by tests while the link's sync may still be writing
                list = new java.util.concurrent.CopyOnWriteArrayList<>();
                written.put(mac, list);
            }
            list.add(value == null ? new byte[0] : value.clone());
            List<byte[]> onCharacter = writtenOn.get(character);
            if (onCharacter == null) {
                onCharacter = new java.util.concurrent.CopyOnWriteArrayList<>();
                writtenOn.put(character, onCharacter);
            }
            onCharacter.add(value == null ? new byte[0] : value.clone());
        }
        if (response != null) {
            response.onResponse(REQUEST_SUCCESS);
        }
    }

    /** Hands {@code value} to the notify listener of {@code mac}, as the watch would notify it. */
    public void notifyValue(String mac, UUID service, UUID character, byte[] value) {
        BleNotifyListener listener;
        synchronized (notifyListeners) {
            listener = notifyListeners.get(mac);
        }
        if (listener != null) {
            listener.onNotify(service, character, value);
        }
    }
}
