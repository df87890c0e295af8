/*
 * Bridges a Flutter-facing Bluetooth API to the Android Bluetooth stack. On construction it asks
 * the adapter for A2DP and headset profile proxies, and registers a receiver built with the
 * Flutter-side api for connection and bond broadcasts. Connect and pair requests first check the
 * adapter state and the connect permission, then run the long work in a use case on a background
 * coroutine and answer through the callback. The paired-device listing combines bonded devices
 * with their current GATT and A2DP connection state. Enabling the adapter takes two stages, a
 * runtime permission request keyed by request code and then the system enable prompt, and both
 * results reach this object only if the host forwards them here.
 */
package com.transsion.trans_flutter_lib_trans_connect_center_android.api

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.transsion.common.utils.StringFormatUtil
import com.transsion.trans_flutter_lib_trans_connect_center_android.PairedDevice
import com.transsion.trans_flutter_lib_trans_connect_center_android.ElraDorCenterApi
import com.transsion.trans_flutter_lib_trans_connect_center_android.ElraDorCenterFlutterApi
import com.transsion.trans_flutter_lib_trans_connect_center_android.bluetooth.BluetoothDeviceStateReceiver
import com.transsion.trans_flutter_lib_trans_connect_center_android.bluetooth.DeviceA2dpConnectUseCase
import com.transsion.trans_flutter_lib_trans_connect_center_android.bluetooth.DeviceBondConnectUseCase
import io.flutter.plugin.common.PluginRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding

/**
 * Android side of ElraDorCenterApi. It also receives the host activity's permission and
 * activity results, so it must be registered as both listeners for the enable-Bluetooth flow to
 * complete.
 */
class ElraDorCenterAndroidApi(
    val context: Context,
    api: ElraDorCenterFlutterApi
) : ElraDorCenterApi,
    PluginRegistry.RequestPermissionsResultListener, PluginRegistry.ActivityResultListener {

    private val TAG = "TccAndroidApi"

    /**
     * System BluetoothManager; its only use is the GATT connected-device query in isGattConnect.
     */
    private val bluetoothManager: BluetoothManager =
        context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    /**
     * Default adapter. init and EnableBluetoothCallback read this field, while the API methods
     * call getDefaultAdapter again.
     */
    val bluetoothAdapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    /**
     * Holds the caller's callback while the system enable prompt is showing.
     * EnableBluetoothCallback sets it, and onActivityResult consumes and clears it. Only one
     * pending prompt is tracked, so a second enable flow replaces the earlier callback.
     */
    private var activityResultCallback: ((Result<Boolean>) -> Unit)? = null

    /**
     * Request code passed to startActivityForResult; onActivityResult compares against it to
     * recognise the enable prompt's result.
     */
    private val enableRequestCode = 62315

    /**
     * Permission request codes start here and grow by one after each request actually sent, so
     * overlapping requests get distinct keys. For example, the first request uses 1452 and the
     * next uses 1453.
     */
    private var nextRequestCode = 1452
    /**
     * Pending permission listeners keyed by request code. An entry is removed when its result
     * arrives, or at once when no request could be sent.
     */
    private val permissionCallbacks =
        HashMap<Int, PermissionResultListener>() // for request permissions

    /**
     * When null, enableBluetoothAdapter cannot show the permission or enable prompts and answers
     * false.
     */
    var activityProvider: ActivityPluginBinding? = null

    /**
     * Filled asynchronously by the profile listeners in init, so it is null until the A2DP service
     * binds. connectDeviceA2dp answers false while it is null, and isA2dpConnect reports false.
     */
    var a2dpProfile: BluetoothA2dp? = null
    /**
     * Headset proxy, also bound asynchronously; it is passed to DeviceA2dpConnectUseCase and may
     * still be null at that point.
     */
    var headsetProfile: BluetoothHeadset? = null

    var receiverRegistered = false

    /**
     * Registered in init for A2DP connection-state, ACL connect/disconnect and bond-state
     * broadcasts.
     */
    internal val deviceStateReceiver = BluetoothDeviceStateReceiver(api)

    init {
        val mA2dpServiceListener = object : BluetoothProfile.ServiceListener {
            override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
                Log.i(TAG, "mA2dpServiceListener onServiceConnected")
                // The profile id is checked before the cast, so a callback for any other profile
                // leaves the field untouched.
                if (profile == BluetoothProfile.A2DP) {
                    a2dpProfile = proxy as BluetoothA2dp
                }
            }

            override fun onServiceDisconnected(profile: Int) {
                Log.w(TAG, "mA2dpServiceListener onServiceDisconnected")
                if (profile == BluetoothProfile.A2DP) {
                    a2dpProfile = null
                }
            }
        }
        val mHfp2ServiceListener = object : BluetoothProfile.ServiceListener {
            override fun onServiceConnected(profile: Int, proxy: BluetoothProfile?) {
                Log.i(TAG, "mHfp2ServiceListener onServiceConnected profile:$profile")
                // The proxy is declared nullable here, so a null proxy and a non-HEADSET profile
                // are both ignored.
                if (proxy != null && profile == BluetoothProfile.HEADSET) {
                    headsetProfile = proxy as BluetoothHeadset
                    Log.i(TAG, "init mBluetoothHeadset success")
                }
            }

            override fun onServiceDisconnected(profile: Int) {
                Log.w(TAG, "mHfp2ServiceListener onServiceDisconnected profile:$profile")
                if (profile == BluetoothProfile.HEADSET) {
                    headsetProfile = null
                }
            }
        }
        // getProfileProxy returns immediately, and the listeners above fill the fields once each
        // service binds. Right after construction both proxies can still be null.
        bluetoothAdapter.getProfileProxy(context, mA2dpServiceListener, BluetoothProfile.A2DP)
        bluetoothAdapter.getProfileProxy(context, mHfp2ServiceListener, BluetoothProfile.HEADSET)
        if (!receiverRegistered) {
            receiverRegistered = true
            Log.d(TAG, "registerReceiver")

            // These actions match what the receiver is expected to handle: A2DP connection state,
            // low-level link up and down, and bond changes.
            val filter = IntentFilter()
            filter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
            filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
            filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)

            context.registerReceiver(deviceStateReceiver, filter)
        }
    }

    /**
     * Answers false without trying when the adapter is off, when BLUETOOTH_CONNECT is missing on
     * Android 12 or later, or when the A2DP proxy is not yet bound. Otherwise it returns at once,
     * and the callback fires later from a Default-dispatcher coroutine with the use case's result.
     */
    override fun connectDeviceA2dp(
        address: String,
        timeout: Long,
        callback: (Result<Boolean>) -> Unit
    ) {

        Log.i(TAG, "connectDeviceA2dp:$address")
        //没有开启蓝牙
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
            Log.i(TAG, "connectDeviceA2dp adapter is disable")
            callback.invoke(Result.success(false))
            return
        }
        // From API 31 BLUETOOTH_CONNECT is a runtime permission; older versions skip this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Log.i(TAG, "pairDevice PERMISSION_DENIED")
            callback.invoke(Result.success(false))
            return
        }

        if (a2dpProfile == null) {
            Log.i(TAG, "mBluetoothA2dp is null")
            callback(Result.success(false))
            return
        }
        try {
            // getRemoteDevice throws IllegalArgumentException for a malformed address, and the
            // outer catch turns that into false.
            val remoteDevice: BluetoothDevice =
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
            val scope = CoroutineScope(Dispatchers.Default)
            scope.launch {
                // An exception thrown while building or running the use case becomes false, so
                // this path still reaches the callback.
                val doReconnect = try {
                    val dacuc = DeviceA2dpConnectUseCase(
                        context,
                        a2dpProfile!!,
                        remoteDevice,
                        headsetProfile,
                        timeout
                    )
                    dacuc.doReconnect()
                } catch (e: Exception) {
                    false
                }
                callback(Result.success(doReconnect))
            }
        } catch (e: Exception) {
            callback(Result.success(false))
        }
    }

    /**
     * Same adapter and permission gates as connectDeviceA2dp, but no profile proxy is needed. The
     * bonding outcome comes from DeviceBondConnectUseCase on a Default-dispatcher coroutine.
     */
    override fun pairDevice(
        address: String,
        timeout: Long,
        callback: (Result<Boolean>) -> Unit
    ) {
        Log.i(TAG, "pairDevice:$address")
        //没有开启蓝牙
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
            Log.i(TAG, "pairDevice adapter is disable")
            callback.invoke(Result.success(false))
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Log.i(TAG, "pairDevice PERMISSION_DENIED")
            callback.invoke(Result.success(false))
            return
        }
        try {
            val remoteDevice: BluetoothDevice =
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
            val scope = CoroutineScope(Dispatchers.Default)
            scope.launch {
                val dbuc = DeviceBondConnectUseCase(context, remoteDevice, timeout)
                val bondDevice = dbuc.bondDevice()
                callback(Result.success(bondDevice))
            }
        } catch (e: Exception) {
            callback(Result.success(false))
        }

    }


    /**
     * Returns an empty list rather than a failure when the adapter is off or the permission is
     * missing. Otherwise it returns one PairedDevice per bonded device, in the order the adapter's
     * set yields them.
     */
    override fun getPairedAddressList(callback: (Result<List<PairedDevice>>) -> Unit) {
        val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        //没有开启蓝牙
        if (!mBluetoothAdapter.isEnabled) {
            Log.i(TAG, "getPairedAddressList adapter is disable")
            callback.invoke(Result.success(emptyList()))
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Log.i(TAG, "getPairedAddressList PERMISSION_DENIED")
            callback.invoke(Result.success(emptyList()))
            return
        }
        val devices = mBluetoothAdapter.bondedDevices
        val result = ArrayList<PairedDevice>(devices.size)
            for (bondedDevice in devices) {

                // The alias is read only on API 30 and above. Below that, or if the read throws,
                // it keeps the empty string because the assignment never happens.
                var deviceAlias: String? = ""
                try {
                    deviceAlias = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        bondedDevice.alias
                    } else {
                        ""
                    }
                } catch (e: Exception) {
                }

                // For each device this does one GATT connected-list query and one scan of the A2DP
                // connected list.
                val gattConnect = isGattConnect(bondedDevice.address)

                val a2dpConnect = isA2dpConnect(bondedDevice.address)

                val pairedDevice = PairedDevice(
                    address = bondedDevice.address,
                    name = bondedDevice.name,
                    alias = deviceAlias,
                    isGattConnect = gattConnect,
                    isA2dpConnect = a2dpConnect,
                )
                result.add(pairedDevice)
            }
            callback(Result.success(result))
        }

    /**
     * 判断是否gatt连接
     */
    private fun isGattConnect(macAddress: String): Boolean {
        // Returns false when the device has no adapter. Otherwise it checks whether the remote
        // device is in the manager's GATT connected list, which relies on BluetoothDevice equality
        // by address.
        var gattConnect = false
        if (BluetoothAdapter.getDefaultAdapter() == null) {
            Log.w(TAG, "bluetooth not support")
            return false
        }
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(macAddress)
        if (null == device) {
            Log.w(TAG, "device not found")
            return false
        }
        gattConnect = bluetoothManager.getConnectedDevices(BluetoothProfile.GATT).contains(device)
        Log.d(TAG, "isGattConnect macAddress:$macAddress,gattConnect:$gattConnect")
        return gattConnect
    }

    /**
     * Compares address strings against the A2DP proxy's connected devices. It is false when the
     * proxy is unbound or the list is empty, for example on any call made just after construction.
     */
    private fun isA2dpConnect(macAddress: String): Boolean {
        var a2dpConnect = false
        if (BluetoothAdapter.getDefaultAdapter() == null) {
            Log.w(TAG, "bluetooth not support")
            return false
        }
        if (null != a2dpProfile) {
            val connectedDevices = a2dpProfile?.getConnectedDevices()
            if (connectedDevices != null && connectedDevices.size > 0) {
                val result = connectedDevices.map { it.address }
                a2dpConnect = result.contains(macAddress)
                Log.d(TAG, "isA2dpConnect macAddress:$macAddress,a2dpConnect:$a2dpConnect")
            }
        }
        return a2dpConnect

    }

    /**
     * Chooses the permission by SDK level: BLUETOOTH_CONNECT from API 31, and the legacy BLUETOOTH
     * up to API 30, so exactly one permission is checked on any version. Only ungranted
     * permissions are requested. When none need requesting, the listener runs immediately and goes
     * straight to the enable step.
     */
    override fun enableBluetoothAdapter(callback: (Result<Boolean>) -> Unit) {
        Log.w(TAG, "enableBluetoothAdapter")

        val permissions = ArrayList<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.BLUETOOTH)
        }
        // This one listener handles the permission outcome and, on a grant, drives the enable
        // prompt.
        val enableBluetoothCallback: PermissionResultListener = EnableBluetoothCallback(callback, this)

        val needRequestPermissions = ArrayList<String>()

        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                needRequestPermissions.add(permission)
            }
        }
        if (needRequestPermissions.isEmpty()) {
            // all permissions are granted
            enableBluetoothCallback.onPermissionResult(null, true)
        } else {
            if (needRequestPermissions.isEmpty()) {
                enableBluetoothCallback.onPermissionResult(null, true)
            } else {
                // The listener is registered before the request so onRequestPermissionsResult can
                // find it by code. The code is advanced only after a request is sent, so a request
                // that could not be sent frees its slot for reuse.
                permissionCallbacks[nextRequestCode] =
                    enableBluetoothCallback

                // With no activity provider, no request is sent and the callback reports false.
                activityProvider?.let {
                    ActivityCompat.requestPermissions(
                        it.activity,
                        needRequestPermissions.toTypedArray(),
                        nextRequestCode
                    )
                    nextRequestCode++
                    Unit
                } ?: run {
                    permissionCallbacks.remove(nextRequestCode)
                    callback(Result.success(false))
                }
            }
        }
    }

    /**
     * Second stage of the enable flow. A denial fails the callback with an exception naming the
     * denied permission. A grant reports true if the adapter is already on and false if no
     * activity is available; otherwise it launches the system enable prompt and leaves the
     * callback on the api for onActivityResult.
     */
    class EnableBluetoothCallback(
        private val callback: (Result<Boolean>) -> Unit,
        private val api: ElraDorCenterAndroidApi
    ) : PermissionResultListener {
        override fun onPermissionResult(permission: String?, granted: Boolean) {
            if (!granted) {
                callback(
                    Result.failure(
                        RuntimeException(
                            StringFormatUtil.formatUs(
                                "FlutterBluePlus requires %s permission",
                                permission.toString()
                            )
                        )
                    )
                )
                return
            }
            // The adapter is checked only after permission is known, so an adapter that is already
            // on answers true without showing any prompt.
            if (api.bluetoothAdapter.isEnabled) {
                callback(Result.success(true))
            } else if (api.activityProvider?.activity == null) {
                callback(Result.success(false))
            } else {
                val intent =
                    Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                api.activityProvider?.activity?.startActivityForResult(
                    intent,
                    api.enableRequestCode
                )
                // The prompt's answer arrives later through onActivityResult, matched by
                // enableRequestCode.
                api.activityResultCallback = callback
            }
        }
    }

    /**
     * Returns true only for the enable prompt's request code, which tells the host the result was
     * consumed. RESULT_OK maps to true, and any other result code, such as the user declining,
     * maps to false. With no parked callback the result is still consumed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        Log.i(
            TAG,
            "onActivityResult requestCode:$requestCode,resultCode == Activity.RESULT_OK:${resultCode == Activity.RESULT_OK}"
        )
        if (requestCode == enableRequestCode) {
            // User was asked to enable bluetooth
            activityResultCallback?.let { it(Result.success(resultCode == Activity.RESULT_OK)) }
            activityResultCallback = null
            return true
        }
        return false
    }

    /**
     * The permission argument is the first denied permission, or null when everything was granted.
     */
    interface PermissionResultListener {
        fun onPermissionResult(permission: String?, success: Boolean)
    }

    /**
     * Looks up and removes the listener for the code, so each listener runs at most once. Unknown
     * codes return false so the host can offer the result to other listeners.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ): Boolean {
        Log.i(
            TAG,
            "onRequestPermissionsResult requestCode:$requestCode,permissions:" + permissions.joinToString(
                ","
            ) + ",grantResults:$grantResults"
        )
        val callback: PermissionResultListener? = permissionCallbacks[requestCode]

        permissionCallbacks.remove(requestCode)
        if (callback == null) {
            return false
        }
        if (grantResults.isEmpty()) {
            return false
        }
        // The scan stops at the first entry that is not granted and reports that permission as
        // denied. For example, permissions [A, B] with results [GRANTED, DENIED] report B as
        // denied.
        for (i in grantResults.indices) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                callback.onPermissionResult(permissions[i], false)
                return true
            }
        }
        callback.onPermissionResult(null, true)

        return true
    }
}
