/*
 * Keeps one process-wide BLE connection to a watch. connect() looks up the device, opens the
 * connection, attaches a fixed set of singleton listeners to it and wraps it in a
 * BleConnectionProxy. The nested BleConnectionStateListener stores each numeric state (0
 * disconnected, 1 connecting, 2 connected) and passes it to handleConnected or handleDisconnected.
 * After a connect, an optional account check reports a code through checkUserInfoResult, which
 * either finishes setup or disconnects. On a disconnect, a stored code of 1 reconnects at once.
 * Public callers and the listener callbacks share connectState, checkCode, closeGatt and unBondBT.
 */
package com.dravelio.watch.sdk.connect;


import com.caltenex.ble.conn.CRPBleConnection;
import com.caltenex.ble.conn.CRPBleDevice;
import com.caltenex.ble.conn.listener.CRPBleConnectionStateListener;
import com.caltenex.ble.util.BleLog;
import com.dravelio.watch.sdk.DraveLioBleManager;
import com.dravelio.watch.sdk.cmd.BleConnectionProxy;
import com.dravelio.watch.sdk.cmd.account.AccountConfirmManager;
import com.dravelio.watch.sdk.cmd.alarm.AlarmListener;
import com.dravelio.watch.sdk.cmd.battery.BatteryChangeListener;
import com.dravelio.watch.sdk.cmd.battery.BatterySavingListener;
import com.dravelio.watch.sdk.cmd.bo.BloodOxygenChangeListener;
import com.dravelio.watch.sdk.cmd.bt.BtBluetoothBondManager;
import com.dravelio.watch.sdk.cmd.ecard.ElectronicCardCallback;
import com.dravelio.watch.sdk.cmd.firmware.NewFirmwareVersionCallback;
import com.dravelio.watch.sdk.cmd.goals.GoalsCallback;
import com.dravelio.watch.sdk.cmd.gps.GPSChangeListener;
import com.dravelio.watch.sdk.cmd.hr.HeartRateChangeListener;
import com.dravelio.watch.sdk.cmd.hrv.HrvChangeListener;
import com.dravelio.watch.sdk.cmd.physiologcal.PhysiologcalPeriodListener;
import com.dravelio.watch.sdk.cmd.quickresponses.PhoneStateReceiver;
import com.dravelio.watch.sdk.cmd.quickresponses.QuickResponsesChangeListener;
import com.dravelio.watch.sdk.cmd.setting.CameraChangeListener;
import com.dravelio.watch.sdk.cmd.setting.DisplayTimeListener;
import com.dravelio.watch.sdk.cmd.setting.FindPhoneListener;
import com.dravelio.watch.sdk.cmd.setting.PhoneSettingListener;
import com.dravelio.watch.sdk.cmd.sleep.SleepChangeListener;
import com.dravelio.watch.sdk.cmd.steps.StepsCategoryChangeListener;
import com.dravelio.watch.sdk.cmd.steps.StepsChangeListener;
import com.dravelio.watch.sdk.cmd.stress.StressChangeListener;
import com.dravelio.watch.sdk.cmd.training.TrainingChangeListener;
import com.dravelio.watch.sdk.cmd.watchface.DisplayWatchFaceListener;
import com.dravelio.watch.sdk.cmd.watchface.custom.PhotoWatchFaceChangeListener;
import com.dravelio.watch.sdk.cmd.worldclock.WorldClockListener;
import com.dravelio.watch.sdk.log.Logger;
import com.dravelio.watch.sdk.util.MusicControlManager;
import com.transsion.wearablelinksdk.listener.OnConnectionStateListener;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import connect.ConnectResponder;
import markers.AnnotationMarker;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class BleConnectProxy {
    private String address;
    private final BleConnectionStateListener bleConnectionStateListener;
    private BleConnectionProxy bleConnectionProxy;
    private CRPBleDevice bleDevice;
    /**
     * Last status reported by the connection listener, where 0 is disconnected, 1 connecting and 2
     * connected. The listener writes it under the instance lock.
     */
    private int connectState;
    private OnConnectionStateListener connectionStateListener;
    /**
     * When true, close() asks BtBluetoothBondManager to unbond on the next disconnect and then
     * clears the flag.
     */
    private boolean unBondBT;
    /**
     * When true, close() closes the underlying connection on disconnect. connect() always sets it
     * back to true.
     */
    private boolean closeGatt;
    /**
     * Result of the last account check. Its resting value is 2, and a value of 1 makes
     * handleDisconnected reconnect instead of reporting the disconnection.
     */
    private int checkCode;

    private BleConnectProxy() {
        // The listener holds this proxy only through a weak reference.
        bleConnectionStateListener = new BleConnectionStateListener(this);
        unBondBT = false;
        closeGatt = true;
        connectState = 0;
        checkCode = 2;
    }

    public static void dispatchCheckUserInfoResult(BleConnectProxy proxy, int code) {
        proxy.checkUserInfoResult(code);
    }

    /**
     * Forwards a timer tick to connectAfterDelay. Any Throwable it raises is rethrown unchecked,
     * so RxJava routes it to the subscriber's error consumer.
     */
    public static void dispatchConnectAfterDelay(BleConnectProxy proxy, String address, Long tick) {
        try {
            proxy.connectAfterDelay(address, tick);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Clears the emitter or stored state of listeners that keep per-connection callers. It runs on
     * every disconnect, before any reconnect.
     */
    private void clearEmitter() {
        DisplayTimeListener.getInstance().setEmitter(null);
        NewFirmwareVersionCallback.getInstance().setEmitter(null);
        PhysiologcalPeriodListener.getInstance().clear();
        DisplayWatchFaceListener.getInstance().setEmitter(null);
        QuickResponsesChangeListener.getInstance().clear();
        AlarmListener.getInstance().setEmitter(null);
        ElectronicCardCallback.getInstance().setEmitter(null);
        StressChangeListener.getInstance().setEmitter(null);
        PhotoWatchFaceChangeListener.getInstance().setEmitter(null);
        WorldClockListener.getInstance().setEmitter(null);
    }

    /**
     * If the device supports connect confirmation, setup waits for the account check code;
     * otherwise it finishes at once.
     */
    @AnnotationMarker
    private void handleConnected() {
        boolean supportConnectConfirm = AccountConfirmManager.getInstance().supportConnectConfirm();
        BleLog.d("supportConnectConfirm: " + supportConnectConfirm);
        if (supportConnectConfirm) {
            AccountConfirmManager.getInstance().checkUserInfo(code -> checkUserInfoResult(code));
        } else {
            onConnected();
        }
    }

    private void handleDisconnected() {
        // Emitters are cleared and the wrapper dropped first, so a reconnect below starts with a
        // fresh BleConnectionProxy.
        clearEmitter();
        bleConnectionProxy = null;
        Logger.d("handleDisconnected checkCode: " + checkCode);
        // A code of 1 from the last account check reconnects to the same address immediately
        // instead of telling the listener that the link is down.
        if (checkCode == 1) {
            AccountConfirmManager.getInstance().setReconnect(true);
            connect(address);
        } else {
            onConnectionStateChanged(OnConnectionStateListener.ConnectState.STATE_DISCONNECTED);
        }
    }

    /**
     * Stores the code for handleDisconnected, then acts on it. A code of 0 or 3 finishes setup and
     * 2 disconnects. Any other value, such as 1, does nothing now but makes the next disconnect
     * reconnect.
     */
    private void checkUserInfoResult(int code) {
        ConnectResponder.logMessage(code, "checkUserInfo code: ");
        checkCode = code;
        switch (code) {
            case 0:
            case 3:
                onConnected();
                break;
            // disconnect() also sets checkCode to 2, so the disconnect that follows is reported
            // rather than retried.
            case 2:
                disconnect();
                break;
            default:
                break;
        }
    }

    /**
     * Runs on a status of 0 before handleDisconnected nulls the wrapper, so getBleConnectionProxy
     * here still returns the wrapper of the connection being closed.
     */
    private void close() {
        Logger.d("closeGatt: " + closeGatt);
        if (closeGatt) {
            getBleConnectionProxy().getBleConnection().close();
        }
        if (unBondBT) {
            BtBluetoothBondManager.getInstance().unBondDevice();
            // Cleared so each request causes only one unbond.
            unBondBT = false;
        }
    }

    /**
     * Called by the resetConnect timer. It reconnects only if the state is still 0; if the
     * listener reported 1 or 2 during the 3 seconds, nothing happens.
     */
    private synchronized void connectAfterDelay(String address, Long tick) throws Throwable {
        if (isDisconnected()) {
            connect(address);
        }
    }

    /**
     * While an attempt is in progress (state 1), this tears that attempt down and retries later
     * instead of opening a second connection.
     */
    public synchronized void connect(String address) {
        if (connectState == 1) {
            resetConnect(address);
        } else {
            BleLog.d("connect device: " + address);
            // Per-connection flags return to their defaults, so the previous session's unbond,
            // keep-GATT or account result does not carry over.
            unBondBT = false;
            closeGatt = true;
            checkCode = 2;
            this.address = address;
            bleDevice = DraveLioBleManager.getBleClient().getBleDevice(address);
            // Listeners are attached right after connect() returns. The state listener among them
            // is what drives handleConnected and handleDisconnected.
            CRPBleConnection bleConnection = bleDevice.connect();
            bleConnection.setConnectionStateListener(bleConnectionStateListener);
            bleConnection.setDeviceBatteryListener(BatteryChangeListener.getInstance());
            bleConnection.setPhoneOperationListener(PhoneSettingListener.getInstance());
            bleConnection.setFindPhoneListener(FindPhoneListener.getInstance());
            bleConnection.setCameraOperationListener(CameraChangeListener.getInstance());
            bleConnection.setStepChangeListener(StepsChangeListener.getInstance());
            bleConnection.setStepsCategoryListener(StepsCategoryChangeListener.getInstance());
            bleConnection.setSleepChangeListener(SleepChangeListener.getInstance());
            bleConnection.setTrainingListener(TrainingChangeListener.getInstance());
            bleConnection.setHeartRateChangeListener(HeartRateChangeListener.getInstance());
            bleConnection.setBloodOxygenChangeListener(BloodOxygenChangeListener.getInstance());
            bleConnection.setQuickResponsesListener(QuickResponsesChangeListener.getInstance());
            bleConnection.setAlarmListener(AlarmListener.getInstance());
            bleConnection.setDisplayWatchFaceListener(DisplayWatchFaceListener.getInstance());
            bleConnection.setPhysiologcalPeriodListener(PhysiologcalPeriodListener.getInstance());
            bleConnection.setBatterySavingListener(BatterySavingListener.getInstance());
            bleConnection.setDisplayTimeListener(DisplayTimeListener.getInstance());
            bleConnection.setNewHrvListener(HrvChangeListener.getInstance());
            bleConnection.setStressListener(StressChangeListener.getInstance());
            bleConnection.setGpsChangeListener(GPSChangeListener.getInstance());
            PhotoWatchFaceChangeListener instance = PhotoWatchFaceChangeListener.getInstance();
            // Reset before being attached, so the photo watch face listener starts each connection
            // without leftover state.
            instance.reset();
            bleConnection.setPhotoWatchFaceListener(instance);
            bleConnection.setWorldClockListener(WorldClockListener.getInstance());
            // The new wrapper replaces any earlier one, so later commands go to this connection.
            bleConnectionProxy = new BleConnectionProxy();
            bleConnectionProxy.setBleConnection(bleConnection);
        }
    }

    /**
     * Forcing checkCode to 2 makes the resulting disconnect report STATE_DISCONNECTED instead of
     * reconnecting. If there is no device yet, only the code is reset.
     */
    public void disconnect() {
        checkCode = 2;
        if (bleDevice != null) {
            bleDevice.disconnect();
        }
    }

    public String getAddress() {
        return address;
    }

    /**
     * Lazily creates an empty wrapper when none exists, for example after handleDisconnected
     * cleared it. No connection is set on a wrapper created here.
     */
    public BleConnectionProxy getBleConnectionProxy() {
        if (bleConnectionProxy == null) {
            bleConnectionProxy = new BleConnectionProxy();
        }
        return bleConnectionProxy;
    }

    public static BleConnectProxy getInstance() {
        return Holder.INSTANCE;
    }

    public boolean isConnected() {
        return connectState == 2;
    }

    public boolean isDisconnected() {
        return connectState == 0;
    }

    /**
     * Reports connected first, then sends startup traffic. It queries the BT address, battery,
     * quick-response count and photo watch face space, and sends the phone's maximum music volume.
     */
    private void onConnected() {
        GoalsCallback.getInstance().resetGoalType();
        onConnectionStateChanged(OnConnectionStateListener.ConnectState.STATE_CONNECTED);
        getBleConnectionProxy().queryBtAddress();
        CRPBleConnection bleConnection = getBleConnectionProxy().getBleConnection();
        bleConnection.queryDeviceBattery();
        int maxVolume = MusicControlManager.getInstance(DraveLioBleManager.getContext()).getMaxVolume();
        Logger.d("maxVolume: " + maxVolume);
        bleConnection.sendMaxVolume(maxVolume);
        bleConnection.queryQuickResponsesCount();
        bleConnection.queryPhotoWatchFaceAvailableSize();
    }

    private void onConnectionStateChanged(OnConnectionStateListener.ConnectState connectState) {
        if (null != connectionStateListener) {
            connectionStateListener.onStateChanged(connectState);
        }
    }

    /**
     * Forces the state to 0 and closes the current connection. After 3 seconds on the computation
     * scheduler it calls connectAfterDelay, which reconnects only if the state is still 0.
     */
    @AnnotationMarker
    private void resetConnect(String address) {
        BleLog.d("resetConnect");
        connectState = 0;
        getBleConnectionProxy().getBleConnection().close();
        // Retry the connection after 3 seconds if the device is still disconnected
        Observable.timer(3L, TimeUnit.SECONDS, Schedulers.computation()).subscribe(tick -> dispatchConnectAfterDelay(this, address, tick), Throwable::printStackTrace, Functions.EMPTY_ACTION);
    }

    /**
     * Lets a caller keep the GATT open on the next disconnect; connect() resets the flag to true.
     */
    public void setCloseGatt(boolean closeGatt) {
        this.closeGatt = closeGatt;
    }

    public void setConnectionStateListener(OnConnectionStateListener connectionStateListener) {
        this.connectionStateListener = connectionStateListener;
    }

    /**
     * Requests one unbond in close() on the next disconnect; connect() clears the request.
     */
    public void setUnBondBT(boolean unBondBT) {
        this.unBondBT = unBondBT;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(e), so the call reads
        // as a statement that always throws.
        throw (T) thrown;
    }

    /**
     * Receives raw state codes from the BLE library and applies them to the proxy it was created
     * with.
     */
    public static class BleConnectionStateListener implements CRPBleConnectionStateListener {
        private final WeakReference<BleConnectProxy> weakReference;

        public BleConnectionStateListener(BleConnectProxy bleConnectProxy) {
            weakReference = new WeakReference<>(bleConnectProxy);
        }

        @Override
        public void onConnectionStateChange(int status) {
            ConnectResponder.logMessage(status, "onConnectionStateChange: ");
            // If the proxy has been garbage-collected, the event is dropped.
            BleConnectProxy proxy = weakReference.get();
            if (proxy == null) {
                return;
            }
            // Only the state write runs under the proxy's lock, matching the synchronized connect
            // and connectAfterDelay. The handling below runs outside the lock.
            synchronized (proxy) {
                proxy.connectState = status;
            }
            switch (status) {
                case 0:
                    // On 0, the connection is closed and the phone-state receiver unregistered
                    // before handleDisconnected chooses between reconnecting and reporting.
                    proxy.close();
                    PhoneStateReceiver.unregister(DraveLioBleManager.getContext());
                    proxy.handleDisconnected();
                    break;
                case 1:
                    proxy.onConnectionStateChanged(OnConnectionStateListener.ConnectState.STATE_CONNECTING);
                    break;
                case 2:
                    // On 2, the training listener is reset before the account check or setup, and
                    // the phone-state receiver is registered afterwards.
                    TrainingChangeListener.getInstance().reset();
                    proxy.handleConnected();
                    PhoneStateReceiver.register(DraveLioBleManager.getContext());
                    break;
            }
        }
    }

    /**
     * Holder idiom: the class initializer creates INSTANCE exactly once, on the first getInstance
     * call, and class initialization makes this thread-safe.
     */
    public static class Holder {
        private static final BleConnectProxy INSTANCE = new BleConnectProxy();

        private Holder() {
        }
    }
}
