/*
 * Connects RcspAuth device authentication to the watch and OTA libraries. RcspAuth sends its auth
 * bytes through sendAuthDataToDevice, which passes them to the BleMtuWriteManager singleton, and
 * it reports the outcome through onAuthSuccess or onAuthFailed. On success, unless
 * connectionNotified is set, state 1 goes to OtaManager when otaMode is true, otherwise to
 * WatchManager. If a callback is set, it then gets 0 when the OTA library is already initialized;
 * otherwise OtaManager is pointed at the stored gatt to connect. gatt, otaMode and callback must
 * be set before authentication finishes.
 */
package app.jieli.auth;

import app.upgrade.ApiPaths;
import app.upgrade.LocationUpdateListener;
import app.upgrade.OtaConnectCallback;

import jieli.watch.ops.WatchManager;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.util.Log;

import app.ota.OtaManager;
import logging.LogUtil2;
import app.ble.BleMtuWriteManager;

import com.jieli.jl_rcsp.impl.RcspAuth;
import com.jieli.jl_rcsp.util.CHexConver;

/**
 * @ClassName RcspAuthHandler
 * @Description 类描述：RCSP认证助手类
 */
public final class RcspAuthHandler implements RcspAuth.OnRcspAuthListener, RcspAuth.IRcspAuthOp
{
    public static final String TAG = RcspAuthHandler.class.getSimpleName() + "-杰理-";

    /**
     * When true, onAuthSuccess skips reporting the connection to either library, but the callback
     * handling still runs.
     */
    public boolean connectionNotified  = false;
    public boolean authenticated       = false; // 设备是否通过了认证

    public BluetoothGatt gatt;
    public BluetoothDevice device;

    /**
     * Chooses whether onAuthSuccess reports the connection to OtaManager (true) or WatchManager
     * (false).
     */
    public boolean otaMode;
    /**
     * When null, auth results are only logged; otherwise its handler gets onAuthResult with -1 on
     * failure and 0 on success.
     */
    public LocationUpdateListener callback;

    public RcspAuth rcspAuth;

    // ==============================SINGLETON==============================

    public static final class InstanceHolder
    {
        public static final RcspAuthHandler INSTANCE =
                new RcspAuthHandler();
    }

    // ============================== 接口回调类 ==============================

    public interface AuthCallback
    {
    }

    // ==============================OVERRIDE==============================

    public RcspAuthHandler()
    {
        if (rcspAuth != null)
        {
            rcspAuth = null;
        }

        // Passing this object twice makes it both the result listener and the channel RcspAuth
        // uses to send data.
        rcspAuth = new RcspAuth(this, this);
    }

    @Override
    public void onAuthFailed(final BluetoothDevice device/*设备*/, final int code/*错误码*/, final String errMsg/*错误描述*/)
    {
        LogUtil2.d(TAG + "-onAuthSuccess-" + " 设备认证失败 【 name = " + device.getName() + " , address = " + device.getAddress() + " 】" +
                " code = " + code + " , msg = " + errMsg + "");

        authenticated = false; // 标记设备未通过认证

        Log.e(TAG, "STEP.2==============================设备认证失败==============================");

        if (null != callback)
        {
            Log.e(ApiPaths.TAG, "杰理设备认证-->失败");
            // A failure always reports -1, whatever the library's error code was.
            callback.handler.onAuthResult(-1);
        }
    }

    @Override
    public void onAuthSuccess(final BluetoothDevice device)
    {
        LogUtil2.d(TAG + "-onAuthSuccess-" + " 设备认证通过 【 name = " + device.getName() + " , address = " + device.getAddress() + " 】");
        Log.e(TAG, "STEP.1-【E N D】 -onAuthSuccess-==============================设备认证通过==============================");

        authenticated = true; // 标记设备已通过认证

        // 尚未通知过连接状态时
        if (!connectionNotified)
        {
            // OTA模式则同步OTA库的设备连接状态
            if (this.otaMode) {
                LogUtil2.d(TAG + "-onAuthSuccess-" + " 设备认证通过 更新OTA库连接状态");
                Log.e(TAG, "==============================更新OTA库连接状态==============================");
                OtaManager.OtaManagerHolder.INSTANCE.onBtDeviceConnection(device, 1); // RCSP/杰理的设备，统一设置状态为1
            }

            // 否则同步Watch库的设备连接状态
            else {
                LogUtil2.d(TAG + "-onAuthSuccess-" + " 设备认证通过 更新Watch库连接状态");
                Log.e(TAG, "==============================更新Watch库连接状态==============================");
                Log.e(TAG, "STEP.2-【START】==============================更新Watch库连接状态==============================");

                WatchManager.getInstance().notifyBtDeviceConnection(device, 1); // RCSP/杰理的设备，统一设置状态为1
            }
        }

        // 认证成功后Callback不为空
        if (null != callback)
        {
            Log.e(ApiPaths.TAG, "杰理设备认证-->成功");
            // The flag and gatt used below are read from the singleton, not from this object, so
            // they only match this call when this object is the singleton.
            RcspAuthHandler authHandler = InstanceHolder.INSTANCE;
            if (authHandler.authenticated &&
                OtaManager.OtaManagerHolder.INSTANCE.initialized)
            {
                Log.d(ApiPaths.TAG, "-checkInit2StartOTA- 设备认证已通过且杰理OTA库已初始化");
                callback.handler.onAuthResult(0);
            }

            else // 认证未通过或OTA库未初始化时 连接OTA库
            {
                OtaManager otaManager = OtaManager.OtaManagerHolder.INSTANCE;
                otaManager.connectCallback = new OtaConnectCallback(callback);
                // The singleton's gatt must be set by now, or getDevice on the next line throws.
                otaManager.connectedGatt = authHandler.gatt;
                otaManager.connectedDevice = otaManager.connectedGatt.getDevice();
                // Once the OTA library is connected this way, the callback result is delivered
                // through the OtaConnectCallback wrapper, not through onAuthResult here.
                otaManager.onBtDeviceConnection(otaManager.connectedDevice, 1); // RCSP/杰理的设备，统一设置状态为1
            }
        }
    }

    @Override
    public void onInitResult(boolean b)
    {
        LogUtil2.d(TAG + "-onInitResult- " + " 设备认证" + " 初始化结果 = " + b + "");
    }

    /**
     * 实现设备认证接口 直接向杰理设备发送RCSP认证字节数组
     */
    @Override
    public boolean sendAuthDataToDevice(BluetoothDevice device, byte[] data)
    {
        Log.e(TAG, "STEP.1.....==========>>>-sendAuthDataToDevice- 发送设备认证数据 : " + CHexConver.byte2HexStr(data));

        BleMtuWriteManager.InstanceHolder.INSTANCE.write(data);
        // Reports success once write returns, whatever happens to the bytes afterwards.
        return true;
    }

}
