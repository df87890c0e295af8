/*
 * Ties Bluetooth scan, bond, profile and connection callbacks to one event bus, and tracks which
 * devices count as connected and which one is active. The library callbacks built in the
 * constructor each post a matching event. Bond results also feed updateDeviceState, which
 * maintains connectingDevices and, through setActiveDevice, the volatile connectedDevice.
 * connectDevice starts either a profile connection, a service fetch or a bond for one pending
 * device at a time, and arms a timeout on the bond manager's handler. One shared instance is
 * reached through SingletonHolder.
 */
package app.bluetooth4;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelUuid;

import annotations4.NonNull;

import bluetooth.BleConnector;
import bluetooth.BluetoothConnectionManager;
import bluetooth.BondManager;

import callback.BondCallback;
import callback.ConnectCallback;
import callback.ProfileCallback;
import callback.ScanCallback2;

import com.jieli.jl_bt_ota.model.BleScanMessage;
import com.veepoo.protocol.VPOperateManager;

import events.BleConnectRequest;
import events.BondStateEvent;
import events.ConnectedEvent;
import events.ConnectingEvent;
import events.DisconnectEvent;
import events.ErrorEvent;
import events.EventBus;
import events.ProfileConnectedEvent;
import events.ProfileDisconnectedEvent;
import events.ScanStartedEvent;
import events.ScanStateEvent;
import events.ScanStoppedEvent;
import events.ServicesFoundEvent;
import events.StateChangedEvent;

import marker.AnnotationMarker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

//BLE的连接行为
//单例模式
public final class BleConnectionManager {
    public final BleConnector bleConnector;//BLE连接
    public final BondManager bondManager;
    public final EventBus eventDispatcher = new EventBus();
    public final BluetoothConnectionManager connectionManager;
    /**
     * Devices counted as connected, in the order they were first reported. It is synchronized
     * because bond callbacks and the main-thread handler both change it. It never holds
     * duplicates, since the only add is guarded by contains.
     */
    public final List<BluetoothDevice> connectingDevices = Collections.synchronizedList(new ArrayList<>());

    /**
     * Runs on the main thread. Both message kinds re-check the live connection state before
     * acting, so a stale message does nothing. It returns true, so every message counts as
     * handled.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // If the device is no longer connected by the time this message runs, it is
                // handled as a disconnect.
                case 4112 -> {
                    BluetoothDevice device = (BluetoothDevice) msg.obj;
                    if (device == null) break;
                    if (!connectionManager.isDeviceConnected(device)) {
                        LocationUpdateListener.logDevice(device);
                        //更新设备的状态标识
                        updateDeviceState(device, BluetoothProfile.STATE_DISCONNECTED);
                    }
                }
                // Listeners are refreshed only if the device is still connected.
                case 4113 -> {
                    BluetoothDevice device2 = (BluetoothDevice) msg.obj;
                    if (device2 == null) break;
                    if (connectionManager.isDeviceConnected(device2)) {
                        eventDispatcher.post(new ScanStateEvent()); //扫描状态变更
                    }
                }
            }
            return true;
        }
    });

    public BluetoothOption option;
    public volatile BluetoothDevice connectedDevice;

    public BleConnectionManager() {
        Context appContext = VPOperateManager.mContext;
        // option is still null at this point in construction, so the default options are always
        // used.
        if (null == option) {
            option = BluetoothOption.createDefault();
        }
        // The request object is not kept in a field; its callbacks only turn scan results and scan
        // errors into events.
        new BleConnectRequest(appContext, option, new ScanCallback2() {
            @Override
            public void onScanResult(BluetoothDevice device, BleScanMessage message) {
                eventDispatcher.post(new ScanStartedEvent());//扫描事件
            }

            @Override
            public void onScanError(ErrorInfo error) {
                Objects.toString(error);
                eventDispatcher.post(new ErrorEvent());
            }
        });//扫描广播信息
        bleConnector = new BleConnector(appContext, new ConnectCallback() {
            @Override
            public void onDeviceLost(BluetoothDevice device, int reason) {
                eventDispatcher.post(new ScanStoppedEvent());
            }

            @Override
            public void onConnected(BluetoothDevice device, ErrorInfo error) {
                error.device = device;//设置连接的设备
                eventDispatcher.post(new ConnectedEvent());
            }

            @Override
            public void onStateChanged(boolean start, boolean isEnter) {
                eventDispatcher.post(new StateChangedEvent());
            }
        });
        bondManager = new BondManager(appContext, bleConnector, new ProfileCallback() {
            @Override
            public void onProfileConnected(BluetoothDevice device, int profile) {
                eventDispatcher.post(new ProfileConnectedEvent());
            }

            @Override
            public void onProfileStateChanged(boolean ready, int profile, BluetoothProfile proxy) {}

            @Override
            public void onServicesFound(BluetoothDevice device, ParcelUuid[] services) {
                eventDispatcher.post(new ServicesFoundEvent());
            }

            @Override
            public void onBondStateChanged(BluetoothDevice device, int state) {
                eventDispatcher.post(new BondStateEvent());
            }

            @Override
            public void onProfileDisconnected(BluetoothDevice device, int profile) {
                eventDispatcher.post(new ProfileDisconnectedEvent());
            }
        });//绑定蓝牙信息
        // Of these callbacks, only the bond result changes tracked state; the other callbacks just
        // post events.
        connectionManager = new BluetoothConnectionManager(appContext, bondManager, option, new BondCallback() {
            @Override
            public void onBonding(BluetoothDevice device) {}

            @Override
            public void onBondResult(BluetoothDevice device, int state) {
                UUID uuid = BleUuids.sppUuid;
                eventDispatcher.post(new ConnectingEvent());
                
                LocationUpdateListener.logDevice(device);
                Objects.toString(uuid);
                
                // A connecting state only posts the event above. Tracked state changes start from
                // the other states.
                if (state == BluetoothProfile.STATE_CONNECTING) return;

                updateDeviceState(device, state); //更新设备连接状态标识
            }
        });//配对蓝牙
    }

    /**
     * Holder idiom: the instance is built when this nested class is first initialized, which the
     * JVM does only once.
     */
    public final static class SingletonHolder {
        @AnnotationMarker
        public static final BleConnectionManager instance = new BleConnectionManager();
    }

    /**
     * Acts only on devices already of interest: the pending connection target, a device the
     * connection manager reports as connected, or one already in connectingDevices. Any other
     * device is only logged.
     */
    public final void updateDeviceState(BluetoothDevice device, int deviceState) { //更新设备连接状态标识
        boolean isTracked = false;
        if (device != null) { //设备是否为当前关注的设备
            if (LocationUpdateListener.isSameDevice(device, null)
                    || LocationUpdateListener.isSameDevice(device, bondManager.pendingConnectionDevice)
                    || connectionManager.isDeviceConnected(device)
                    || connectingDevices.contains(device)) {
                isTracked = true;
            }
        }
        LocationUpdateListener.logDevice(device);
        if (isTracked) {
            // A connecting state leaves the list and the active device unchanged, but still
            // reaches the event posted below.
            if (deviceState != BluetoothProfile.STATE_CONNECTING) {
                if (LocationUpdateListener.isSameDevice(device, null)) {
                    handler.removeMessages(4112);
                }
                switch (deviceState) {
                    case BluetoothProfile.STATE_DISCONNECTED -> {
                        if (device != null) {
                            connectingDevices.remove(device);
                            // Snapshot used for the emptiness check. Example: the list is [A, B,
                            // C] and B is active. B disconnects, so the list becomes [A, C]. It is
                            // not empty and B was active, so C, the last entry, becomes active.
                            ArrayList<BluetoothDevice> temp = new ArrayList<>(connectingDevices);
                            if (temp.isEmpty()) {
                                setActiveDevice(null);
                            } else if (LocationUpdateListener.isSameDevice(connectedDevice, device)) {
                                BluetoothDevice last = (BluetoothDevice) CommandHandler.getFromEnd(1, connectingDevices);
                                setActiveDevice(last);
                            }
                        }
                    }
                    case BluetoothProfile.STATE_CONNECTED -> {
                        // The first connected device becomes active; later ones are only added to
                        // the list.
                        if (!connectingDevices.contains(device)) connectingDevices.add(device);
                        if (connectedDevice == null) setActiveDevice(device);
                    }
                }
            }
            LocationUpdateListener.logDevice(device);
            eventDispatcher.post(new ScanStateEvent());//通知扫描状态
        }
    }

    //设置该设备
    public final void setActiveDevice(BluetoothDevice device) {
        // Nothing happens unless the device really changes. When a non-null active device is
        // replaced by one the connection manager reports as connected, that device is passed to
        // the connection manager and a DisconnectEvent is posted.
        if (!LocationUpdateListener.isSameDevice(connectedDevice, device)) {
            BluetoothDevice oldDevice = connectedDevice;
            connectedDevice = device;
            if (oldDevice != null && connectionManager.isDeviceConnected(device)) {
                if (connectionManager.isDeviceConnected(device)) {
                    connectionManager.setConnectedDevice(device);
                }
                eventDispatcher.post(new DisconnectEvent());
            }
            LocationUpdateListener.logDevice(connectedDevice);
        }
    }

    /**
     * Starts at most one connection at a time. While bondManager has a pending device, a new
     * request is ignored and only the pending device is logged. A null device does nothing.
     */
    public final void connectDevice(BluetoothDevice device) {
        BondManager manager = bondManager;
        if (device != null) {
            device.getType();
            //仅BLE设备且未发现JL服务时不发起连接
            if (device.getType() == BluetoothDevice.DEVICE_TYPE_LE && !VPOperateManager.isFindJLService()) {
                device.getType();
            } else {
                if (manager.pendingConnectionDevice == null) {
                    manager.pendingConnectionDevice = device;
                    // For a bonded device with a known A2DP UUID, its profiles are connected;
                    // otherwise an SDP service fetch is started. If either call returns false,
                    // state 0 is reported and the method returns before any timeout is armed.
                    if (BluetoothDevice.BOND_BONDED == device.getBondState()) {
                        //已配对：有A2DP服务则直接连接，否则重新获取服务
                        if ((device.getUuids() != null && LocationUpdateListener.hasUuid(device, BleUuids.a2dpUuid))
                                ? !manager.connectProfiles(device) : !device.fetchUuidsWithSdp()) {
                            manager.notifyConnectState(device, 0);
                            return;
                        }
                    } else {
                        BleConnector connector = manager.bleConnector;
                        // An unbonded device starts bonding instead; a failed start reports state
                        // 0 in the same way.
                        if (!connector.startBond(new BleConnector.BondRequest(device, 0))) {
                            manager.notifyConnectState(device, 0);
                            return;
                        }
                    }
                    // Success reports state 1. Removing any earlier message first keeps only one
                    // 40-second timeout pending.
                    manager.notifyConnectState(device, 1);
                    //连接超时检测
                    manager.handler.removeMessages(26145);
                    manager.handler.sendEmptyMessageDelayed(26145, 40000L);
                    return;
                }
                device = manager.pendingConnectionDevice;
            }
            LocationUpdateListener.logDevice(device);
        }
    }
}
