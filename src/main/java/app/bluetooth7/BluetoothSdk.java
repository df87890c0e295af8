/*
 * Static entry point that ties one shared BLE session, a bond manager and a task dispatcher
 * together for a connected watch. init must run first: it creates the listener lists, fills the
 * session with the application, manager, adapter and cache, and registers lifecycle observers and
 * bond receivers. After a connection, enableNotifications walks the characteristics one at a time
 * through MainHandler messages and, once the list is empty, requests the MTU. Notify failures and
 * watchdog timeouts end in handleDisconnect, which closes the cached link, fails the pending
 * connectCallback once and tells the connection listeners. Device commands are queued with
 * postTask, and the listener methods edit the dispatcher's lists under its lock.
 */
package app.bluetooth7;

import app.callbacks.BondCallback;
import app.callbacks.CommandCallback;
import callbacks.ConnectionStateListener;
import callbacks.CameraOperationListener;
import callbacks.DeviceEventCallback;
import callbacks.FindPhoneCallback;
import callbacks.GoalCallback;
import callbacks.HeartRateCallback;
import callbacks.MusicEventCallback;
import callbacks.RingOffCallback;
import callbacks.RingOffWithMessageCallback;
import callbacks.SpO2MonitorStatusCallback;
import callbacks.Spo2ValueCallback;
import callbacks.WatchfaceNameCallback;
import callbacks.WorkoutRealtimeDataCallback;
import callbacks.WorkoutStatusListener;
import app.callbacks.DisconnectCallback;
import app.callbacks.TaskListenerA;
import app.callbacks.TaskListenerG0;
import app.callbacks.TaskListenerH0;
import app.callbacks.TaskListenerM;
import app.callbacks.TaskListenerQ;
import app.callbacks.TaskListenerR0;
import app.callbacks.TaskListenerS;
import app.callbacks.TaskListenerT;
import app.callbacks.TaskListenerW0;
import app.callbacks.TaskListenerWc4;
import app.callbacks.TaskListenerX0;
import app.callbacks.TaskListenerY;
import app.callbacks.TaskListenerZ;

import app.device.commands.SetGoal;
import app.device.commands.SetLevel;

import app.contacts.ContactSender;
import callback.DelayedFileScan;

import markers.AnnotationMarker;

import androidx.annotation.NonNull;
import attribute.bag.Logger2;
import util.bytes.ByteUtil;
import app.connect.ConnectCallback;
import ble.BleSession;

import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothManager;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.bluetooth8.BluetoothCache;
import app.bluetooth8.BondCheckTask;
import app.bluetooth8.BondManager;
import app.bluetooth8.GattRequest;
import app.bluetooth8.LifecycleHelper;

import com.prisavan.sdk.bluetoothsdk.core.bluetooth.Bluetooth;
import com.prisavan.sdk.bluetoothsdk.core.exception.OtherException;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Contact;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.GoalType;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DeviceDataDispatcher;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;
import com.sifli.watchapi.SifliWatchApi;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BluetoothSdk {
    /**
     * Shared session whose cache, adapter, mtu and timeouts the methods below read and which init
     * fills on its first call.
     */
    public static final BleSession sdkConfig = BleSession.SdkConfigHolder.instance;
    /**
     * Created by init and stays null until init has run.
     */
    public static NotifyDispatcher sdkState;
    /**
     * Bound to the main looper, so everything posted to it runs on the main thread; it also
     * carries the notification-chain and connection-result messages that MainHandler handles.
     */
    public static final MainHandler mainHandler = new MainHandler(Looper.getMainLooper());
    /**
     * Callback of the connection in progress; handleDisconnect calls its onFail once and then
     * clears it, so a later disconnect reaches only the connection listeners.
     */
    public static ConnectCallback connectCallback;
    /**
     * Starts with timedOut false; handleDisconnect sets it true so that a pending watchdog timeout
     * only logs.
     */
    public static final WatchDogHandler watchDog;
    public static final BondManager profileState;
    public static final LifecycleHelper lifecycleHelper;
    /**
     * Flag written through the synchronized setConnected and read by isConnected; it can differ
     * from isDeviceConnected, which asks the session about the cached device.
     */
    public static boolean connected;
    /**
     * Set by startBond when the caller asks for it; ConnectCallbackWrapper clears it on either
     * bond outcome.
     */
    public static boolean bonding;
    /**
     * MTU that MtuRequestTask asks for: 128 from the static block, 243 once init has run.
     */
    public static int mtuSize;
    /**
     * Created by init; notifyConnectionStateChanged and the connection listener methods
     * dereference it, so calling them before init throws NullPointerException.
     */
    public static ArrayList connectionStateListeners;
    public static ArrayList allListeners;
    public static ArrayList notifyList;
    public static ArrayList extraList;
    public static ArrayList w0Listeners;

    static {
        // WatchDogHandler uses the no-argument Handler constructor, so it binds to the looper of
        // the thread that first loads this class.
        WatchDogHandler dog = new WatchDogHandler();
        dog.timedOut = false;
        watchDog = dog;
        profileState = new BondManager();
        LifecycleHelper helper = new LifecycleHelper();
        new LifecycleHelper.CallbackHandler(Looper.getMainLooper());
        helper.observer = new app.bluetooth8.LifecycleObserverImpl();
        lifecycleHelper = helper;
        connected = false;
        bonding = false;
        mtuSize = 128;
        new Handler(Looper.getMainLooper());
    }

    /**
     * Must run before the other methods, since it creates sdkState and the listener lists. Session
     * fields are filled only on the first call with a non-null application; later calls keep that
     * application, adapter and cache but still recreate the lists and register the observers and
     * receivers again. The application must not be null, because receivers are registered on it
     * further down.
     */
    public static void init(Application application) {
        sdkState = new NotifyDispatcher();
        connectionStateListeners = new ArrayList();
        allListeners = new ArrayList();
        extraList = new ArrayList();
        notifyList = new ArrayList();
        w0Listeners = new ArrayList();
        BleSession session = sdkConfig;
        if (session.application == null && application != null) {
            session.application = application;
            // Without BLE support the manager stays unset, but the adapter and cache are still
            // created.
            if (application.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.bluetooth_le")) {
                session.bluetoothManager = (BluetoothManager) session.application.getSystemService("bluetooth");
            }
            session.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            session.cache = new BluetoothCache();
        }
        ProcessLifecycleOwner processOwner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        processOwner.getLifecycle().addObserver(session.stateObserver);
        // Connection timeout 30 s and request timeout 10 s; requestMtu arms its timeout message
        // with the request timeout.
        session.connectTimeout = 30000L;
        session.requestTimeout = 10000;
        BondManager bondManager = profileState;
        // The bond receiver follows bond-state broadcasts; the second receiver is registered for
        // device discovery results.
        application.registerReceiver(bondManager.bondReceiver, new IntentFilter("android.bluetooth.device.action.BOND_STATE_CHANGED"));
        application.registerReceiver(bondManager.stubReceiver, new IntentFilter("android.bluetooth.device.action.FOUND"));
        LifecycleHelper helper = lifecycleHelper;
        processOwner.getLifecycle().addObserver(helper.observer);
        // Raises the MTU that MtuRequestTask requests once all notifications are enabled.
        mtuSize = 243;
    }

    /**
     * Runs entirely under the dispatcher's lock, the same lock every listener method below takes.
     * A Normal-priority task is appended to the tail behind whatever is queued, without any
     * sorting; only other priorities go through the reinsertion below.
     */
    public static void postTask(@NonNull Task task) {
        DeviceDataDispatcher dispatcher = DeviceDataDispatcher.INSTANCE;
        synchronized (dispatcher) {
            // Gives the task its dispatcher before it becomes visible in the queue.
            task.dispatcher = dispatcher;
            if (task.priority == Task.Priority.Normal) {
                dispatcher.pendingCommands.offer(task);
            } else {
                // Drain the queue, insert the task by priority and refill it
                ArrayList queued = new ArrayList();
                while (!dispatcher.pendingCommands.isEmpty()) {
                    queued.add((Task) dispatcher.pendingCommands.poll());
                }
                int refillIndex = 0;
                int insertAt = 0;
                // insertAt ends just after the last queued task whose value is at least the new
                // one, and the task goes there; with no such task it goes first. Example: values
                // [3,2,1] plus a new 2 gives [3,2,new,1].
                for (int index = 0; index < queued.size(); index++) {
                    if (((Task) queued.get(index)).priority.getValue() >= task.priority.getValue()) {
                        insertAt = index + 1;
                    }
                }
                queued.add(insertAt, task);
                for (; refillIndex < queued.size(); refillIndex++) {
                    dispatcher.pendingCommands.offer((Task) queued.get(refillIndex));
                }
            }
            // Posts a start only when no task is running and the queue has work, so adding to a
            // busy dispatcher just queues the task; the start runs on the dispatcher's own
            // handler.
            if (!dispatcher.taskRunning && !dispatcher.pendingCommands.isEmpty()) {
                dispatcher.mainHandler.post(new DelayedFileScan(dispatcher, 0));
            }
        }
    }

    /**
     * Each registration helper from here takes the dispatcher lock and adds to or removes from
     * exactly one of its listener lists.
     */
    public static void unregisterYListener(TaskListenerY listener) {
        DeviceDataDispatcher dispatcher = DeviceDataDispatcher.INSTANCE;
        synchronized (dispatcher) {
            dispatcher.taskListenersY.remove(listener);
        }
    }

    public static void unregisterZListener(TaskListenerZ listener) {
        DeviceDataDispatcher dispatcher = DeviceDataDispatcher.INSTANCE;
        synchronized (dispatcher) {
            dispatcher.taskListenersZ.remove(listener);
        }
    }

    /**
     * Also synchronized on BluetoothSdk, like addListenerW0, so W0 changes hold the class lock and
     * then the dispatcher lock.
     */
    public static synchronized void unregisterW0Listener(TaskListenerW0 listener) {
        DeviceDataDispatcher dispatcher = DeviceDataDispatcher.INSTANCE;
        synchronized (dispatcher) {
            dispatcher.taskListenersW0.remove(listener);
        }
    }

    public static void removeListenerA(TaskListenerA listener) {
        DeviceDataDispatcher dispatcher = DeviceDataDispatcher.INSTANCE;
        synchronized (dispatcher) {
            dispatcher.taskListenersA.remove(listener);
        }
    }

    public static void removeListenerS(TaskListenerS listener) {
        DeviceDataDispatcher dispatcher = DeviceDataDispatcher.INSTANCE;
        synchronized (dispatcher) {
            dispatcher.taskListenersS.remove(listener);
        }
    }

    public static void addListenerM(@NonNull TaskListenerM listener) {
        DeviceDataDispatcher dispatcher = DeviceDataDispatcher.INSTANCE;
        synchronized (dispatcher) {
            dispatcher.taskListenersM.add(listener);
        }
    }

    public static void removeListenerT(TaskListenerT listener) {
        DeviceDataDispatcher dispatcher = DeviceDataDispatcher.INSTANCE;
        synchronized (dispatcher) {
            dispatcher.taskListenersT.remove(listener);
        }
    }

    public static void addListenerQ(TaskListenerQ listener) {
        DeviceDataDispatcher dispatcher = DeviceDataDispatcher.INSTANCE;
        synchronized (dispatcher) {
            dispatcher.taskListenersQ.add(listener);
        }
    }

    public static void addListenerG0(@NonNull TaskListenerG0 listener) {
        DeviceDataDispatcher dispatcher = DeviceDataDispatcher.INSTANCE;
        synchronized (dispatcher) {
            dispatcher.taskListenersG0.add(listener);
        }
    }

    public static void addListenerH0(TaskListenerH0 listener) {
        DeviceDataDispatcher dispatcher = DeviceDataDispatcher.INSTANCE;
        synchronized (dispatcher) {
            dispatcher.taskListenersH0.add(listener);
        }
    }

    public static void addListenerR0(TaskListenerR0 listener) {
        DeviceDataDispatcher dispatcher = DeviceDataDispatcher.INSTANCE;
        synchronized (dispatcher) {
            dispatcher.taskListenersR0.add(listener);
        }
    }

    /**
     * Takes the class lock before the dispatcher lock, the same order as unregisterW0Listener, so
     * the two cannot block each other in opposite orders.
     */
    public static synchronized void addListenerW0(TaskListenerW0 listener) {
        DeviceDataDispatcher dispatcher = DeviceDataDispatcher.INSTANCE;
        synchronized (dispatcher) {
            dispatcher.taskListenersW0.add(listener);
        }
    }

    public static void addListenerX0(@NonNull TaskListenerX0 listener) {
        DeviceDataDispatcher dispatcher = DeviceDataDispatcher.INSTANCE;
        synchronized (dispatcher) {
            dispatcher.taskListenersX0.add(listener);
        }
    }

    public static void unregisterListenerWc4(@NonNull TaskListenerWc4 listener) {
        DeviceDataDispatcher dispatcher = DeviceDataDispatcher.INSTANCE;
        synchronized (dispatcher) {
            dispatcher.taskListenersWc4.remove(listener);
        }
    }

    /**
     * The workout, health and watch-face callbacks below use the same dispatcher-lock pattern as
     * the task listeners.
     */
    public static void addWorkoutRealtimeDataUpdatedListener(WorkoutRealtimeDataCallback listener) {
        DeviceDataDispatcher dispatcher = DeviceDataDispatcher.INSTANCE;
        synchronized (dispatcher) {
            dispatcher.dataListeners.add(listener);
        }
    }

    public static void removeWorkoutRealtimeDataUpdatedListener(WorkoutRealtimeDataCallback listener) {
        DeviceDataDispatcher dispatcher = DeviceDataDispatcher.INSTANCE;
        synchronized (dispatcher) {
            dispatcher.dataListeners.remove(listener);
        }
    }

    public static void addHeartrateValueChangedCallback(HeartRateCallback listener) {
        DeviceDataDispatcher dispatcher = DeviceDataDispatcher.INSTANCE;
        synchronized (dispatcher) {
            dispatcher.heartRateListeners.add(listener);
        }
    }

    public static void addSpo2ValueChangedCallback(Spo2ValueCallback listener) {
        DeviceDataDispatcher dispatcher = DeviceDataDispatcher.INSTANCE;
        synchronized (dispatcher) {
            dispatcher.dataSetListeners.add(listener);
        }
    }

    public static void addSpO2MonitorStatusChangedCallback(SpO2MonitorStatusCallback listener) {
        DeviceDataDispatcher dispatcher = DeviceDataDispatcher.INSTANCE;
        synchronized (dispatcher) {
            dispatcher.spO2Listeners.add(listener);
        }
    }

    public static void addGoalUpdatedCallback(GoalCallback listener) {
        DeviceDataDispatcher dispatcher = DeviceDataDispatcher.INSTANCE;
        synchronized (dispatcher) {
            dispatcher.activityListeners.add(listener);
        }
    }

    public static void addWorkoutStatusChangedCallback(WorkoutStatusListener listener) {
        DeviceDataDispatcher dispatcher = DeviceDataDispatcher.INSTANCE;
        synchronized (dispatcher) {
            dispatcher.workoutListeners.add(listener);
        }
    }

    public static void addWatchfaceNameChangedCallback(WatchfaceNameCallback listener) {
        DeviceDataDispatcher dispatcher = DeviceDataDispatcher.INSTANCE;
        synchronized (dispatcher) {
            dispatcher.nameListeners.add(listener);
        }
    }

    /**
     * For the music, ring-off, camera, find-phone and device-event lists this class only offers
     * removal.
     */
    public static void removeMusicEventCallback(MusicEventCallback listener) {
        DeviceDataDispatcher dispatcher = DeviceDataDispatcher.INSTANCE;
        synchronized (dispatcher) {
            dispatcher.musicListeners.remove(listener);
        }
    }

    public static void removeRingOffWithMessageListener(RingOffWithMessageCallback listener) {
        DeviceDataDispatcher dispatcher = DeviceDataDispatcher.INSTANCE;
        synchronized (dispatcher) {
            dispatcher.textListeners.remove(listener);
        }
    }

    public static void removeRingOffListener(RingOffCallback listener) {
        DeviceDataDispatcher dispatcher = DeviceDataDispatcher.INSTANCE;
        synchronized (dispatcher) {
            dispatcher.successListeners.remove(listener);
        }
    }

    public static void removeCameraOpListener(CameraOperationListener listener) {
        DeviceDataDispatcher dispatcher = DeviceDataDispatcher.INSTANCE;
        synchronized (dispatcher) {
            dispatcher.shootingListeners.remove(listener);
        }
    }

    public static void removeLookingForPhoneListener(FindPhoneCallback listener) {
        DeviceDataDispatcher dispatcher = DeviceDataDispatcher.INSTANCE;
        synchronized (dispatcher) {
            dispatcher.lookingForListeners.remove(listener);
        }
    }

    public static void removeDeviceEventListener(DeviceEventCallback listener) {
        DeviceDataDispatcher dispatcher = DeviceDataDispatcher.INSTANCE;
        synchronized (dispatcher) {
            dispatcher.eventListeners.remove(listener);
        }
    }

    /**
     * Runs on the caller's thread without any lock; handleDisconnect calls it from the main thread
     * with false.
     */
    public static void notifyConnectionStateChanged(boolean isConnected) {
        for (int index = 0; index < connectionStateListeners.size(); ++index) {
            ((ConnectionStateListener) connectionStateListeners.get(index)).onConnectionStateChange(isConnected);
        }

    }

    /**
     * Duplicates are detected by identity (==), not equals, so this method adds an object only
     * when that same object is not already listed.
     */
    public static void addConnectionStateListener(ConnectionStateListener listener) {
        boolean found = false;
        Iterator iterator = connectionStateListeners.iterator();

        while (iterator.hasNext()) {
            if ((ConnectionStateListener) iterator.next() == listener) {
                found = true;
                break;
            }
        }

        if (!found) {
            connectionStateListeners.add(listener);
        }

    }

    /**
     * The scan matches by identity, while the removal itself uses ArrayList.remove, which matches
     * by equals and drops only the first match.
     */
    public static void removeConnectionStateListener(ConnectionStateListener listener) {
        boolean found = false;
        Iterator iterator = connectionStateListeners.iterator();

        while (iterator.hasNext()) {
            if ((ConnectionStateListener) iterator.next() == listener) {
                found = true;
                break;
            }
        }

        if (found) {
            connectionStateListeners.remove(listener);
        }

    }

    /**
     * Both accessors use the class lock so the flag is read and written consistently across
     * threads.
     */
    public static synchronized void setConnected(boolean value) {
        connected = value;
    }

    public static synchronized boolean isConnected() {
        return connected;
    }

    /**
     * True only when getConnectedDevice finds a cached device the session still reports as
     * connected; the call also prunes stale cache entries as a side effect.
     */
    public static boolean isDeviceConnected() {
        boolean result;
        if (getConnectedDevice() != null) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Teardown runs on the main thread in a fixed order: mark the watchdog timed out, clear the
     * flag, close the cached link, fail connectCallback with code, clear it, then tell listeners
     * false. The code is passed through unchanged.
     */
    public static void handleDisconnect(final int code) {
        mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                // Set first so that a watchdog message 2 still pending sees timedOut and only logs
                // instead of sending 10031 again.
                BluetoothSdk.watchDog.timedOut = true;
                BluetoothSdk.setConnected(false);
                // getConnectedDevice returns null once the session no longer reports the device
                // connected, and then no link is closed here.
                Device device = BluetoothSdk.getConnectedDevice();
                if (device != null) {
                    BluetoothCache cache = sdkConfig.cache;
                    if (cache != null) {
                        synchronized (cache) {
                            boolean cached;
                            synchronized (cache) {
                                // Membership is checked first so that get is called only for a key
                                // already in the cache; the nested lock on the same cache is
                                // reentrant.
                                cached = cache.lruCache.containsKey(device.getKey());
                            }
                            if (cached) {
                                cache.get(device).close();
                            }
                        }
                    }
                }

                if (connectCallback != null) {
                    Logger2.info("disconnect callback:" + code);
                    ConnectCallback callback = connectCallback;
                    if (callback != null) {
                        callback.onFail(code);
                    }
                }

                connectCallback = null;
                Logger2.info("callbackAllConnectionStateListeners: false");
                BluetoothSdk.notifyConnectionStateChanged(false);
            }
        });
    }

    /**
     * Class-synchronized; the actual connection work runs later on the main thread inside
     * ConnectByMacTask, which receives the timeout, address and callback.
     */
    public static synchronized void connectByMac(long timeout, @NonNull final String mac, @NonNull ConnectCallback callback) {
        Logger2.info("connect by mac: " + mac);
        mainHandler.post(new ConnectByMacTask(timeout, mac, callback));
    }

    /**
     * With no connected device the caller's callback gets 13 directly, bypassing the wrapper, and
     * the bonding flag is untouched. Otherwise every result goes through ConnectCallbackWrapper,
     * which clears bonding. The device is stored in the bond manager, where removeBond later finds
     * it.
     */
    public static void startBond(@NonNull final BondCallback callback, final boolean markBonding) {
        Device connectedDevice = getConnectedDevice();
        if (connectedDevice != null && connectedDevice.getDevice() != null) {
            if (markBonding) {
                bonding = true;
            }

            final ConnectCallbackWrapper wrapper = new ConnectCallbackWrapper(callback);
            Logger2.debug("BluetoothSDK: create bond");
            final BluetoothDevice bluetoothDevice = connectedDevice.getDevice();
            BondManager bondManager = profileState;
            bondManager.bluetoothDevice = bluetoothDevice;
            // Looks up the connected device a second time, since the connection can change
            // meanwhile: a different address fails with 7, and a lost connection leads to a
            // reconnect with a 10 s timeout whose callback carries on with pairing.
            Device currentDevice = getConnectedDevice();
            if (currentDevice != null && currentDevice.getDevice() != null) {
                if (!currentDevice.getDevice().getAddress().equalsIgnoreCase(bluetoothDevice.getAddress())) {
                    wrapper.onFail(7);
                    Logger2.warn("startBond but DEVICE_MISSED");
                } else {
                    bondManager.startPairing(bluetoothDevice, wrapper);
                }
            } else {
                Logger2.warn("startBond but disconnected");
                BluetoothSdk.connectByMac(10000L, bluetoothDevice.getAddress(), new app.bluetooth8.BondCallback(bondManager, bluetoothDevice, wrapper));
            }

        } else {
            callback.onFail(13);
        }
    }

    /**
     * Both steps are posted: the teardown runs first on the main thread, and callback.onSuccess
     * follows 200 ms later regardless of what the teardown did.
     */
    public static synchronized void disconnect(final DisconnectCallback callback) {
        Logger2.info("disconnect is called");
        mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                if (isConnected()) {
                    setConnected(false);
                    // handleDisconnect posts its own runnable, so that teardown runs after this
                    // runnable has finished, including the sdkConfig.disconnect attempt below.
                    handleDisconnect(404);
                }

                if (isDeviceConnected()) {
                    try {
                        sdkConfig.disconnect();
                    } catch (Exception exception) {
                        Logger2.warn("disconnect error: " + exception);
                    }
                }
            }
        });
        mainHandler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                callback.onSuccess();
            }
        }, 200L);
    }

    /**
     * Removes cache entries whose device the session no longer reports as connected, then returns
     * the first remaining entry in the cache's sorted order if it is still connected. A null
     * cache, as before init, or an empty cache gives null.
     */
    public static Device getConnectedDevice() {
        BluetoothCache cache = sdkConfig.cache;
        ArrayList devices;
        if (cache == null) {
            devices = null;
        } else {
            synchronized (cache) {
                // Drop cached connections whose device is no longer connected
                ArrayList bluetoothList = cache.getSortedDevices();
                for (int index = 0; index < bluetoothList.size(); index++) {
                    Bluetooth bluetooth = (Bluetooth) bluetoothList.get(index);
                    if (!BleSession.SdkConfigHolder.instance.isConnectedDevice(bluetooth.device)) {
                        cache.removeCached(bluetooth);
                    }
                }
                devices = new ArrayList();
                for (Bluetooth bluetooth : (ArrayList<Bluetooth>) cache.getSortedDevices()) {
                    if (bluetooth != null) {
                        devices.add(bluetooth.device);
                    }
                }
            }
        }

        if (devices != null && devices.size() != 0) {
            Device device = (Device) devices.get(0);
            if (sdkConfig.isConnectedDevice(device)) {
                return device;
            }
        }

        return null;
    }

    /**
     * Handles only the head of the list; message 9001 drops the head and calls this again, so the
     * list is walked one characteristic at a time. Example: [A] with A the 0000fd04 characteristic
     * sends 9001 after 50 ms, which removes A; the empty list then sends 9002, and MtuRequestTask
     * runs 100 ms after that.
     */
    public static void enableNotifications(Device device, ArrayList characteristics) {
        Message message;
        // An empty list means every characteristic has been handled.
        if (characteristics.size() == 0) {
            message = mainHandler.obtainMessage();
            message.what = 9002;
            mainHandler.sendMessage(message);
        } else {
            BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) characteristics.get(0);
            String serviceId = characteristic.getService().getUuid().toString();
            String characteristicId = characteristic.getUuid().toString();
            // This characteristic is never registered; sending 9001 after 50 ms passes over it and
            // the handler logs it as a success.
            if (characteristicId != null && characteristicId.equalsIgnoreCase("0000fd04-0000-1000-8000-00805f9b34fb")) {
                message = mainHandler.obtainMessage();
                message.what = 9001;
                Bundle bundle = new Bundle();
                bundle.putParcelable("device", device);
                bundle.putString("uuid", characteristic.getUuid().toString());
                bundle.putParcelableArrayList("list", characteristics);
                message.setData(bundle);
                mainHandler.sendMessageDelayed(message, 50L);
            } else {
                try {
                    // NotifyCallback is handed the ids, the device, the characteristic and the
                    // whole remaining list.
                    sdkConfig.registerNotify(device, serviceId, characteristicId, new NotifyCallback(characteristicId, device, characteristic, characteristics, serviceId));
                } catch (Exception exception) {
                    // A throw here ends the chain: 9004 carries the same bundle, and its handler
                    // tears the connection down with 509.
                    Logger2.warn("manager.notify(bleDevice, serviceId, chId, new NotifyCallback() exception..." + exception.getMessage());
                    message = mainHandler.obtainMessage();
                    message.what = 9004;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("device", device);
                    bundle.putString("uuid", characteristic.getUuid().toString());
                    bundle.putParcelableArrayList("list", characteristics);
                    message.setData(bundle);
                    mainHandler.sendMessage(message);
                }
            }

        }
    }

    /**
     * Accepts 23 to 512 inclusive; outside that range, or with no cached link, the callback fails
     * at once without any GATT call. With no connected device nothing reaches a callback, it is
     * only logged.
     */
    public static void requestMtu(int mtu) {
        Device device = getConnectedDevice();
        if (device == null) {
            Logger2.info("Connected device is null");
        } else {
            BleSession session = BleSession.SdkConfigHolder.instance;
            MtuRequestCallback callback = new MtuRequestCallback(mtu);
            if (mtu > 512) {
                Logger2.warn("requiredMtu should lower than 512 !");
                callback.onMtuFailed(new OtherException("requiredMtu should lower than 512 !"));
            } else if (mtu < 23) {
                Logger2.warn("requiredMtu should higher than 23 !");
                callback.onMtuFailed(new OtherException("requiredMtu should higher than 23 !"));
            } else {
                Bluetooth bluetooth = session.cache.get(device);
                if (bluetooth == null) {
                    callback.onMtuFailed(new OtherException("This device is not connected!"));
                } else {
                    GattRequest request = new GattRequest(bluetooth);
                    // Message 97 is the MTU request timeout
                    request.handler.removeMessages(97);
                    callback.handler = request.handler;
                    synchronized (bluetooth) {
                        // The callback is stored on the link under its lock before the request
                        // goes out.
                        bluetooth.mtuCallback = callback;
                    }
                    Handler handler = request.handler;
                    // The timeout, requestTimeout ms (10 s after init), is armed before the GATT
                    // call; if requestMtu returns false it is cancelled and the failure is
                    // reported at once.
                    handler.sendMessageDelayed(handler.obtainMessage(97, callback), session.requestTimeout);
                    if (!request.gatt.requestMtu(mtu)) {
                        request.handler.removeMessages(97);
                        callback.onMtuFailed(new OtherException("gatt requestMtu fail"));
                    }
                }
            }
        }

    }

    /**
     * Builds a SetGoal command carrying the type, value and callback, and queues it through
     * postTask under the command's own priority.
     */
    public static void setGoalWithCallback(GoalType goalType, int goal, CommandCallback callback) {
        SetGoal command = new SetGoal(callback);
        command.goalType = goalType;
        command.goal = goal;
        postTask(command);
    }

    /** The phone's bonded Bluetooth devices (empty while the adapter is not set up). */
    public static List<BluetoothDevice> getBondedList() {
        ArrayList<BluetoothDevice> list = new ArrayList<>();
        if (sdkConfig.bluetoothAdapter != null && sdkConfig.bluetoothAdapter.getBondedDevices() != null) {
            list.addAll(sdkConfig.bluetoothAdapter.getBondedDevices());
        }
        return list;
    }

    /** The connected watch's name and address, or null with no watch connected. */
    public static SifliWatchApi.DeviceInfo getDeviceInfo() {
        Device device = getConnectedDevice();
        return device == null ? null : new SifliWatchApi.DeviceInfo(device.getName(), device.getMac());
    }

    /** The core keeps no battery reading; the watch's reports go to the battery listeners. */
    public static SifliWatchApi.BatteryInfo getBatteryInfo() {
        return null;
    }

    /** Bonds the connected watch (startBond); the address must be the connected watch's. */
    public static void createBond(String address, final SifliWatchApi.OnBondCallback callback) {
        // Always asks startBond to mark bonding, and maps the bond results onto the watch API's
        // onSuccess and onFailure.
        startBond(new BondCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onFail(int code) {
                callback.onFailure(code);
            }
        }, true);
    }

    /** Removes the bond of the watch the bond manager last handled (removeBondWithRetry). */
    public static void removeBond(final SifliWatchApi.OnDisconnectCallback callback) {
        // The device comes from the last startBond or disconnectProfiles; with none recorded, 13
        // is reported without touching the bond.
        if (profileState.bluetoothDevice == null) {
            callback.onFailure(13);
            return;
        }
        // Reset so that removeBondWithRetry counts its retries from zero.
        profileState.retryCount = 0;
        profileState.removeBondWithRetry(new DisconnectCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onFail(int code) {
                callback.onFailure(code);
            }
        });
    }

    /**
     * Both overloads send a step goal through setGoalWithCallback and forward the result codes
     * unchanged to the given listener.
     */
    public static void sendStepsTarget(int steps, final SifliWatchApi.OnMessageSendCallback callback) {
        setGoalWithCallback(GoalType.Step, steps, new CommandCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onFail(int code) {
                callback.onFailure(code);
            }
        });
    }

    public static void sendStepsTarget(int steps, final SifliWatchApi.BaseListener callback) {
        setGoalWithCallback(GoalType.Step, steps, new CommandCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onFail(int code) {
                callback.onFailure(code);
            }
        });
    }

    /** The set-goal command has no sleep goal: refused. */
    public static void sendSleepTarget(int seconds, SifliWatchApi.BaseListener callback) {
        callback.onFailure(SifliWatchApi.Constant.ErrorCode.ERROR_NOT_SUPPORTED);
    }

    /** This notification frame (type, app, three texts) is not in the tree: refused. */
    public static void sendNotification(int type, int app, String title, String content, String extra,
            SifliWatchApi.OnMessageSendCallback callback) {
        callback.onFailure(SifliWatchApi.Constant.ErrorCode.ERROR_NOT_SUPPORTED);
    }

    /**
     * Packs the contacts into packets of at most min(mtu, 247) bytes (a contact too large for that
     * goes alone in a bigger one), because each packet adds 9 framing bytes to maxPayload. A null
     * list is treated as empty.
     */
    public static void sendContacts(@NonNull final CommandCallback callback, List contacts) {
        // A null list becomes empty, so the sizing loop adds no boundary and only the fallback
        // frame below is sent.
        List contactList = contacts;
        if (contacts == null) {
            contactList = new ArrayList();
        }

        // Contacts are split into packets that fit the negotiated MTU
        int maxPayload = Math.min(BleSession.SdkConfigHolder.instance.mtu, 247) - 9;
        ArrayList packets = new ArrayList();
        ArrayList boundaries = new ArrayList();
        int total = 0;

        int nextTotal;
        // Each entry costs its bytes plus a 3-byte header. When an entry would overflow, the
        // packet closes at the previous contact and the same contact starts a new packet from 0.
        // Example: at 238, entries of 100, 100 and 100 give boundaries 1 and 2. A contact that
        // overflows an empty packet gets a packet of its own.
        for (int index = 0; index < contactList.size(); total = nextTotal) {
            // toBytes is called here for sizing and again when packing, so both calls must give
            // the same length for the packets to fit.
            nextTotal = total + ((Contact) contactList.get(index)).toBytes().length + 3;
            if (nextTotal > maxPayload && total > 0) {
                // Closes the packet at the previous contact; the decrement cancels the increment
                // below, so the same contact is measured again against an empty packet.
                boundaries.add(index - 1);
                nextTotal = 0;
                --index;
            } else if (nextTotal > maxPayload || index == contactList.size() - 1) {
                boundaries.add(index);
                nextTotal = 0;
            }

            ++index;
        }

        // The -1 sentinel makes packet i cover boundaries[i-1]+1 through boundaries[i]. Example:
        // boundaries [1, 2] become [-1, 1, 2], giving one packet with contacts 0 and 1 and another
        // with contact 2.
        boundaries.add(0, -1);

        for (int packetIndex = 1; packetIndex < boundaries.size(); ++packetIndex) {
            ArrayList entries = new ArrayList();
            int entriesLength = 0;

            for (int contactIndex = (Integer) boundaries.get(packetIndex - 1) + 1; contactIndex <= (Integer) boundaries.get(packetIndex); ++contactIndex) {
                byte[] contactBytes = ((Contact) contactList.get(contactIndex)).toBytes();
                byte[] entry = new byte[contactBytes.length + 3];
                entry[0] = 1;
                entry[1] = 1;
                // The entry number is the contact's 1-based position in the whole list, not within
                // the packet, so numbering continues across packets; the byte cast keeps only its
                // low 8 bits.
                entry[2] = (byte) (contactIndex + 1);
                System.arraycopy(contactBytes, 0, entry, 3, contactBytes.length);
                entries.add(entry);
                entriesLength += contactBytes.length + 3;
            }

            // The two-byte length field counts the entries plus 3.
            byte[] lengthBytes = ByteUtil.intToBytes(entriesLength + 3, 2);
            // A frame is 8 header bytes, the entries and one trailing byte, hence entriesLength +
            // 9; with 238 bytes of entries that is 247.
            byte[] packet = new byte[entriesLength + 9];
            packet[0] = 111;
            packet[1] = 6;
            packet[2] = 113;
            packet[3] = lengthBytes[0];
            packet[4] = lengthBytes[1];
            packet[5] = 0;
            packet[6] = 1;
            // The total number of contacts, written the same into every packet; the byte cast
            // keeps only its low 8 bits.
            packet[7] = (byte) contactList.size();
            int offset = 8;

            for (int entryIndex = 0; entryIndex < entries.size(); ++entryIndex) {
                byte[] entry = (byte[]) entries.get(entryIndex);
                System.arraycopy(entry, 0, packet, offset, entry.length);
                offset += entry.length;
            }

            packet[entriesLength + 8] = -113;
            packets.add(packet);
        }

        // With no contacts no packet is built, so a fixed frame with no entries and a count of
        // zero is sent instead.
        if (packets.size() == 0) {
            packets.add(new byte[]{111, 6, 113, 3, 0, 0, 1, 0, -113});
        }

        // The sender starts at packet 0 with a handler on the main looper and is given the
        // callback for the result.
        ContactSender sender = new ContactSender();
        sender.handler = sender.new SenderHandler(Looper.getMainLooper());
        sender.index = 0;
        sender.chunks = packets;
        sender.callback = callback;
        sender.send();
    }

    /**
     * Maps the tag's prefix to the watch's language number and queues it as a SetLevel command.
     * Order matters: the traditional forms are tested before plain zh, so zh-Hant-TW gives 2 while
     * zh-CN gives 1. Any unmatched tag, such as fi, falls through to 0, the same as English. The
     * tag must not be null.
     */
    public static void setLanguageCode(String languageTag, CommandCallback callback) {
        int level = 0;
        if (languageTag.startsWith("en")) {
            level = 0;
        } else if (languageTag.startsWith("zh-Hans")) {
            level = 1;
        } else if (languageTag.startsWith("zh-Hant") || languageTag.startsWith("zh_TW") || languageTag.startsWith("zh_HK")) {
            level = 2;
        } else if (languageTag.startsWith("zh")) {
            level = 1;
        } else if (languageTag.startsWith("ko")) {
            level = 3;
        } else if (languageTag.startsWith("th")) {
            level = 4;
        } else if (languageTag.startsWith("ja")) {
            level = 5;
        } else if (languageTag.startsWith("es")) {
            level = 6;
        } else if (languageTag.startsWith("fr")) {
            level = 7;
        } else if (languageTag.startsWith("de")) {
            level = 8;
        } else if (languageTag.startsWith("it")) {
            level = 9;
        } else if (languageTag.startsWith("pl")) {
            level = 10;
        } else if (languageTag.startsWith("pt")) {
            level = 11;
        } else if (languageTag.startsWith("ru")) {
            level = 12;
        } else if (languageTag.startsWith("nl")) {
            level = 13;
        } else if (languageTag.startsWith("ar")) {
            level = 14;
        } else if (languageTag.startsWith("el")) {
            level = 15;
        } else if (languageTag.startsWith("he") || languageTag.startsWith("iw")) {
            level = 17;
        } else if (languageTag.startsWith("sv")) {
            level = 18;
        } else if (languageTag.startsWith("cs")) {
            level = 19;
        } else if (languageTag.startsWith("ro")) {
            level = 32;
        } else if (languageTag.startsWith("hu")) {
            level = 33;
        } else if (languageTag.startsWith("hi")) {
            level = 34;
        } else if (languageTag.startsWith("vi")) {
            level = 35;
        } else if (languageTag.startsWith("id") || languageTag.startsWith("in")) {
            level = 36;
        } else if (languageTag.startsWith("tr")) {
            level = 37;
        } else if (languageTag.startsWith("uk")) {
            level = 39;
        } else if (languageTag.startsWith("be")) {
            level = 40;
        } else if (languageTag.startsWith("bn")) {
            level = 38;
        } else if (languageTag.startsWith("fa")) {
            level = 41;
        } else if (languageTag.startsWith("km")) {
            level = 42;
        } else if (languageTag.startsWith("ms")) {
            level = 43;
        } else if (languageTag.startsWith("sk")) {
            level = 44;
        } else if (languageTag.startsWith("bg")) {
            level = 45;
        } else if (languageTag.startsWith("sl")) {
            level = 46;
        } else if (languageTag.startsWith("hr")) {
            level = 47;
        } else if (languageTag.startsWith("da")) {
            level = 48;
        }

        SetLevel command = new SetLevel(callback);
        command.level = level;
        postTask(command);
    }

    /**
     * Disconnects the headset and A2DP profiles of the given address, then hands the callback to
     * BondCheckTask, run 2 s later on the bond manager's handler. The adapter must already be set
     * by init, and getRemoteDevice throws IllegalArgumentException for a malformed address.
     */
    @AnnotationMarker
    public static void disconnectProfiles(@NonNull String address, @NonNull DisconnectCallback callback) {
        BluetoothDevice remoteDevice = sdkConfig.bluetoothAdapter.getRemoteDevice(address);
        BondManager bondManager = profileState;
        bondManager.bluetoothDevice = remoteDevice;
        // Records the pending action and resets the retry count for the later check.
        bondManager.pendingAction = 10012;
        bondManager.retryCount = 0;
        BluetoothHeadset headset = bondManager.headsetProfile;
        // Each profile is skipped with a log when its proxy is not available; reflection errors
        // are only printed and do not stop the later check.
        if (headset != null && remoteDevice != null) {
            try {
                // Profile disconnect is a hidden API, reached through reflection
                Method disconnectMethod = BluetoothHeadset.class.getDeclaredMethod("disconnect", BluetoothDevice.class);
                disconnectMethod.setAccessible(true);
                disconnectMethod.invoke(headset, remoteDevice);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException exception) {
                exception.printStackTrace();
            }
        } else {
            Logger2.warn("disconnectHfp error: hfp == null? :" + (headset == null));
            Logger2.warn("disconnectHfp error: device == null? :" + (remoteDevice == null));
        }
        BluetoothA2dp a2dp = bondManager.a2dpProfile;
        if (a2dp != null && remoteDevice != null) {
            try {
                Method disconnectMethod = BluetoothA2dp.class.getDeclaredMethod("disconnect", BluetoothDevice.class);
                disconnectMethod.setAccessible(true);
                disconnectMethod.invoke(a2dp, remoteDevice);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException exception) {
                exception.printStackTrace();
            }
        } else {
            Logger2.warn("disconnectA2dp error: hfp == null? :" + (a2dp == null));
            Logger2.warn("disconnectA2dp error: device == null? :" + (remoteDevice == null));
        }
        // The check is scheduled in every case, whatever the reflective calls did.
        bondManager.handler.postDelayed(new BondCheckTask(bondManager, callback), 2000L);
    }

    /**
     * Drives the notification chain and the connection outcome, all on the main thread.
     */
    public static final class MainHandler extends Handler {
        public MainHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(@NonNull Message message) {
            int what = message.what;
            // One characteristic is done: its entry is dropped from the bundled list and the next
            // one is enabled.
            if (what == 9001) {
                String uuid = message.getData().getString("uuid");
                ArrayList remaining = message.getData().getParcelableArrayList("list");
                Device device = (Device) message.getData().getParcelable("device");
                Logger2.info("Notify success:" + uuid);
                if (remaining != null && remaining.size() > 0) {
                    remaining.remove(0);
                }
                BluetoothSdk.enableNotifications(device, remaining);
            } else if (what == 9002) {
                Logger2.info("Notify all success");
                // Every notification is on; the MTU is requested 100 ms later.
                BluetoothSdk.mainHandler.postDelayed(new MtuRequestTask(), 100L);
            } else if (what == 9004) {
                String uuid = message.getData().getString("uuid");
                message.getData().getParcelableArrayList("list");
                Device device = (Device) message.getData().getParcelable("device");
                Logger2.info("Notify failed:" + uuid);
                // The remaining characteristics are abandoned and the connection is torn down with
                // 509.
                BluetoothSdk.handleDisconnect(509);
            } else if (what == 10050) {
                if (!BluetoothSdk.isDeviceConnected()) {
                    BluetoothSdk.isConnected();
                }
            } else if (what == 10070) {
                if (!BluetoothSdk.isDeviceConnected()) {
                    BluetoothSdk.isConnected();
                }
            } else if (what == 10030) {
                // Success cancels a pending failure message and runs ConnectSuccessTask one second
                // later.
                Handler handler = BluetoothSdk.mainHandler;
                handler.removeMessages(10031);
                handler.postDelayed(new ConnectSuccessTask(), 1000L);
            } else if (what == 10031) {
                Handler handler = BluetoothSdk.mainHandler;
                // Failure first removes the queued chain messages so no further characteristic is
                // handled once teardown starts.
                handler.removeMessages(9002);
                handler.removeMessages(9004);
                handler.removeMessages(9001);
                BluetoothSdk.handleDisconnect(20);
            } else {
                super.handleMessage(message);
            }
        }
    }

    /**
     * Connection watchdog: message 1 checks both connection indicators, and message 2 is a timeout
     * that sends 10031 unless a disconnect has already run.
     */
    public static final class WatchDogHandler extends Handler {
        public boolean timedOut;

        @Override
        public final void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            int what = message.what;
            if (what == 1) {
                // Both indicators are false: timedOut is reset, message 2 is armed for 500 ms and
                // failure is reported now via 10031. If handleDisconnect has run by the time
                // message 2 arrives, timedOut is true and message 2 only logs.
                if (!BluetoothSdk.isDeviceConnected() && !BluetoothSdk.isConnected()) {
                    Logger2.info("Dog tells me Bluetooth is disconnected");
                    timedOut = false;
                    sendEmptyMessageDelayed(2, 500L);
                    BluetoothSdk.mainHandler.sendEmptyMessage(10031);
                } else {
                    sendEmptyMessageDelayed(5, 1000L);
                }
            } else if (what == 2) {
                // Sends 10031 only when no disconnect has set timedOut since message 1 cleared it.
                if (!timedOut) {
                    Logger2.info("Connection watch dog send: BluetoothMsg.CONNECT_TIMEOUT");
                    timedOut = true;
                    BluetoothSdk.mainHandler.sendEmptyMessage(10031);
                } else {
                    Logger2.info("Disconnection callback normally");
                }
            }
        }
    }
}
