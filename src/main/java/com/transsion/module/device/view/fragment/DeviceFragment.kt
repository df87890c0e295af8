/*
 * Hosts the device tab. It picks the child page for device_fl_main_container from the device
 * manager's history and Bluetooth state: no device, disconnected, or a connected page in a V1 or
 * V2 form. refreshPage picks the page again whenever the manager's flows report a change. The scan
 * icon checks Bluetooth and then requests permissions, and a scanned QR code yields a pid and MAC
 * for connectToDevice, whose progress drives one loading dialog. Bundles carrying tCircle actions
 * enter through onPalmCheck, and handleTCircleAction dispatches them to the page on screen. Work
 * that needs a resumed or started host waits in pending lambdas, which onResume runs once.
 */
package com.transsion.module.device.view.fragment

import android.Manifest
import android.content.ActivityNotFoundException
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.drarorix.navigate.core.NativeContainerManager
import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.bean.DialogBean
import com.transsion.common.db.HealthDataBase
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.global.Contants
import com.transsion.common.utils.ActivityUtil
import com.transsion.common.utils.DeviceUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.StatusBarUtil
import com.transsion.common.utils.setDebouncedClickListener
import com.transsion.common.utils.setTouchListener
import com.transsion.common.utils.showFragmentSafely
import com.transsion.common.view.CurrencyDialog
import com.transsion.common.view.OnDialogActionListener
import com.transsion.common.view.SensorBindingFragment
import com.transsion.devices.watchcrp.LogMessageUtil
import com.transsion.module.device.R
import com.transsion.module.device.flutter.WatchDisconnectResult
import com.transsion.module.device.view.activity.ScanQrCodeQuestionActivity
import com.transsion.module.device.viewmodel.ToggleViewModel
import com.transsion.spi.common.MainFragmentSpi
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.device.AbsHealthDevice
import com.transsion.spi.devicemanager.device.ConnectReason
import com.transsion.spi.devicemanager.device.ConnectState
import app.device.menu.DeviceMenuCallback
import device.binding.ScanDeviceBindingBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.transsion.module.device.view.fragment.registerTCircleEventListener as collectForwardedTCircleEvents
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * Child pages are only ever swapped through childFragmentManager inside device_fl_main_container.
 * Dialogs go to the activity's supportFragmentManager, so they are not tied to whichever child
 * page is on screen.
 */
class DeviceFragment : SensorBindingFragment<ScanDeviceBindingBase>(), MainFragmentSpi {
    /**
     * Prefix for every log message here; logTag exposes the same value to other code in the
     * module.
     */
    val TAG = "DeviceFragment"
    internal val logTag get() = TAG
    /**
     * Bound into the layout in onViewCreated. Its offLiveData is posted true only when the
     * no-device page is chosen and false for the other pages.
     */
    internal val vm: ToggleViewModel by viewModel()
    /**
     * Injected by Koin. It supplies the device history, the supported pid map, the Bluetooth state
     * and every flow collected in onViewCreated.
     */
    internal val mDeviceManager: IDeviceManagerSpi by inject()

    /** LocationManager 用于检测系统定位服务是否已开启。 */
    internal val locationManager by lazy {
        // Lazy because requireContext() throws until the fragment is attached.
        requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * True while the no-device page is the one last placed in the container. onViewCreated,
     * refreshPage and showConnectedFragment set it.
     */
    internal var isNoConnect = false
    private var isDisconnectShown = false
    private var isConnectedShown = false
    private var isPermissionRequested = false
    private var isDialogShowing = false

    /**
     * The only reference to the loading dialog. dismissDeviceLoadingDialog resets it to null even
     * when the dialog was never added.
     */
    private var deviceLoadingDialog: DeviceLoadingDialogFragment? = null

    // 待处理的 T-Circle Bundle
    internal var pendingTCircleBundle: Bundle? = null

    // 用于跟踪 T-Circle 跳转状态
    internal var tCircleAction: String? = null

    /**
     * Collector started by registerTCircleEventListener on the fragment's lifecycleScope, which
     * outlives the view, so onDestroyView cancels it by hand.
     */
    private var tCircleJob: Job? = null

    /**
     * The host activity when it implements DeviceMenuCallback; it is null whenever the fragment is
     * detached.
     */
    internal var deviceMenuCallback: DeviceMenuCallback? = null

    /**
     * True from a parsed QR scan until one of these happens: the pid is unsupported, the
     * connect-fail flow fires, or refreshPage shows the disconnect page. It is saved across
     * recreation so the loading dialog can be shown again.
     */
    private var isScanConnecting = false

    /**
     * Result launcher for the Bluetooth settings screen. Whatever the result, it repeats the
     * permission request with the last stored requestType. Like every launcher here it is
     * registered in a property initializer, because AndroidX requires registration before the
     * fragment is created.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _: ActivityResult ->
            requestLocationPermissions(requestType)
        }

    /**
     * Built on first use and reused by every showBluetoothEnableDialog call.
     */
    private val bluetoothDialog: CurrencyDialog by lazy {
        val bean = DialogBean()
        bean.mTitleHorizontalCenter = true
        bean.mMessage = getString(R.string.device_dialog_content_bluetooth_enable)
        bean.mCancelable = true
        bean.mTitle = getString(R.string.common_reminder)
        bean.mPositiveButtonText = getString(R.string.device_dialog_positive_bluetooth_enable)
        // Opening Bluetooth settings through permissionLauncher means the permission request
        // resumes when the user comes back.
        bean.mPositiveOnClickListener =
            object : OnDialogActionListener { override fun onAction(dialog: Dialog) {
                permissionLauncher.launch(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
            } }
        bean.mNegativeButtonText = getString(R.string.device_dialog_negative_bluetooth_enable)
        bean.mNegativeOnClickListener =
            object : OnDialogActionListener { override fun onAction(dialog: Dialog) {
                dialog.dismiss()
            } }
        bean.mOnCancelListener =
            object : OnDialogActionListener { override fun onAction(dialog: Dialog) {
                dialog.dismiss()
            } }
        val dialog = CurrencyDialog()
        dialog.bean = bean
        dialog
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ScanDeviceBindingBase {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        return ScanDeviceBindingBase.inflate(inflater, parent, false)
    }

    /**
     * On return from location settings, the permission request is repeated only if the GPS
     * provider is now enabled; otherwise nothing happens.
     */
    val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _: ActivityResult ->
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                requestLocationPermissions(requestType)
            }
        }

    // 权限请求类型
    enum class PermissionRequestType {
        NORMAL, // 普通权限请求
        T_CIRCLE_ACTION // T-Circle action 触发的权限请求
    }

    // 记录当前的权限请求类型
    internal var requestType = PermissionRequestType.NORMAL

    // 存储待执行的 T-Circle 操作
    private var pendingTCircleAction: (() -> Unit)? = null

    // 存储待执行的已连接页面操作
    private var pendingConnectedAction: (() -> Unit)? = null

    /**
     * Empty or cancelled scan contents are ignored.
     */
    internal val scanLauncher =
        registerForActivityResult(ScanContract()) { result: ScanIntentResult ->
            if (!result.contents.isNullOrEmpty()) {
                // Example: contents a:b:c split into [a, b, c], giving MAC c and pid b. Text with
                // no colon gives a single part and is dropped.
                val split = result.contents.split(":")
                if (split.size >= 2) {
                    val deviceMacAddress = split.last()
                    val pid = split[split.size - 2]
                    // Set before connecting so that a recreation during the attempt restores the
                    // loading dialog via onSaveInstanceState.
                    isScanConnecting = true
                    connectToDevice(pid, deviceMacAddress)
                }
            }
        }

    /**
     * Called from scanLauncher and from the no-device branch of handleTCircleAction. The pid is
     * lowercased with Locale.ROOT and used as the key into the supported-device map, and the
     * matching device is asked to connect with reason SCAN_QRCODE.
     */
    private fun connectToDevice(pid: String, deviceMacAddress: String) {
        // For a supported PID, emitting true reaches the collector in onViewCreated, which shows
        // the loading dialog. The emit runs on its own IO scope, independent of this fragment's lifecycle.
        val isPidSupported = mDeviceManager.getSupportDeviceMap().get(pid.lowercase(Locale.ROOT)) != null
        if (isPidSupported) {
            CoroutineScope(Dispatchers.IO).launch {
                mDeviceManager.getScanQrCodeStateFlow().emit(true)
            }
        }
        LogUtil.logDebug(TAG + ",mac=" + deviceMacAddress)
        var connectState: ConnectState
        val getSupportDeviceMap = mDeviceManager.getSupportDeviceMap()
        LogUtil.logDebug(TAG + ",supportDeviceMap=" + getSupportDeviceMap)
        LogUtil.logDebug(
            TAG + ",supportDeviceMap[pid.lowercase()]=" + getSupportDeviceMap.get(
                pid.lowercase(
                    Locale.ROOT
                )
            )
        )

        // Unknown pid: the scan state is dropped and a forced toast is shown. healthDevice below
        // is then null, so nothing else runs.
        if (getSupportDeviceMap.get(pid.lowercase(Locale.ROOT)) == null) {
            isScanConnecting = false
            ToastUtil.showForce(requireActivity(), getString(R.string.device_scan_qr_invalid_hint))
        }
        val healthDevice =
            getSupportDeviceMap.get(pid.lowercase(Locale.ROOT)) as AbsHealthDevice?
        if (healthDevice != null) {
            // If the app version is too old for this device model, the method stops here with the
            // update dialog, before any connect call.
            if (!DeviceUtil.isVersionSupported(requireContext(), healthDevice.supportVersion)) {
                showUpdateDialog() // 提示用户更新
                return
            }

            connectState = healthDevice.connect(
                deviceMacAddress,
                ConnectReason.SCAN_QRCODE
            )
            // Only STATE_NOT_SUPPORT and STATE_CONNECT_FAIL are acted on here; any other returned
            // state is only logged.
            LogUtil.logDebug(TAG + ",connectResult=" + connectState)
            if (connectState == ConnectState.STATE_NOT_SUPPORT) {
                // Clearing tCircleAction on either failure stops a later connected page from
                // calling launchTCircle for this request.
                tCircleAction = null
                showUpdateDialog()  // 提示用户更新
            } else if (connectState == ConnectState.STATE_CONNECT_FAIL) {
                tCircleAction = null
                ToastUtil.showStringRes(R.string.device_connect_fail, requireContext())
            }
        }
    }

    /**
     * Creates a scan options configuration for the QR code scanner.
     *
     * @return The scan options.
     */
    private fun scanOptions(): ScanOptions {
        val options = ScanOptions()
        options.setPrompt("")
        options.setBeepEnabled(false)
        options.setCameraId(0)
        options.setOrientationLocked(true) // 锁定相机方向
        return options
    }

    /**
     * Results go to LocationPermissionResultHandler. It is given this fragment, so it can reach
     * internal members such as requestType and pendingTCircleBundle.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            LocationPermissionResultHandler(this)
        )

    /**
     * The type is stored first so that any later re-request from permissionLauncher or
     * locationSettingsLauncher reuses it.
     */
    private fun requestLocationPermissions(type: PermissionRequestType) {
        // 设置权限请求类型
        requestType = type

        var permissionsToRequest = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // On API 31 (S) and above, BLUETOOTH_SCAN and BLUETOOTH_CONNECT are requested along with
        // both location permissions. Below that, only the two location permissions are asked for.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val permissions = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
            permissionsToRequest = permissions
        }

        locationPermissionLauncher.launch(permissionsToRequest)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 状态栏 Padding
        StatusBarUtil.applyStatusBarPadding(view)

        // The activity intent is read on every view creation. safelyExtractTCircleBundle empties
        // its extras, so a recreated view does not pick up the same bundle again.
        val activity = this@DeviceFragment.getActivity()
        safelyExtractTCircleBundle(activity)

        // 系统恢复时还原扫码连接状态
        if (savedInstanceState != null) {
            // launchWhenCreated defers the restore until the fragment is at least CREATED. The key
            // matches the one written in onSaveInstanceState.
            lifecycleScope.launchWhenCreated {
                isScanConnecting = savedInstanceState.getBoolean("is_scan_connecting")
                if (isScanConnecting) {
                    showDeviceLoadingDialog()
                }
            }
        }

        // Binding with viewLifecycleOwner stops data-bound LiveData updates when the view goes,
        // rather than when the fragment does.
        if (getActivity() != null) {
            binding.apply {
                setViewModel(vm)
                lifecycleOwner = viewLifecycleOwner
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // onLiveData is posted true on each view creation. The page chosen below covers only
            // this moment; later changes go through refreshPage.
            vm.onLiveData.postValue(true)

            // 检查是否存在T-Circle触发的情况
            val isTCircleTriggered = pendingTCircleBundle != null

            // 显示默认或指定的 Fragment
            val historyConnectDevice = mDeviceManager.getHistoryConnectDeviceAsync()
            // 选择Fragment
            val (targetFragment, transactionTag) = when {
                // Case order matters: an empty history wins first, then a connected first entry
                // with Bluetooth on, and otherwise the disconnect page. Example: history [watch A,
                // connected] with Bluetooth off falls through to the disconnect page.
                historyConnectDevice.isEmpty() -> {
                    LogUtil.logVerbose("$TAG,  onViewCreated-------DeviceNoConnectFragment")
                    // The scan icon appears only when no device is saved; otherwise the add icon
                    // is shown, which matches refreshPage.
                    binding.deviceIvScanDevice.setImageResource(R.drawable.common_ic_toolbar_scan)
                    vm.offLiveData.postValue(true)
                    // An existing child with the class-name tag is reused, so a restored instance
                    // is not added twice.
                    val fragment = childFragmentManager.findFragmentByTag(
                        DeviceNoConnectFragment::class.java.simpleName
                    ) ?: DeviceNoConnectFragment()
                    // A null tag means the transaction below uses the fragment's class simple name
                    // as its tag.
                    fragment to null
                }

                historyConnectDevice
                    .isNotEmpty() && (mDeviceManager.getHistoryConnectDeviceAsync())[0].mConnectState == ConnectState.STATE_CONNECTED && mDeviceManager.isBluetoothEnable() -> {
                    LogUtil.logVerbose("$TAG,  onViewCreated-------DeviceConnectedListFragment")
                    binding.deviceIvScanDevice.setImageResource(R.drawable.common_ic_toolbar_add)
                    vm.offLiveData.postValue(false)
                    // getConnectedFragment may return DeviceConnectedFragmentV2; that page skips
                    // the transaction below and goes through showConnectedFragment.
                    getConnectedFragment() to DeviceConnectedFragment::class.java.simpleName
                }

                else -> {
                    LogUtil.logVerbose("$TAG,  onViewCreated-------DeviceDisconnectFragment")
                    binding.deviceIvScanDevice.setImageResource(R.drawable.common_ic_toolbar_add)
                    vm.offLiveData.postValue(false)
                    val fragment = childFragmentManager.findFragmentByTag(
                        DeviceDisconnectFragment::class.java.simpleName
                    ) ?: DeviceDisconnectFragment()
                    fragment to null
                }
            }

            // 替换Fragment（根据是否为T-Circle触发选择提交方式）
            val transaction = childFragmentManager.beginTransaction()
            LogUtil.logDebug("$TAG, tag: ${targetFragment.javaClass.simpleName}")
            // The V2 page can be deferred by showConnectedFragment until the activity is STARTED,
            // and isNoConnect is then set there rather than here.
            if (targetFragment is DeviceConnectedFragmentV2) {
                showConnectedFragment()
            } else {
                transaction.replace(
                    R.id.device_fl_main_container,
                    targetFragment,
                    transactionTag ?: targetFragment.javaClass.simpleName
                )
                // commitNow places the child synchronously, so a tCircle action handled right
                // after can find it with findFragmentById. Otherwise the commit is queued. Both
                // variants allow state loss, so a late call does not throw.
                if (isTCircleTriggered) {
                    // T-Circle触发时立即提交
                    transaction.commitNowAllowingStateLoss()
                } else {
                    transaction.commitAllowingStateLoss()
                }

                // 更新状态标志
                isNoConnect = historyConnectDevice.isEmpty()
            }

            // These collectors are children of the view's lifecycleScope. They stop when the view
            // is destroyed and start again when it is recreated.
            launch {
                // connectToDevice emits true into this flow. Each value shows or dismisses the
                // single loading dialog.
                mDeviceManager.getScanQrCodeStateFlow().collect { show ->
                    if (show) showDeviceLoadingDialog() else dismissDeviceLoadingDialog()
                }
            }
            // Connection changes, unbinds and explicit refresh requests (the collectors below) all
            // rebuild the page through refreshPage.
            launch {
                mDeviceManager.connectStateFlow.collect { refreshPage() }
            }
            launch {
                // Only a false value has an effect; Bluetooth being switched on does not close the
                // dialog from here.
                mDeviceManager.getBluetoothEnableFlow().collect { enable ->
                    if (!enable) showBluetoothEnableDialog()
                }
            }
            launch {
                mDeviceManager.getDeviceUnbindFlow().collect { refreshPage() }
            }
            launch {
                // A failed connect ends the scan state, so a later recreation will not bring the
                // loading dialog back.
                mDeviceManager.getConnectFailFlow().collect {
                    isScanConnecting = false
                    dismissDeviceLoadingDialog()
                }
            }
            launch {
                mDeviceManager.getRefreshPageFlow().collect { refreshPage() }
            }
            launch {
                // Each emitted MAC is passed to launchTCircle as the intent extra.
                mDeviceManager.getTCircleConnectFlow().collect { mac -> launchTCircle(mac) }
            }
            // addNewDeviceFlowBlock receives this fragment and runs as one more child of this
            // scope.
            launch { addNewDeviceFlowBlock(this@DeviceFragment) }
        }

        // 触摸监听
        binding.deviceIvScanDeviceQuestion.setTouchListener()
        // 点击监听
        binding.deviceIvScanDeviceQuestion.setDebouncedClickListener {
            // The click is skipped when the fragment has no activity.
            if (getActivity() != null) {
                startActivity(Intent(requireContext(), ScanQrCodeQuestionActivity::class.java))
            }
        }

        // 触摸监听
        binding.deviceIvScanDeviceQuestion.setTouchListener()
        // 点击监听
        binding.deviceIvScanDeviceQuestion.setDebouncedClickListener {
            if (getActivity() != null) {
                startActivity(Intent(requireContext(), ScanQrCodeQuestionActivity::class.java))
            }
        }

        // 触摸监听
        binding.deviceIvScanDevice.setTouchListener()
        // 点击监听
        binding.deviceIvScanDevice.setDebouncedClickListener {
            mDeviceManager.getSupportDeviceMap()
            // Runs on the fragment's lifecycleScope. With Bluetooth on, the permissions are
            // requested as NORMAL. Otherwise the Bluetooth dialog appears, and its settings
            // launcher repeats the request on return.
            lifecycleScope.launch {
                if (mDeviceManager.isBluetoothEnable()) {
                    requestLocationPermissions(PermissionRequestType.NORMAL)
                } else {
                    showBluetoothEnableDialog()
                }
            }
        }

        // A child result under key no_remind, whatever its payload, rebuilds the page. This
        // fragment is the lifecycle owner, so the listener is dropped when the fragment is
        // destroyed.
        childFragmentManager.setFragmentResultListener(
            "no_remind",
            this
        ) { _, _ ->
            refreshPage()
        }

        // Starts the fragment-scoped collector of the manager's tCircle event flow. onDestroyView
        // cancels it, so each view has one such collector.
        registerTCircleEventListener()
        // T-Circle's find, disconnect and delete come through EventFlowHolder (LaunchActionManager)
        viewLifecycleOwner.lifecycleScope.launch { collectForwardedTCircleEvents() }

        // 仅在生命周期处于 STARTED 及以上状态时执行
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle restarts this block on every return to STARTED. While
            // pendingTCircleBundle stays non-null, onPalmCheck therefore runs again after each
            // stop and start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                pendingTCircleBundle?.let { bundle -> onPalmCheck(bundle) }
            }
        }
    }

    private fun registerTCircleEventListener() {
        tCircleJob = lifecycleScope.launch {
            // Each bundle from the manager's event flow takes the same onPalmCheck path as a
            // bundle taken from the intent.
            mDeviceManager.getTCircleEventFlow().collect { bundle ->
                onPalmCheck(bundle)
            }
        }
    }

    /**
     * 根据已保存的设备数量刷新页面
     */
    internal fun refreshPage() {
        // The DAO read runs on the calling thread. Its count decides the toolbar icon and which
        // branch below runs.
        val deviceSize = HealthDataBase.getInstance().getDeviceHistoryDao().getAll().size
        LogUtil.logVerbose("$TAG, refreshPage() deviceSize: $deviceSize")
        val connectedFragment =
            childFragmentManager.findFragmentByTag(DeviceConnectedFragment::class.java.simpleName)
        val childTransaction = childFragmentManager.beginTransaction()
        if (connectedFragment != null) {
            childTransaction.remove(connectedFragment)
        }
        LogUtil.logDebug("$TAG clearFragment() $connectedFragment")
        val parentConnectedFragment =
            parentFragmentManager.findFragmentByTag(DeviceConnectedFragment::class.java.simpleName)
        val parentTransaction = parentFragmentManager.beginTransaction()
        if (parentConnectedFragment != null) {
            parentTransaction.remove(parentConnectedFragment)
        }
        val transaction = childFragmentManager.beginTransaction()
        binding.deviceIvScanDevice.setImageResource(
            if (deviceSize == 0) R.drawable.common_ic_toolbar_scan else R.drawable.common_ic_toolbar_add
        )
        // With saved devices, the disconnect flag unset and the first saved watch not connected
        // (as onViewCreated judges it), the disconnect page is shown and the Flutter side is told
        // the watch disconnected.
        val isConnected = mDeviceManager.getHistoryConnectDeviceAsync().firstOrNull()?.mConnectState ==
            ConnectState.STATE_CONNECTED && mDeviceManager.isBluetoothEnable()
        // Worked cases. Two saved devices with the first one disconnected give the disconnect
        // page. Two saved with the first connected and Bluetooth on give the connected page. Zero
        // saved gives the no-device page.
        if (deviceSize > 0 && !isDisconnectShown && !isConnected) {
            LogUtil.logVerbose("$TAG, refreshPage() replace-------DeviceDisconnectFragment")
            val applicationContext = requireContext().applicationContext
            // Notifies the Flutter side over the main channel, with an empty argument and a
            // WatchDisconnectResult callback.
            FlutterUtil.getMainChannel(applicationContext)
                .invokeMethod("receive_watch_disconnect", "", WatchDisconnectResult())
            val fragment = childFragmentManager.findFragmentByTag(
                DeviceDisconnectFragment::class.java.simpleName
            ) ?: DeviceDisconnectFragment()
            transaction.replace(R.id.device_fl_main_container, fragment, null)
            isNoConnect = false
            transaction.commitAllowingStateLoss()
            // Reaching the disconnect page ends any scan connect state.
            isScanConnecting = false
        } else if (!isConnectedShown && deviceSize != 0) {
            LogUtil.logVerbose("$TAG, refreshPage() replace-------DeviceConnectedFragment")
            vm.offLiveData.postValue(false)
            // showConnectedFragment makes no change when the manager reports no connected device.
            showConnectedFragment()
            // For a V1 page, or a V2 page still deferred, tCircleAction still holds the connect
            // value here, so launchTCircle runs without a MAC. A V2 page placed immediately has
            // already cleared the value and launched with the MAC, so there is no second launch.
            if (tCircleAction == "t_circle_wearable_connect_device") {
                tCircleAction = null
                launchTCircle(null)
            }
        } else {
            LogUtil.logVerbose("$TAG, refreshPage() replace-------DeviceNoConnectFragment")
            vm.offLiveData.postValue(true)
            val fragment = childFragmentManager.findFragmentByTag(
                DeviceNoConnectFragment::class.java.simpleName
            ) ?: DeviceNoConnectFragment()
            transaction.replace(R.id.device_fl_main_container, fragment, null)
            isNoConnect = true
            transaction.commitAllowingStateLoss()
            // executePendingTransactions makes the no-device page present before this method
            // returns.
            childFragmentManager.executePendingTransactions()
        }
    }

    internal fun showBluetoothEnableDialog() {
        // Skipped when ActivityUtil reports the activity destroyed. Otherwise the cached dialog is
        // shown under tag showBluetoothEnableDialog.
        if (!ActivityUtil.isActivityDestroyed(requireContext())) {
            bluetoothDialog.showFragmentSafely(
                requireActivity().supportFragmentManager,
                "showBluetoothEnableDialog",
                false
            )
        }
    }

    internal fun showManualOpenPermissionDialog(message: String, text: String) {
        if (!ActivityUtil.isActivityDestroyed(requireContext())) {
            // The message is parsed as legacy HTML and then flattened with toString, so the dialog
            // shows the text with markup removed and no styling.
            val spanned = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
            val bean = DialogBean()
            bean.mTitleHorizontalCenter = true
            bean.mMessage = spanned.toString()
            bean.mTitle = getString(R.string.common_reminder)
            bean.mCancelable = true
            bean.mPositiveButtonText = text
            bean.mPositiveOnClickListener =
                object : OnDialogActionListener { override fun onAction(dialog: Dialog) {
                    // Opens this app's details page in system settings, where denied permissions
                    // can be granted by hand.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.setData(Uri.fromParts("package", requireContext().packageName, null))
                    startActivity(intent)
                } }
            bean.mNegativeButtonText = getString(R.string.device_dialog_negative_bluetooth_enable)
            bean.mNegativeOnClickListener =
                object : OnDialogActionListener { override fun onAction(dialog: Dialog) {
                    dialog.dismiss()
                } }
            bean.mOnCancelListener =
                object : OnDialogActionListener { override fun onAction(dialog: Dialog) {
                    dialog.dismiss()
                } }
            bean.mWindowTranslucentNavigation = true
            val dialog = CurrencyDialog()
            dialog.bean = bean
            dialog.showFragmentSafely(
                requireActivity().supportFragmentManager,
                "showManualOpenPermissionDialog",
                false
            )
        }
    }

    /**
     * Cancels the fragment-scoped collector from registerTCircleEventListener. Without this, every
     * view recreation would add another collector and each event would reach onPalmCheck several
     * times.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 取消 T-Circle 事件监听
        tCircleJob?.cancel()
        tCircleJob = null
    }

    /**
     * MainFragmentSpi values: a fixed index, this fragment as the page, and its title and icon
     * resources.
     */
    override fun getIndex(): Int = 2

    override fun getFragment(): Fragment = this

    override fun getTitleId(): Int {
        return R.string.device_title
    }

    override fun getIconId(): Int {
        return R.drawable.device_ic_device
    }

    /**
     * Only logs the call through LogMessageUtil.
     */
    override fun afterTargetDialog(context: Context) {
        LogMessageUtil.appendAndLog(
            StringBuilder(),
            TAG,
            ", afterTargetDialog()",
            LogUtil
        )
    }

    /**
     * 安全地从Activity中提取T-Circle Bundle
     */
    private fun safelyExtractTCircleBundle(activity: Activity?) {
        // Any exception while reading the intent is logged and swallowed, leaving
        // pendingTCircleBundle unchanged.
        try {
            activity?.let { act ->
                if (!act.isFinishing && !act.isDestroyed) {
                    val intent = act.intent
                    val extras = intent.extras

                    // Bundle(extras) copies the extras before the intent's own extras are
                    // replaced. The saved copy therefore survives, and the intent will not trigger
                    // the action again.
                    if (Contants.isTCircleBundle(extras)) {
                        pendingTCircleBundle = Bundle(extras)
                        intent.replaceExtras(Bundle()) // 安全清除
                        LogUtil.logInfo("$TAG safelyExtractTCircleBundle: T-Circle Bundle extracted and saved")
                    }
                }
            }
        } catch (e: Exception) {
            LogUtil.logError("$TAG safelyExtractTCircleBundle: Exception - ${e.message}")
        }
    }

    /**
     * 处理 T-Circle 操作
     */
    fun handleTCircleAction(bundle: Bundle) {
        // The action string is stored before dispatch, even when it is null or unknown. An invalid
        // connect request returns with it still set.
        val action = bundle.getString("t_circle_wearable").also {
            tCircleAction = it
        }
        // 根据不同的操作类型，跳转不同的功能页面
        when (action) {
            "t_circle_wearable_connect_device" -> {
                val macAddress = bundle.getString("t_circle_wearable_connect_device_mac")
                val fromShortPid = bundle.getString("t_circle_wearable_connect_device_pid") ?: ""
                var targetPid: String? = null
                // 完整PID长度应为20个字符
                if (fromShortPid.isNotEmpty()) {
                    // A valid full pid is 0x followed by hex digits, 20 characters in all, checked
                    // in lowercase. Its last four characters, from index 16, form the key.
                    val pattern = "^0x[0-9a-fA-F]+$"
                    val allHidList = mDeviceManager.getCacheSupportDevicePidList()
                    // Every cached pid is checked and the loop does not stop at a match, so when
                    // several share a suffix the last one wins. Example: short pid 0012AB gives
                    // 12AB, which matches the key 12ab of full pid 0x0000000000000012ab.
                    for (item in allHidList) {
                        val fullPid = item.pid
                        val valid = fullPid.length == 20 && fullPid.lowercase(Locale.ROOT).matches(pattern.toRegex())
                        // An invalid entry yields a null key, and Kotlin's nullable equals with
                        // ignoreCase returns false for it. fromShortPid needs at least four
                        // characters, because its last four are taken with substring.
                        val keySuffix = if (!valid) {
                            null
                        } else {
                            fullPid.substring(16) // 提取字符索引16-19作为键（4位）
                        }
                        // 与短PID的后4位比较
                        val equalsIgnoreCase = keySuffix.equals(fromShortPid.substring(fromShortPid.length - 4), ignoreCase = true)
                        if (equalsIgnoreCase) {
                            targetPid = fullPid
                        }
                    }

                    LogUtil.logWarn("handleTCircleAction: T-Circle wearable pid: fromShortPid = $fromShortPid, targetPid = $targetPid")
                }

                LogUtil.logWarn("handleTCircleAction: T-Circle wearable action type: $action, $macAddress, $targetPid")
                // 连接手表
                if (macAddress.isNullOrEmpty() || targetPid.isNullOrEmpty()) {
                    // Without both a MAC and a matched full pid the request ends here and no page
                    // is touched.
                    LogUtil.logError("$TAG handleTCircleAction: Invalid parameters - mac: $macAddress, pid: $targetPid")
                    return
                }

                LogUtil.logWarn("handleTCircleAction: T-Circle wearable action type: $action")
                // 获取当前页面的 Fragment，根据 Fragment 类型分发处理
                val currentFragment = childFragmentManager.findFragmentById(R.id.device_fl_main_container)
                // Dispatch depends on which child currently fills the container. An unattached
                // child, or any page type not listed, ignores the request.
                if (currentFragment != null && currentFragment.isAdded) {
                    when (currentFragment) {
                        is DeviceConnectedFragment, is DeviceConnectedFragmentV2 -> {
                            // 通过 mac 地址判断是否为已连接的同一手表
                            val healthDeviceClient = mDeviceManager.getHistoryConnectDeviceAsync().first()
                            // first() throws on an empty history. A matching MAC means the
                            // requested watch is already the saved one, and nothing happens.
                            if (healthDeviceClient.mac != macAddress) {
                                // 已连接其它手表，弹框提示
                                val checkLifecycleOwner =
                                    this@DeviceFragment.isAdded && this@DeviceFragment.lifecycle.currentState.isAtLeast(
                                        Lifecycle.State.RESUMED
                                    )
                                // The dialog needs this fragment RESUMED. Otherwise it is parked
                                // in pendingTCircleAction for onResume, replacing any action
                                // parked earlier.
                                if (checkLifecycleOwner) {
                                    showDelOldDeviceDialog()
                                } else {
                                    pendingTCircleAction = {
                                        showDelOldDeviceDialog()
                                    }
                                }
                            }
                        }

                        is DeviceNoConnectFragment -> {
                            // 暂时没连接手表，直接连接
                            connectToDevice(targetPid, macAddress)
                        }

                        is DeviceDisconnectFragment -> {
                            val healthDeviceClient = mDeviceManager.getHistoryConnectDeviceAsync().first()
                            // Same watch: clicking the disconnect page's subtitle reuses that
                            // page's own reconnect handling.
                            if (healthDeviceClient.mac == macAddress) {
                                // 同一设备，触发重新连接
                                currentFragment.binding.subtitleView.performClick()
                            } else {
                                // 其它设备，弹框提示
                                val checkLifecycleOwner =
                                    this@DeviceFragment.isAdded && this@DeviceFragment.lifecycle.currentState.isAtLeast(
                                        Lifecycle.State.RESUMED
                                    )
                                if (checkLifecycleOwner) {
                                    showDelOldDeviceDialog()
                                } else {
                                    pendingTCircleAction = {
                                        showDelOldDeviceDialog()
                                    }
                                }
                            }
                        }

                        else -> {
                        }
                    }
                }
            }

            "t_circle_wearable_disconnect_device" -> {
                LogUtil.logWarn("handleTCircleAction: T-Circle wearable action type: $action")

                // Disconnect action: the V1 page queues an EmptyState UI event, and the V2 page
                // forwards the request over the Flutter platform channel. Other pages, or a null
                // channel, ignore it.
                val currentFragment =
                    childFragmentManager.findFragmentById(R.id.device_fl_main_container)
                if (currentFragment != null && currentFragment is DeviceConnectedFragment && currentFragment.isAdded) {
                    currentFragment.enqueueTCircleUiEvent(DeviceConnectedFragment.StateHolder.EmptyState)
                    return
                } else
                    if (currentFragment != null &&
                        currentFragment is DeviceConnectedFragmentV2 && currentFragment.isAdded
                    ) {
                        FlutterUtil.platformChannel
                            ?.invokeMethod(
                                "t_circle_wearable_delete_device",
                                null
                            )
                        return
                    }
            }

            "t_circle_wearable_find_device" -> {
                LogUtil.logWarn("handleTCircleAction: T-Circle wearable action type: $action")
                // 获取当前页面的 Fragment，根据 Fragment 类型分发处理
                val currentFragment =
                    childFragmentManager.findFragmentById(R.id.device_fl_main_container)
                // Find action: the V1 page starts its own device search, and the V2 page forwards
                // the request to Flutter. Other pages ignore it.
                if (currentFragment != null && currentFragment.isAdded) {
                    when (currentFragment) {
                        is DeviceConnectedFragment -> {
                            currentFragment.autoSearchDevice()
                        }

                        is DeviceConnectedFragmentV2 -> {
                            FlutterUtil.platformChannel?.invokeMethod(
                                "t_circle_wearable_find_device",
                                null
                            )
                        }

                        else -> {
                        }
                    }
                }
            }

            "t_circle_wearable_open_more_options" -> {
                // This action is only logged.
                LogUtil.logWarn("handleTCircleAction: T-Circle wearable action type: $action")
            }

            else -> {
                LogUtil.logError("handleTCircleAction: Unknown T-Circle wearable action type: $action")
            }
        }
    }

    /**
     * Reuses a child tagged with DeviceConnectedFragment's name. Otherwise it creates the V2 page
     * only when the connected device reports isDeviceV2 true, so a null device gives the V1 page.
     */
    internal fun getConnectedFragment(): Fragment {
        return childFragmentManager.findFragmentByTag(DeviceConnectedFragment::class.java.simpleName)
            ?: run {
                val deviceV2 = mDeviceManager.getConnectedDevice()?.isDeviceV2()
                LogUtil.logDebug("getConnectedFragment() deviceV2: $deviceV2")
                if (deviceV2 == true) DeviceConnectedFragmentV2() else DeviceConnectedFragment()
            }
    }

    /**
     * Parked actions run once: the tCircle dialog first, then the deferred connected page. Both
     * are cleared so a later resume does not repeat them.
     */
    override fun onResume() {
        super.onResume()
        pendingTCircleAction?.invoke()
        pendingTCircleAction = null
        pendingConnectedAction?.invoke()
        pendingConnectedAction = null
    }

    /**
     * The loading dialog is closed on every stop. isScanConnecting is kept, so saved state can
     * bring the dialog back on recreation.
     */
    override fun onStop() {
        super.onStop()
        LogUtil.logInfo("$TAG, onStop()")
        dismissDeviceLoadingDialog()
    }

    /**
     * No connected device means no change. The V1 page is placed at once and never calls
     * launchTCircle here; refreshPage handles that case.
     */
    fun showConnectedFragment() {
        val deviceClient = mDeviceManager.getConnectedDevice()
        if (deviceClient == null) return
        val readyDeviceV2 = deviceClient.isDeviceV2()
        if (!readyDeviceV2) {
            childFragmentManager.beginTransaction().replace(
                R.id.device_fl_main_container,
                getConnectedFragment()
            ).also {
                isNoConnect = false
                it.commitAllowingStateLoss()
            }
        } else {
            // 检查生命周期状态，如果Activity未启动，则等待Activity恢复后再执行
            if (requireActivity().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                val containers = NativeContainerManager.containers
                val fragment = getConnectedFragment()
                childFragmentManager.beginTransaction().replace(
                    R.id.device_fl_main_container,
                    fragment
                ).also {
                    isNoConnect = false
                    it.commitAllowingStateLoss()
                }
                // T-Circle 跳转处理
                val isTcircleLaunch = tCircleAction == "t_circle_wearable_connect_device"
                // The pending connect request is cleared before launching, so the launch happens
                // once, and the connected device's MAC goes with it.
                if (isTcircleLaunch) {
                    tCircleAction = null
                    // 跳转到 T-Circle
                    launchTCircle(mDeviceManager.getConnectedDevice()?.getMacAddress())
                }
            } else {
                // onResume runs the stored call, which checks the activity state again.
                LogUtil.logDebug("DeviceConnectFragmentV2 need waiting")
                // 存储待执行的操作，以便在恢复后执行
                pendingConnectedAction = {
                    showConnectedFragment()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host activity implementing DeviceMenuCallback is kept.
        if (context is DeviceMenuCallback) {
            deviceMenuCallback = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        deviceMenuCallback = null
    }

    private var isDisconnectAutoConnecting = false

    /**
     * 显示 [DeviceLoadingDialogFragment] 加载对话框（仅在尚未创建时）。
     */
    private fun showDeviceLoadingDialog() {
        // At most one loading dialog exists. The reference is cleared whenever
        // dismissDeviceLoadingDialog runs.
        if (deviceLoadingDialog == null) {
            LogUtil.logInfo("$TAG, showDeviceLoadingDialogFragmentDialog")
            val dialog = DeviceLoadingDialogFragment()
            deviceLoadingDialog = dialog
            // Shown on the activity's fragment manager under tag deviceLoadingDialogFragment,
            // independent of the child pages.
            dialog.showFragmentSafely(
                requireActivity().supportFragmentManager,
                "deviceLoadingDialogFragment",
                false
            )
        }
    }

    /**
     * 如果 `DeviceLoadingDialogFragment` 对话框已添加则将其关闭。
     */
    fun dismissDeviceLoadingDialog() {
        LogMessageUtil.appendAndLog(
            StringBuilder(),
            TAG,
            ", dismissDeviceLoadingDialogFragmentDialog",
            LogUtil
        )
        // The reference is cleared even if the dialog was never added, so the next show call
        // creates a new one.
        deviceLoadingDialog?.also { dialog ->
            if (dialog.isAdded) {
                LogUtil.logInfo("$TAG, dismissDeviceLoadingDialogFragmentDialog dismissAllowingStateLoss")
                dialog.dismissAllowingStateLoss()
            }
            deviceLoadingDialog = null
        }
    }

    /**
     * 保存 T-Circle Bundle，并在校验通过后申请 T-Circle 所需权限
     */
    fun onPalmCheck(bundle: Bundle) {
        // 记录T-Circle跳转信息，用于后续返回时的逻辑处理
        pendingTCircleBundle = bundle
        mDeviceManager.getSupportDeviceMap()
        // Without an activity the bundle is only stored; the STARTED block in onViewCreated calls
        // this method again later.
        if (activity != null) {
            // When checkAuthorized returns true, the permission request starts at once. Otherwise
            // only the callback handed to it can start the request, with the same T_CIRCLE_ACTION
            // type.
            if (
                SeltaLioUtil.checkAuthorized(
                    requireActivity(),
                    requireActivity().supportFragmentManager,
                    {
                        requestLocationPermissions(PermissionRequestType.T_CIRCLE_ACTION)
                    }
                )
            ) {
                requestLocationPermissions(PermissionRequestType.T_CIRCLE_ACTION)
            }
        }
    }

    /**
     * 启动 T-Circle 应用
     * @param macAddress 连接成功的手表设备的MAC地址，用于和T-Circle进行消息交互
     */
    fun launchTCircle(macAddress: String?) {
        // 构建跳转到 T-Circle 的 Intent
        val intent = Intent("com.transsion.iotcard.tCircle").apply {
            // The explicit package limits the intent to that one app, and NEW_TASK starts it in
            // its own task.
            setPackage("com.transsion.iotcard")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // A null MAC sends the intent without the MAC extra, as refreshPage does.
            if (macAddress != null) {
                putExtra(
                    "t_circle_wearable_connect_device_mac",
                    macAddress
                )
            }
        }

        // 检查 T-Circle 是否可用
        val canLaunch = intent.resolveActivity(requireContext().packageManager) != null
        // resolveActivity returns null when no activity handles the intent. In that case nothing
        // starts and only a warning is logged.
        if (canLaunch) {
            // Runs on the fragment's lifecycleScope, so destroying the fragment during the 600 ms
            // wait cancels the launch. After the start, this app's task is moved to the back.
            lifecycleScope.launch {
                delay(600)
                startActivity(intent)
                requireActivity().moveTaskToBack(true)
            }
        } else {
            LogUtil.logWarn("$TAG, launchTCircle(): target activity not found, skip jumping to T-Circle")
        }
    }

    /**
     * Built fresh on each call, unlike the cached Bluetooth dialog.
     */
    private fun showUpdateDialog() {
        val bean = DialogBean()
        bean.mTitleHorizontalCenter = true
        bean.mTitle = getString(R.string.health_device_find_new_version)
        bean.mMessage = getString(R.string.health_device_new_version_description)
        bean.mCancelable = true
        bean.mPositiveButtonText = getString(R.string.health_device_update_right_now)
        bean.mPositiveOnClickListener =
            object : OnDialogActionListener { override fun onAction(dialog: Dialog) {
                // The market URI names this app's own package. If nothing can handle it, the
                // ActivityNotFoundException is swallowed.
                try {
                    val appPackageName = requireContext().packageName
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            ("market://details?id=$appPackageName").toUri()
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // 未安装应用市场时忽略
                }
            } }
        bean.mNegativeButtonText = getString(R.string.health_device_update_refuse)
        bean.mNegativeOnClickListener =
            object : OnDialogActionListener { override fun onAction(dialog: Dialog) {
                dialog.dismiss()
            } }
        bean.mOnCancelListener =
            object : OnDialogActionListener { override fun onAction(dialog: Dialog) {
                dialog.dismiss()
            } }
        bean.mWindowTranslucentNavigation = true
        val updateDialog = CurrencyDialog()
        updateDialog.bean = bean
        updateDialog.showFragmentSafely(
            requireActivity().supportFragmentManager,
            "showUpdateDialog",
            false
        )
    }

    /**
     * onViewCreated reads this flag back to reopen the loading dialog after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("is_scan_connecting", isScanConnecting)
    }

    /**
     * Shown from handleTCircleAction when the requested MAC differs from the first saved device.
     */
    private fun showDelOldDeviceDialog() {
        val bean = DialogBean()
        bean.mTitleHorizontalCenter = true
        bean.mMessage = getString(R.string.device_need_del_old_device)
        bean.mCancelable = true
        bean.mPositiveButtonText = getString(R.string.common_i_know)
        // The positive listener has no action of its own.
        bean.mPositiveOnClickListener =
            object : OnDialogActionListener { override fun onAction(dialog: Dialog) {
            } }
        bean.mWindowTranslucentNavigation = true
        val updateDialog = CurrencyDialog()
        updateDialog.bean = bean
        updateDialog.showFragmentSafely(
            requireActivity().supportFragmentManager,
            "showDelOldDeviceDialog",
            false
        )
    }

}
