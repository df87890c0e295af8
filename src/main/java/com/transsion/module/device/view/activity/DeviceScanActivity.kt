/*
 * Runs the device-scan flow for Bluetooth devices. onCreate requests location permissions, plus
 * Bluetooth scan and connect on Android 12 and later, and hands the result to
 * DeviceScanPermissionResultListener. The activity passes itself to that listener and to the click
 * listeners of each dialog, and exposes the dialog, scan-dialog and Bluetooth methods they can
 * call. mDeviceScanDialogFragment is shared by the GPS receiver, the Bluetooth observer and
 * showDeviceScanDialogFragment. mGpsDialogShowFlag keeps provider-change broadcasts from stacking
 * GPS dialogs.
 */
package com.transsion.module.device.view.activity

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.hardware.SensorEvent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.base.BaseFoldActivity
import com.transsion.common.bean.DialogBean
import com.transsion.common.utils.ActivityUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.hasAllPermissions
import com.transsion.common.utils.showFragmentSafely
import com.transsion.common.view.CurrencyDialog
import com.transsion.module.device.R
import com.transsion.module.device.view.DeviceConnectNoticeDialog
import com.transsion.module.device.view.fragment.DeviceScanDialogFragment
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import java.util.Locale

class DeviceScanActivity : BaseFoldActivity() {

    /**
     * permissions lives in the companion, so this change lasts for the whole process. The contains
     * check stops a second instance from appending the Bluetooth entries again: the array stays at
     * four entries instead of growing to six.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            && !permissions.contains(Manifest.permission.BLUETOOTH_SCAN)
        ) {
            //Android 12 will request the following two permissions
            permissions += arrayOf(Manifest.permission.BLUETOOTH_SCAN)
            permissions += arrayOf(Manifest.permission.BLUETOOTH_CONNECT)
        }
    }

    /**
     * inject returns a Lazy, so the Koin lookup happens on the first read of deviceManager, not at
     * construction.
     */
    private val deviceManagerLazy = inject<IDeviceManagerSpi>()

    val deviceManager: IDeviceManagerSpi
        get() = deviceManagerLazy.value

    /**
     * Resolved on first use, which is normally the first provider-change broadcast.
     */
    internal val mLocationManager by lazy {
        getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    var isRemindShown = false
    @JvmField
    var mGpsDialogShowFlag = false

    /**
     * Cached so the receiver and the Bluetooth observer can stop or dismiss the same instance that
     * was shown. After recreation it is recovered by tag in onCreate, and it is cleared in
     * onDestroy.
     */
    private var mDeviceScanDialogFragment: DeviceScanDialogFragment? = null

    /**
     * Fires on any location provider change, but acts only when GPS is off and no GPS dialog has
     * been shown yet.
     */
    private val mGpsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action.equals(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                val gpsEnabled =
                    mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

                LogUtil.logInfo("DeviceScanActivityDebug#mGpsDialogShowFlag=$mGpsDialogShowFlag")
                LogUtil.logInfo("DeviceScanActivityDebug#mLocationManager.enabled=$gpsEnabled")

                if (!gpsEnabled && !mGpsDialogShowFlag) {
                    // lifecycleScope ties the work to this activity, so it is cancelled on
                    // destroy. The scan stops only after the dialog has been requested.
                    lifecycleScope.launch {
                        mGpsDialogShowFlag = true
                        showGpsEnableDialog()
                        mDeviceScanDialogFragment?.stopBleScan()
                    }
                }
            }
        }
    }

    /**
     * Receives the result of the system enable-Bluetooth screen that openBluetooth launches when
     * adapter.enable() returns false.
     */
    private val enableBluetoothLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // The page finishes either way; only RESULT_OK starts a fresh scan page.
            finish()
            if (result.resultCode == android.app.Activity.RESULT_OK) startActivity(createIntent(this, "device", false))
        }

    val enableBleLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Every result relaunches the permission request, whatever its result code.
            mPermissionLauncher.launch(permissions)
        }

    /**
     * All three launchers are registered as fields during construction, which the Activity Result
     * API requires to happen before the activity is started. enableBleLauncher can refer to this
     * later field because its lambda reads it only when a result arrives.
     */
    private val mPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
            DeviceScanPermissionResultListener(this)
        )


    companion object {
        // The "KEY_SCCAN_TYPE" extra feeds the analytics event in onCreate. The "is_from_flutter"
        // extra becomes fromWatchList on the scan fragment.
        fun createIntent(context: Context, scanModule: String, isFromFlutter: Boolean) =
            Intent(context, DeviceScanActivity::class.java).also {
                it.putExtra("KEY_SCCAN_TYPE", scanModule)
                it.putExtra("is_from_flutter", isFromFlutter)
            }

        // Mutable and shared by every instance; init may extend it before any launch.
        var permissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * When this callback arrives, the page closes instead of adapting to the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.d("DeviceScanActivityDebug", "onConfigurationChanged: finish")
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.device_activity_ble_scan)

        LogUtil.logInfo("DeviceScanActivityDebug, hasAllPermission: ${hasAllPermissions(permissions)}")
        // After recreation the fragment manager restores the dialog fragment itself. Looking it up
        // by tag lets showDeviceScanDialogFragment reuse it instead of creating a second instance.
        if (savedInstanceState != null) {
            val fragment = supportFragmentManager.findFragmentByTag("DeviceScanDialogFragment")
            LogUtil.logInfo("DeviceScanActivityDebug, this: $this, fragment: $fragment")
            if (fragment != null) {
                mDeviceScanDialogFragment = fragment as DeviceScanDialogFragment
            }
        }

        // Runs on every onCreate, including recreation. All later steps depend on
        // DeviceScanPermissionResultListener.
        mPermissionLauncher.launch(permissions)

        // An analytics event is sent only when the scan-type extra exists, with its value under
        // "button".
        intent.run {
            if (hasExtra("KEY_SCCAN_TYPE")) {
                val bundle = Bundle().also {
                    it.putString("button", intent.getStringExtra("KEY_SCCAN_TYPE"))
                }
                AthenaUtil.sendAthenaData(bundle, "add_device_cl")
            }
        }

        val filter = IntentFilter()
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)

        // Registered here and unregistered in onDestroy. Both calls must stay paired, because
        // unregistering a receiver that was never registered throws IllegalArgumentException.
        ContextCompat.registerReceiver(this, mGpsReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

        val bleUnavailableData = deviceManager.bluetoothEnableLiveData
        // Only an explicit false acts: null and true are ignored. The dismiss flag is emitted
        // first, then the dialog is dismissed, and only if the fragment is currently added.
        bleUnavailableData.observe(this) { isBluetoothEnable ->
            if (isBluetoothEnable == false) {
                if (mDeviceScanDialogFragment?.isAdded == true) {
                    lifecycleScope.launch {
                        deviceManager.getIsDeviceScanDialogDismissFlow().emit(true)
                        mDeviceScanDialogFragment?.dismiss()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDeviceScanDialogFragment = null

        unregisterReceiver(mGpsReceiver)
    }

    /**
     * orientationState comes from BaseFoldActivity. When it equals 1, any device still connecting
     * is disconnected. connectingDevice must be a HealthDeviceClient, otherwise the cast throws
     * ClassCastException.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        super.onSensorChanged(event)
        Log.d("DeviceScanActivityDebug", "onSensorChanged: mScreenState=$orientationState")
        if (orientationState == 1) {
            val connectingDevice = deviceManager.connectingDevice
            if (connectingDevice != null) {
                val deviceClient = connectingDevice as HealthDeviceClient
                Log.d("DeviceScanActivityDebug", "onSensorChanged: disconnect ${deviceClient.mac}")
                connectingDevice.disconnect(
                    deviceClient.mac,
                    "scan page closed by fold screen variable"
                )
            }
        }
    }

    /**
     * With language "ru" and isRemind false, the notice dialog is shown and the scan dialog opens
     * only after the "no_remind" fragment result is posted. With "en", or with isRemind true, the
     * scan dialog opens directly. Calling this again replaces the earlier result listener for that
     * key.
     */
    private fun showScanDialog(isRemind: Boolean) {
        val isRu = Locale.getDefault().language == "ru"
        if (isRu && (!isRemind)) {
            DeviceConnectNoticeDialog().run {
                showFragmentSafely(supportFragmentManager, "DeviceConnectNoticeDialog", false)
            }

            supportFragmentManager.setFragmentResultListener(
                "no_remind",
                this
            ) { _, _ ->
                showDeviceScanDialogFragment()
            }
        } else {
            showDeviceScanDialogFragment()
        }
    }

    /**
     * Reuses the cached fragment. If its dialog is already visible, the BLE scan is restarted
     * instead of showing the dialog a second time.
     */
    private fun showDeviceScanDialogFragment() {
        if (mDeviceScanDialogFragment == null) {
            mDeviceScanDialogFragment = DeviceScanDialogFragment()
        }

        if (true == mDeviceScanDialogFragment?.dialog?.isShowing) {
            LogUtil.logInfo("DeviceScanActivityDebug, mDeviceScanDialogFragment is showing!!!")
            mDeviceScanDialogFragment?.stopBleScan()
            mDeviceScanDialogFragment?.startBleScan()

            return
        }

        // A missing extra leaves fromWatchList false.
        var flutterFlag = false
        if (intent.hasExtra("is_from_flutter")) {
            flutterFlag = intent.getBooleanExtra("is_from_flutter", false)
        }
        mDeviceScanDialogFragment?.fromWatchList = flutterFlag

        mDeviceScanDialogFragment?.show(supportFragmentManager, "DeviceScanDialogFragment")
    }

    /**
     * Reads the stored "no_remind" preference with a default of false, then switches to the main
     * thread because showScanDialog performs fragment transactions.
     */
    suspend fun checkRemindAndShowScanDialog() {
        val isRemind = DataStoreUtil.output(applicationContext, "no_remind", false)
        withContext(Dispatchers.Main) {
            showScanDialog(isRemind)
        }
    }

    /**
     * Like the other dialog methods, this returns early while ActivityUtil reports a permission
     * dialog showing, so these dialogs never stack on one. Converting the Spanned with toString
     * keeps only the plain text of the HTML and drops its styling.
     */
    fun showNearbyDevicesPermissionDialog() {
        if (ActivityUtil.isPermissionDialogShowing(applicationContext)) {
            return
        }

        val permissionMessage = getString(R.string.device_dialog_content_nearby_devices_permission)
        val htmlContent: Spanned = Html.fromHtml(permissionMessage, Html.FROM_HTML_MODE_LEGACY)
        DialogBean().apply {
            mTitleHorizontalCenter = true

            mMessage = htmlContent.toString()
            mCancelable = true
            mIsFromAct = true
            mTitle = getString(R.string.common_reminder)

            mPositiveButtonText = getString(R.string.device_dialog_positive_location_permission)
            mPositiveOnClickListener = NearbyPermissionSettingsListener(this@DeviceScanActivity)

            mNegativeButtonText = getString(R.string.device_dialog_negative_bluetooth_enable)
            mNegativeOnClickListener = NearbyPermissionCancelListener(this@DeviceScanActivity)
            mOnCancelListener = ScanBackListener(this@DeviceScanActivity)
            mWindowTranslucentNavigation = true
        }.run {
            CurrencyDialog().apply {
                bean = this@run
            }.run {
                showFragmentSafely(supportFragmentManager, "NearbyDevices", false)
            }
        }
    }

    /**
     * Reached from the GPS receiver once location is turned off. Cancelling the dialog goes to
     * ScanCloseListener rather than the negative button's LocationCancelListener.
     */
    fun showGpsEnableDialog() {
        if (ActivityUtil.isPermissionDialogShowing(applicationContext)) {
            return
        }

        DialogBean().apply {
            mTitleHorizontalCenter = true

            mMessage = getString(R.string.device_dialog_content_gps_enable)
            mTitle = getString(R.string.common_reminder)
            mCancelable = true
            mIsFromAct = true

            mPositiveButtonText = getString(R.string.device_dialog_positive_location_permission)
            mPositiveOnClickListener = LocationSettingsListener(this@DeviceScanActivity)

            mNegativeButtonText = getString(R.string.device_dialog_negative_bluetooth_enable)
            mNegativeOnClickListener = LocationCancelListener(this@DeviceScanActivity)
            mOnCancelListener = ScanCloseListener(this@DeviceScanActivity)
            mWindowTranslucentNavigation = true
        }.run {
            CurrencyDialog().apply {
                bean = this@run
            }.run {
                showFragmentSafely(supportFragmentManager, "GpsEnable", false)
            }
        }
    }

    /**
     * Unlike the other dialogs, this one leaves mWindowTranslucentNavigation unset. Cancelling
     * goes to ScanCancelListener.
     */
    fun showBluetoothEnableDialog() {
        if (ActivityUtil.isPermissionDialogShowing(applicationContext)) {
            return
        }

        DialogBean().apply {
            mTitleHorizontalCenter = true

            mMessage = getString(R.string.device_dialog_content_bluetooth_enable)
            mCancelable = true
            mIsFromAct = true
            mTitle = getString(R.string.common_reminder)

            mPositiveButtonText = getString(R.string.device_dialog_positive_bluetooth_enable)
            mPositiveOnClickListener = BluetoothEnableListener(this@DeviceScanActivity)

            mNegativeButtonText = getString(R.string.device_dialog_negative_bluetooth_enable)
            mNegativeOnClickListener = ScanExitListener(this@DeviceScanActivity)
            mOnCancelListener = ScanCancelListener(this@DeviceScanActivity)
        }.run {
            CurrencyDialog().apply {
                bean = this@run
            }.run {
                showFragmentSafely(supportFragmentManager, "showBluetoothEnableDialog", false)
            }
        }
    }

    /**
     * The caller supplies both the HTML message and the positive button text. Only the plain text
     * of the parsed HTML reaches the dialog.
     */
    fun showManualOpenPermissionDialog(htmlMsg: String, actionButtonMsg: String) {
        if (ActivityUtil.isPermissionDialogShowing(applicationContext)) {
            return
        }
        val htmlContent: Spanned = Html.fromHtml(htmlMsg, Html.FROM_HTML_MODE_LEGACY)
        LogUtil.logInfo("DeviceScanActivityDebug#showManualOpenPermissionDialog--htmlContent=$htmlContent")

        DialogBean().apply {
            mTitleHorizontalCenter = true
            mMessage = htmlContent.toString()
            mTitle = getString(R.string.common_reminder)
            mCancelable = true
            mIsFromAct = true

            mPositiveButtonText = actionButtonMsg
            mPositiveOnClickListener = ManualPermissionSettingsListener(this@DeviceScanActivity)

            mNegativeButtonText = getString(R.string.device_dialog_negative_bluetooth_enable)
            mNegativeOnClickListener = ManualPermissionCancelListener(this@DeviceScanActivity)
            mOnCancelListener = ScanFinishListener(this@DeviceScanActivity)
            mWindowTranslucentNavigation = true
        }.run {
            CurrencyDialog().apply {
                bean = this@run
            }.run {
                showFragmentSafely(supportFragmentManager, "showManualOpenPermissionDialog", false)
            }
        }
    }

    /**
     * On Android 12 and later without BLUETOOTH_CONNECT, this returns without doing anything. If
     * enable() succeeds, the page finishes and then polls: with Bluetooth reported on at the third
     * check, count reaches 3, so about 600 ms pass plus 200 ms more before a new scan page starts.
     */
    suspend fun openBluetooth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            && ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.BLUETOOTH_CONNECT
            ) != android.content.pm.PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val bleManager: BluetoothManager =
            getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val adapter = bleManager.adapter
        // If enable() is refused, the system enable-request screen is launched and its result goes
        // to enableBluetoothLauncher, so this method ends there.
        val enable = adapter.enable()
        LogUtil.logInfo("adapter.enable(): result=$enable")
        if (enable) {
            finish()
        } else {
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            enableBluetoothLauncher.launch(intent)
            return
        }
        var count = 0
        // Worst case is 20 checks at 200 ms each, 4 seconds in all. After that the new page starts
        // whether or not Bluetooth reports enabled.
        while (!deviceManager.isBluetoothEnable() && count < 20) {
            LogUtil.logDebug("delay 200ms")
            delay(200)
            count++
        }
        delay(200)
        LogUtil.logInfo("open bluetooth: mIDeviceManagerSpi.isBluetoothEnable()=${deviceManager.isBluetoothEnable()}")
        startActivity(createIntent(this, "device", false))
    }

}
