/*
 * A bottom dialog that finds nearby devices, either by Bluetooth scan or by a QR code, and lets
 * the user pick one from a list. onCreate records the screen size and clears the view model's
 * device list. onCreateView inflates the binding. onViewCreated wires the buttons, copies and
 * plays the search animation, observes Bluetooth on/off, launches the result, scan-state and
 * connect-state collectors, attaches the list adapter, and starts the first scan. onResume sizes
 * the window from the stored screen size. Every dismissal finishes the host activity, so closing
 * this dialog ends the whole screen.
 */
package com.transsion.module.device.view.fragment

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.bean.DialogBean
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.adaptTaskBarInsets
import com.transsion.common.utils.setDebouncedClickListener
import com.transsion.common.utils.setTouchListener
import com.transsion.common.utils.showFragmentSafely
import com.transsion.common.view.CurrencyDialog
import com.transsion.common.view.OnDialogActionListener
import com.transsion.module.device.R
import com.transsion.module.device.bean.LifeHealthDeviceClient
import com.transsion.module.device.view.activity.ScanQrCodeActivity
import com.transsion.module.device.view.adapter.ItemViewClickListener
import com.transsion.module.device.view.adapter.SampleAdapter
import com.transsion.module.device.viewmodel.DeviceScanViewModel
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import device.binding.DeviceListBindingBase
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.login.listener.DensityUtil
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Several members are internal rather than private, so code elsewhere in the module, such as the
 * listener objects constructed with this fragment, can reach the binding, adapter, view model and
 * flags.
 */
class DeviceScanDialogFragment : DialogFragment() {

    // 整个弹窗的binding对象
    internal var binding: DeviceListBindingBase? = null

    /**
     * Null until onViewCreated assigns it. Kept so the Bluetooth-off handler can refresh the list
     * after clearing it.
     */
    internal var adapter: SampleAdapter<LifeHealthDeviceClient>? = null

    /**
     * Pixel size of the default display, read once in onCreate and used by onResume to size the
     * window. Both stay 0 if the fragment had no activity in onCreate.
     */
    private var screenHeight = 0
    private var screenWidth = 0
    private var flagH = false
    /**
     * Chooses which support page the footer link opens and whether the host activity is finished
     * afterwards.
     */
    internal var fromWatchList = false
    // Set when the user starts a connect from this dialog; the STATE_CONNECTED observer then closes it.
    internal var connectRequested = false
    /**
     * Built on first use and then reused, so repeated Bluetooth-off events show the same dialog
     * instead of stacking new ones.
     */
    private var bluetoothDialog: CurrencyDialog? = null

    private val tag = "DeviceScanDialogFragment"
    internal val logTag get() = tag
    /**
     * Resolved through Koin the first time it is accessed.
     */
    internal val deviceManager: IDeviceManagerSpi by inject()

    /**
     * Koin view model scoped to this fragment. It holds deviceList, deviceMap and scanState, which
     * the UI reads.
     */
    internal val viewModel: DeviceScanViewModel by viewModel()

    // 打开二维码识别页面的Launcher
    private val scanLauncher = registerForActivityResult(ScanContract(), DeviceQrCodeResultCallback(this))

    /**
     * Builds the cancelable enable-Bluetooth prompt only once. After that it just shows the prompt
     * in this fragment's child manager.
     */
    fun showBluetoothEnableDialog() {
        if (bluetoothDialog == null) {
            requireContext().applicationContext
            val bean = DialogBean()
            bean.mTitleHorizontalCenter = true
            bean.mMessage = getString(R.string.device_dialog_content_bluetooth_enable)
            bean.mCancelable = true
            bean.mIsFromAct = true
            bean.mTitle = getString(R.string.common_reminder)
            val positiveText = getString(R.string.device_dialog_positive_bluetooth_enable)
            val positiveListener = BluetoothEnableDialogListener(this)
            bean.mPositiveButtonText = positiveText
            bean.mPositiveOnClickListener = positiveListener
            val negativeText = getString(R.string.device_dialog_negative_bluetooth_enable)
            val negativeListener = DismissDialogListener()
            bean.mNegativeButtonText = negativeText
            bean.mNegativeOnClickListener = negativeListener
            bean.mOnCancelListener = DismissDialogAltListener()
            val dialog = CurrencyDialog()
            dialog.bean = bean
            bluetoothDialog = dialog
        }
        val isAdded = bluetoothDialog?.isAdded
        LogUtil.logInfo("$tag, showBluetoothEnableDialog() isAdded: $isAdded")
        // By this point bluetoothDialog is non-null, so isAdded is true or false. Showing is
        // skipped while the prompt is already added, which makes repeated calls harmless.
        if (isAdded == false) {
            bluetoothDialog?.showFragmentSafely(childFragmentManager, "showBluetoothEnableDialog", false)
        }
    }

    /**
     * Builds a new non-cancelable update prompt on every call. Unlike the Bluetooth prompt, it is
     * shown in the activity's fragment manager, so it is not a child of this dialog.
     */
    fun showUpdateDialog() {
        requireContext().applicationContext
        val bean = DialogBean()
        bean.mTitleHorizontalCenter = true
        bean.mTitle = getString(R.string.health_device_find_new_version)
        bean.mMessage = getString(R.string.health_device_new_version_description)
        bean.mCancelable = false
        bean.mIsFromAct = false
        val positiveText = getString(R.string.health_device_update_right_now)
        val positiveListener = object : OnDialogActionListener {
            override fun onAction(dialog: Dialog) {
                dialog.dismiss()
                // Dismisses first, then opens this app's store page through a VIEW intent. If no
                // app can handle the intent, startActivity throws ActivityNotFoundException, which
                // is logged and otherwise ignored.
                try {
                    // 跳转应用商店更新
                    requireActivity().startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + requireActivity().packageName)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    LogUtil.logError("google play activity not found ")
                }
            }
        }
        bean.mPositiveButtonText = positiveText
        bean.mPositiveOnClickListener = positiveListener
        val negativeText = getString(R.string.health_device_update_refuse)
        val negativeListener = DismissDialogCallback()
        bean.mNegativeButtonText = negativeText
        bean.mNegativeOnClickListener = negativeListener
        bean.mOnCancelListener = CancelDialogCallback()
        bean.mWindowTranslucentNavigation = true
        val dialog = CurrencyDialog()
        dialog.bean = bean
        dialog.showFragmentSafely(requireActivity().supportFragmentManager, "showUpdateDialog", false)
    }

    /**
     * Order of checks: the fragment must be attached; on API 31 and above, both BLUETOOTH_SCAN and
     * BLUETOOTH_CONNECT must already be granted; then Bluetooth must be on. Only then is the scan
     * delegated to the view model.
     */
    fun startBleScan() {
        Log.d(tag, "startBleScan:activity=$activity")
        val fragmentActivity = activity ?: return
        // Android 12+ 需要蓝牙扫描与连接权限
        if (Build.VERSION.SDK_INT >= 31) {
            val hasBleScanPermission = ContextCompat.checkSelfPermission(
                fragmentActivity,
                "android.permission.BLUETOOTH_SCAN"
            ) == PackageManager.PERMISSION_GRANTED
            Log.d(tag, "hasBleScanPermission=$hasBleScanPermission")
            if (!hasBleScanPermission) {
                // No permission is requested here. A missing grant closes the dialog, and
                // onDismiss then finishes the host activity.
                dismiss()
                return
            }
            val hasBleConnectPermission = ContextCompat.checkSelfPermission(
                fragmentActivity,
                "android.permission.BLUETOOTH_CONNECT"
            ) == PackageManager.PERMISSION_GRANTED
            Log.d(tag, "hasBleConnectPermission=$hasBleConnectPermission")
            if (!hasBleConnectPermission) {
                dismiss()
                return
            }
        }
        // With permissions in place but Bluetooth off, the enable prompt is shown instead of
        // scanning. The Bluetooth observer in onViewCreated restarts the scan once it turns on.
        if (!deviceManager.isBluetoothEnable()) {
            showBluetoothEnableDialog()
            return
        }
        Log.d(tag, "mDeviceScanViewModel.startBleScan()")
        viewModel.startBleScan()
    }

    fun stopBleScan() {
        // Calls the device manager directly rather than going through the view model.
        deviceManager.stopBleScan()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels
        // Empties the shared list in place, so a new dialog does not start with stale results.
        // In-place mutation does not notify observers.
        viewModel.deviceList.value?.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // DialogFragment creates its dialog before onCreateView, so in dialog mode the window can
        // be styled here. It slides in with the bottom animation, draws on a transparent
        // background with no decor padding, and ignores outside touches.
        dialog?.let { dialog ->
            dialog.window?.attributes?.windowAnimations = R.style.Device_BottomDialog_Animation
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.decorView?.setPadding(0, 0, 0, 0)
            dialog.setCanceledOnTouchOutside(false)
        }
        binding = DataBindingUtil.inflate<DeviceListBindingBase>(inflater, R.layout.device_fragment_scan, container, false)
        // Safe to assert because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Any exception while stopping the animation is logged, so binding is still cleared and
        // the scan still stopped afterwards.
        try {
            // 停止动画播放
            binding!!.deviceScanAv.stopPlay()
        } catch (e: Exception) {
            LogUtil.logError("$tag, onDestroyView() error: ${e.message}")
        }
        super.onDestroyView()
        binding = null
        // Stops scanning once the view is gone, so results are not produced for a list that no
        // longer exists.
        deviceManager.stopBleScan()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every path that closes the dialog, including the close button and missing permissions,
        // also ends the hosting activity.
        activity?.finish()
    }

    override fun onResume() {
        super.onResume()
        LogUtil.logDebug("$tag,onResume")
        dialog?.window?.let { window ->
            window.setDimAmount(0.2f)
            window.decorView.setBackgroundColor(Color.TRANSPARENT)
            window.navigationBarColor = Color.WHITE
            window.statusBarColor = Color.WHITE
            val attributes = window.attributes
            // Width is the screen minus the horizontal margin on both sides. For example, 1080 px
            // with a 24 px margin gives 1080 - 48 = 1032 px. getDimension is truncated by toInt.
            attributes.width = screenWidth - resources.getDimension(R.dimen.scan_dialog_margin_hor).toInt() * 2
            // Height leaves only the top margin free. For example, 2400 px with a 200 px margin
            // gives 2200 px, and the bottom gravity keeps the sheet anchored to the bottom edge.
            attributes.height = screenHeight - resources.getDimension(R.dimen.scan_dialog_margin_top).toInt()
            attributes.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            window.attributes = attributes
        }
    }

    /**
     * 检测网络，扫描二维码与蓝牙扫描
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 检测网络是否联通
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo means there is no default network. Being offline only shows a
        // toast; scanning still proceeds.
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo == null || !networkInfo.isConnected) {
            ToastUtil.showForce(requireContext(), getString(R.string.common_network_not_available))
        }

        // All view wiring below is skipped if the fragment is not attached to an activity.
        if (activity != null) {
            requireActivity().adaptTaskBarInsets(binding!!.root)

            binding!!.viewModel = viewModel
            // Needed so the view model's LiveData bound in the layout updates the views.
            binding!!.lifecycleOwner = viewLifecycleOwner

            // 开始扫描提示文字区域
            val tipLp = binding!!.deviceTvClick.layoutParams as LinearLayout.LayoutParams
            // 扫描按钮区域
            val titleLp = binding!!.deviceTvScan.layoutParams as LinearLayout.LayoutParams
            // Both layout params objects are handed to the updater, which can change them in place
            // on each scanState change.
            viewModel.scanState.observe(this, EmptyStateWeightUpdater(tipLp, titleLp)::invoke)

            // 按导航模式设置底部间距：手势导航固定26dp，虚拟按键导航为导航栏高度+5dp
            val footerLp = binding!!.tvSupportDevice.layoutParams as ConstraintLayout.LayoutParams
            // Any non-zero navigation_mode counts as gesture navigation. If the setting is absent,
            // it reads as 0 and the virtual-button branch is used.
            val isGestureMode = Settings.Secure.getInt(requireContext().contentResolver, "navigation_mode", 0) != 0
            if (isGestureMode) {
                footerLp.bottomMargin = DensityUtil.dp(26)
            } else {
                val resources: Resources = requireContext().resources
                //获取虚拟按键的高度
                var navigationBarHeight = 0
                val resourceId: Int =
                    resources.getIdentifier("navigation_bar_height", "dimen", "android")
                // The framework's navigation_bar_height dimen is used when it exists; otherwise
                // the height stays 0. For example, a 126 px bar and a dp(5) of 15 px give a 141 px
                // bottom margin.
                if (resourceId > 0) {
                    navigationBarHeight = resources.getDimensionPixelSize(resourceId)
                }
                footerLp.bottomMargin = DensityUtil.dp(5) + navigationBarHeight
            }
            // 关闭按钮
            binding!!.deviceIvCloseScan.setTouchListener()
            binding!!.deviceIvCloseScan.setOnClickListener(DeviceScanCloseClickListener(this))
            // 开始扫描提示按钮
            binding!!.deviceTvClick.setDebouncedClickListener {
                Log.d(tag, "DeviceScanDialogFragment onViewCreated click startBleScan()")
                // The debounced listener keeps rapid taps from starting several scans.
                startBleScan()
            }
            // 扫描按钮
            binding!!.deviceTvScan.setDebouncedClickListener {
                // QR scanning is allowed only with Bluetooth on. It opens ScanQrCodeActivity
                // limited to QR codes, and the result arrives in the callback registered as
                // scanLauncher.
                if (deviceManager.isBluetoothEnable()) {
                    val options = ScanOptions().setCaptureActivity(ScanQrCodeActivity::class.java)
                    options.setDesiredBarcodeFormats(ScanOptions.QR_CODE)
                    scanLauncher.launch(options)
                } else {
                    Log.d(tag, "DeviceScanDialogFragment onViewCreated click scan-button")
                    showBluetoothEnableDialog()
                }
            }
            // 支持表单链接
            binding!!.tvSupportDevice.setDebouncedClickListener {
                // From the watch list, the push variant of the support page opens and the host
                // activity closes. Otherwise the other page opens and this dialog stays.
                if (fromWatchList) {
                    FlutterUtil.openPage(requireContext(), "id_flutter_push_support_watch_list", null, fromWatchList)
                    requireActivity().finish()
                } else {
                    FlutterUtil.openPage(requireContext(), "id_support_watch_list", null, fromWatchList)
                }
            }

            // 播放动画：先将资源文件复制到缓存目录
            val inputStream: InputStream = requireContext().assets.open("animation/anim_search_ripple.mp4")
            // The asset is written to one fixed cache file, which is overwritten each time the
            // view is created.
            val vapPath = requireContext().cacheDir.path + File.separator + "vap_temp.mp4"
            val vapFile = File(vapPath)
            // use closes both streams even if a read or write throws.
            inputStream.use {
                FileOutputStream(vapPath).use { outputStream ->
                    val buffer = ByteArray(1024)
                    while (true) {
                        val read = inputStream.read(buffer)
                        // read returns -1 at the end of the stream. Any non-positive count ends
                        // the copy.
                        if (read <= 0) {
                            break
                        }
                        outputStream.write(buffer, 0, read)
                    }
                }
            }
            // Playback starts only after the copy has finished and the output stream is closed.
            binding!!.deviceScanAv.startPlay(vapFile, true)

            // distinctUntilChanged drops repeats of the same value. Each real change stops the
            // current scan first, so the scan restarted below never overlaps the old one.
            deviceManager.bluetoothEnableLiveData.distinctUntilChanged().observe(viewLifecycleOwner) { bluetoothEnable: Boolean ->
                LogUtil.logInfo("$tag, getBluetoothEnableLiveData() bluetoothEnable: $bluetoothEnable")
                this.stopBleScan()
                if (!bluetoothEnable) {
                    // 蓝牙关闭了
                    viewModel.deviceMap.clear()
                    // On Bluetooth off, both the map and the list are emptied. The list is
                    // replaced through postValue, which applies asynchronously on the main thread.
                    viewModel.deviceList.postValue(ArrayList())
                    adapter?.notifyDataSetChanged()
                    showBluetoothEnableDialog()
                } else {
                    // On Bluetooth on, the enable prompt is dismissed if it is showing, then the
                    // scan restarts and rechecks permissions.
                    if (bluetoothDialog?.dialog?.isShowing == true) {
                        bluetoothDialog?.dismiss()
                    }
                    startBleScan()
                }
            }
            // The three collectors run side by side in the fragment's lifecycleScope and are
            // cancelled together when that scope ends.
            lifecycleScope.launch {
                launch { observeScanResult() }
                launch { observeScanState() }
                launch { observeConnectStateWithMac() }
            }

            // 列表适配
            val itemClickListener = object : ItemViewClickListener<LifeHealthDeviceClient>() {
                override fun onClick(view: View, data: LifeHealthDeviceClient?) {
                    super.onClick(view, data)
                    lifecycleScope.launch {
                        // Null items are ignored. onDeviceClick runs inside a coroutine launched
                        // on lifecycleScope.
                        if (data != null) onDeviceClick(data)
                    }
                }
            }
            val scanAdapter = SampleAdapter(
                viewLifecycleOwner,
                viewModel.deviceList as LiveData<List<LifeHealthDeviceClient>>,
                R.layout.device_item_scan_result_device,
                5,
                40,
                viewModel,
                0,
                null,
                null,
                itemClickListener,
                3
            )
            // Stored so the Bluetooth-off handler can call notifyDataSetChanged.
            adapter = scanAdapter
            binding!!.deviceRv.layoutManager = LinearLayoutManager(context)
            binding!!.deviceRv.adapter = scanAdapter
            Log.d(tag, "DeviceScanDialogFragment onViewCreated startBleScan()")
            // The first scan starts only after the observers, collectors and adapter are in place,
            // so its results have somewhere to go.
            startBleScan()
        }
    }
}
