/*
 * Adapts the OTA library's BluetoothOTAManager to this app. A single instance configures the
 * library, picks the firmware file under the app's external files directory, and registers watch
 * and connection callbacks. Outgoing library data is written through BleMtuWriteManager, and
 * connect or disconnect requests from the library are only logged. Connection results update
 * initialized and go once to any pending OtaConnectCallback, while ConnectionEventCallback and
 * WatchEventCallback write connected and mandatoryUpgrade.
 */
package app.ota;

import com.transsion.common.utils.AppContextHolder;
import jieli.watch.ops.UfwFileFinder;
import jieli.watch.ops.WatchManager;

import app.upgrade.OtaConnectCallback;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.jieli.jl_bt_ota.impl.BluetoothOTAManager;
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure;
import com.jieli.jl_bt_ota.tool.DeviceReConnectManager;
import unnamed.ChannelName;

import app.ble.BleMtuWriteManager;

import java.io.File;

import logging.LogUtil2;

/**
 * OTA Management Helper
 */

public final class OtaManager extends BluetoothOTAManager {
    public static final String LOG_TAG = OtaManager.class.getSimpleName().concat("-杰理-");
    public final Handler mainHandler;
    /**
     * Receives connection and query events, which ConnectionEventCallback posts through
     * mainHandler onto the main looper.
     */
    public OtaManagerListener listener;
    public DeviceReConnectManager reconnectManager = null;
    public BluetoothDevice connectedDevice;
    public BluetoothGatt connectedGatt;
    public boolean mandatoryUpgrade = false;
    public boolean connected = false;
    /**
     * Set by the auth helper when it hands an authenticated device to this library; it hears the
     * outcome of that connection once.
     */
    public OtaConnectCallback connectCallback;
    /** True while this library holds a device connection (the auth helper checks it). */
    public boolean initialized = false;

    public OtaManager(Context context) {
        super(context);
        this.mainHandler = new Handler(Looper.getMainLooper());

        // Configuration must be complete before configure(configure) below; the callbacks and
        // reconnect manager are set up only after it.
        BluetoothOTAConfigure configure = BluetoothOTAConfigure.createDefault();
        configure.setPriority(0)
                .setNeedChangeMtu(true) //true则更改mtu
                .setMtu(20)
                .setUseAuthDevice(false)
                .setUseReconnect(true); //true 能重连

        String otaFileDir = getOtaFileDirPath(AppContextHolder.INSTANCE.getAppContext());
        // the directory is unavailable when there is no context or external storage
        if (otaFileDir != null) {
            File otaDirectory = new File(otaFileDir);
            boolean exists = otaDirectory.exists();
            // The firmware path is the first .ufw that UfwFileFinder finds under the OTA
            // directory, or else update.ufw in that directory. If the directory cannot be made, no
            // path is set.
            if (exists || otaDirectory.mkdir()) {
                String otaFile = UfwFileFinder.findUfwFile(otaFileDir);
                if (otaFile == null) {
                    otaFile = ChannelName.join(otaFileDir, "/update.ufw");
                }
                LogUtil2.e(LOG_TAG + "otaFilePath = " + otaFile);
                configure.setFirmwareFilePath(otaFile);
            }
        }
        configure(configure);


         // 注册手表回调
    WatchManager.getInstance().registerOnWatchCallback(new WatchEventCallback(this));

    registerBluetoothCallback(new ConnectionEventCallback(this));

        // 创建设备重连管理器
    reconnectManager = new DeviceReConnectManager(context, this);

}

    public static final class OtaManagerHolder {
        public static final OtaManager INSTANCE;

        static {
            // Created on first use of the holder, so AppContextHolder.appContext must already be set
            // by then.
            INSTANCE = new OtaManager(AppContextHolder.INSTANCE.getAppContext());
        }
    }

    /**
     * Builds externalFilesDir/hband/jlOta, creating each level; for example, /x/files/ gives
     * /x/files/hband/jlOta, because a trailing slash is trimmed first. If a level exists as a file
     * or mkdir fails, it logs and stops but still returns the path built so far. Null means there
     * is no context or no external files directory.
     */
    private static String getOtaFileDirPath(Context context) {
        String[] strArr = {"hband", "jlOta"};
        String str = null;
        if (context != null) {
            File externalFilesDir = context.getExternalFilesDir((String) null);
            if (externalFilesDir != null && externalFilesDir.exists()) {
                StringBuilder sb = new StringBuilder(externalFilesDir.getPath());
                if (sb.toString().endsWith("/")) {
                    sb = new StringBuilder(sb.substring(0, sb.lastIndexOf("/")));
                }
                for (int i = 0; i < 2; i++) {
                    String str2 = strArr[i];
                    sb.append("/");
                    sb.append(str2);
                    File file2 = new File(sb.toString());
                    if ((!file2.exists() || file2.isFile()) && !file2.mkdir()) {
                        Log.w("jieli", "create dir failed. filePath = " + sb);
                        break;
                    }
                }
                str = sb.toString();
            }
        }
        return str;
    }

    /**
     * Maps library connection codes to log labels; codes outside 0 to 4 give the unknown label.
     */
    public static String statusToString(int status) {
        switch (status) {
            case 1:
                return "JL-CONNECTION_OK";
            case 2:
                return "JL-CONNECTION_FAILED";
            case 3:
                return "JL-CONNECTION_CONNECTING";
            case 4:
                return "JL-CONNECTION_CONNECTED";
            default:
                return "JL-Status-unknown";
            case 0:
                return "JL-CONNECTION_DISCONNECT";
        }
    }

    public interface OtaManagerListener {
        void onConnected();

        void onDisconnected();

        void onQueryFailed();
    }


    @Override
    public void onBtDeviceConnection(BluetoothDevice device, int status) {
        super.onBtDeviceConnection(device, status);
        // initialized is true only for status 1 and false for every other status.
        initialized = status == 1;
        OtaConnectCallback callback = connectCallback;
        // The callback is cleared before it is invoked, so it hears exactly one connection result
        // and may register a new callback from inside onConnection.
        if (callback != null) {
            connectCallback = null;
            callback.onConnection(device, status);
        }
    }

    /**
     * Returns true whether or not the write succeeds. The device argument is ignored, and the data
     * goes to the shared BleMtuWriteManager.
     */
    @Override
    public final boolean sendDataToDevice(BluetoothDevice device, byte[] data) {
        BleMtuWriteManager.InstanceHolder.INSTANCE.write(data);
        return true;
    }

    /**
     * Only logs; no connection is opened here.
     */
    @Override
    public final void connectBluetoothDevice(BluetoothDevice device) {
        String message = "=======连接蓝牙:" + device.getName() + "|" + device.getAddress() + "=======";
        Log.e(LOG_TAG,message);
    }

    @Override
    public final void disconnectBluetoothDevice(BluetoothDevice device) {
        String message = "=======断开蓝牙:" + device.getName() + "|" + device.getAddress() + "=======";
        Log.e(LOG_TAG, message);

    }

    @Override
    public final BluetoothGatt getConnectedBluetoothGatt() {
        return connectedGatt;
    }

    @Override
    public final BluetoothDevice getConnectedDevice() {
        return this.connectedDevice;
    }




}
