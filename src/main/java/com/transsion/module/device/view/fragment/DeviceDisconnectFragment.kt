/*
 * Shows a card for the most recent device in the connection history and lets the user reconnect or
 * unbind it. onViewCreated fills the name and image from the first history device. It wires the
 * title tap to a delete confirmation and the subtitle tap to a login check followed by
 * checkPermissionsAndReconnect. While the view is STARTED it collects connectStateFlow to switch
 * between the card and the loading view. A reconnect first checks Bluetooth and location
 * permissions on Android 12 and later, then shows bluetoothEnableDialog if the adapter is off, and
 * otherwise connects straight away.
 */
package com.transsion.module.device.view.fragment

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import device.binding.DeviceItemBindingBase
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.bean.DialogBean
import com.transsion.common.flutter.FlutterDataUtil
import com.transsion.common.step.StepSource
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.hasAllPermissions
import com.transsion.common.utils.setDebouncedClickListener
import com.transsion.common.utils.showFragmentSafely
import com.transsion.common.view.CurrencyDialog
import com.transsion.common.view.OnDialogActionListener
import com.transsion.common.view.SensorBindingFragment
import com.transsion.module.device.viewmodel.DeviceConnectedListViewModel
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.device.ConnectReason
import com.transsion.spi.devicemanager.device.ConnectState
import app.login.listener.DensityUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Every UI update goes through binding!!, so these paths may only run while the view exists,
 * between onViewCreated and onDestroyView.
 */
class DeviceDisconnectFragment : SensorBindingFragment<DeviceItemBindingBase>() {
    /**
     * Resolved through Koin on the first getDeviceManager call, so the click handlers, dialogs and
     * companion all share one instance.
     */
    private val deviceManagerLazy: Lazy<IDeviceManagerSpi> = inject()

    /**
     * Scoped to this fragment by viewModels, so it is cleared together with the fragment and not
     * with the activity.
     */
    private val connectedListViewModel by viewModels<DeviceConnectedListViewModel>()
    private val tag = "DeviceDisconnectFragment"

    // True while the fragment is attached and its view exists, so a deferred action may touch the UI.
    private val isViewActive: Boolean
        get() = isAdded && view != null

    /**
     * The root is inflated with attachToParent false, so group only supplies layout params and the
     * view is not added to it here.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): DeviceItemBindingBase {
        return DeviceItemBindingBase.inflate(inflater, group, false)
    }

    /**
     * Built on first access and reused after that, so the observer in onViewCreated and every
     * later show refer to one dialog instance; getString needs the fragment to be attached when it
     * is first read.
     */
    private val bluetoothEnableDialog by lazy {
        val dialogBean = DialogBean().apply {
            mTitleHorizontalCenter = true
            mMessage = getString(com.transsion.module.device.R.string.device_dialog_content_bluetooth_enable)
            mCancelable = true
            mTitle = getString(com.transsion.module.device.R.string.common_reminder)
            mPositiveButtonText = getString(com.transsion.module.device.R.string.device_dialog_positive_bluetooth_enable)
            mPositiveOnClickListener = OnDialogActionListener { dialog ->
                dialog.dismiss()
                // Runs on Dispatchers.IO so the polling delays below do not block the main thread;
                // the activity null check is done before any requireActivity call.
                CoroutineScope(Dispatchers.IO).launch {
                    val activity = this@DeviceDisconnectFragment.activity
                    if (activity == null) {
                        LogUtil.logError("$tag, Fragment not attached to an activity")
                        return@launch
                    }

                    val bluetoothManager = requireActivity().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // On Android 12 and later, the scan and connect permissions are appended
                        // to the permission array shared with DeviceConnectedFragment before the
                        // check below.
                        DeviceConnectedFragment.locationPermissions += arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
                    }

                    // If any permission is missing, the enable step stops here and only a log line
                    // records it; no prompt is shown.
                    if (!requireActivity().hasAllPermissions(DeviceConnectedFragment.locationPermissions.toList().toTypedArray())) {
                        LogUtil.logVerbose("$tag, has no permissions")
                        return@launch
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // BLUETOOTH_CONNECT is checked again on its own because adapter.enable()
                        // needs it on Android 12 and later.
                        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                            LogUtil.logVerbose("$tag,  no bluetooth_connect permissions")
                            return@launch
                        }
                    }

                    // When enable() returns false, the code falls back to the system
                    // request-enable screen and stops; the reconnect below does not run in that
                    // case.
                    val enable = bluetoothManager.adapter.enable()
                    LogUtil.logVerbose("$tag,  bluetoothManager.adapter.enable()=$enable")
                    if (!enable) {
                        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        activity.startActivityForResult(enableBtIntent, 100)
                        LogUtil.logVerbose("$tag,  BluetoothAdapter.ACTION_REQUEST_ENABLE")
                        return@launch
                    }

                    // Poll up to 20 times, 200 ms apart, until the adapter reports enabled
                    var n = 0
                    // Polls for up to 20 × 200 ms, about 4 s. The loop ends early once the adapter
                    // reports enabled; on timeout it just breaks and carries on to the reconnect
                    // anyway.
                    while (!getDeviceManager().isBluetoothEnable()) {
                        LogUtil.logDebug("delay 200ms")
                        delay(200)
                        if (++n >= 20) {
                            break
                        }
                    }

                    delay(200)
                    LogUtil.logDebug("$tag#bluetoothEnableDialog, open bluetooth: mIDeviceManagerSpi.isBluetoothEnable()=${getDeviceManager().isBluetoothEnable()}")

                    // Reconnects only the first history device, with reason CLICK_RECONNECT; an
                    // empty history does nothing.
                    getDeviceManager().getHistoryConnectDeviceAsync().firstOrNull()?.let { device ->
                        getConnectedListViewModel().connectDevice(device, ConnectReason.CLICK_RECONNECT)
                    }
                }
            }
            mNegativeButtonText = getString(com.transsion.module.device.R.string.device_dialog_negative_bluetooth_enable)
            mNegativeOnClickListener = OnDialogActionListener { dialog -> dialog.dismiss() }
            mOnCancelListener = OnDialogActionListener { dialog -> dialog.dismiss() }
        }
        // The bean is attached to one CurrencyDialog, and that same object is what the lazy
        // property returns each time.
        CurrencyDialog().apply { bean = dialogBean }
    }

    /**
     * CONNECTING and CONNECTED both hide the card container and show the loading view; every other
     * state shows the container and hides the loading view.
     */
    private fun updateConnectStateViews(connectState: ConnectState) {
        val viewBinding = binding!!
        viewBinding.container.visibility = if (connectState == ConnectState.STATE_CONNECTING) {
            View.GONE
        } else if (connectState == ConnectState.STATE_CONNECTED) {
            View.GONE
        } else {
            View.VISIBLE
        }
        viewBinding.loadingView.visibility = if (connectState == ConnectState.STATE_CONNECTING) {
            View.VISIBLE
        } else if (connectState == ConnectState.STATE_CONNECTED) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Besides the view lifecycle scope, this also clears the shared SeltaLioUtil callback and
     * cancels its job.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        SeltaLioUtil.callback = null
        SeltaLioUtil.job?.cancel()
        viewLifecycleOwner.lifecycleScope.cancel()
    }

    override fun onResume() {
        super.onResume()
        val loadingView = binding!!.loadingView
        // Starts the loading animation only when the view's mVisibilityChangedReStartAnim flag is
        // false.
        if (!loadingView.mVisibilityChangedReStartAnim) {
            loadingView.startLoading()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = binding!!
        val mConnectedListViewModel = getConnectedListViewModel()

        if (isAdded) {
            val density = resources.displayMetrics.densityDpi
            // Below 450 dpi the icon's top margin becomes 15 dp and the container's bottom margin
            // 30 dp, both converted to pixels.
            if (density < 450) {
                binding!!.iconView.layoutParams.let {
                    (it as ConstraintLayout.LayoutParams).topMargin = DensityUtil.dpToPx(15)
                }
                binding!!.container.layoutParams.let {
                    (it as ConstraintLayout.LayoutParams).bottomMargin = DensityUtil.dpToPx(30)
                }
            }
        }

        // Closes the enable prompt as soon as Bluetooth reports on; the isAdded check skips
        // dismiss when the dialog is not showing.
        getDeviceManager().bluetoothEnableLiveData.observe(viewLifecycleOwner, Observer<Boolean> { enable ->
            if (enable == true && bluetoothEnableDialog.isAdded) {
                bluetoothEnableDialog.dismiss()
            }
        })

        // Read once here; both click handlers reuse this same reference and take its first element
        // at click time.
        val historyConnectDeviceAsync = getDeviceManager().getHistoryConnectDeviceAsync()
        historyConnectDeviceAsync.firstOrNull()?.let { device ->
            viewBinding.nameView.text = device.deviceName
            // Prefers bigImageUrl; a null or empty value falls back to imageUrl, since
            // TextUtils.isEmpty treats null as empty.
            val imageUrl = if (TextUtils.isEmpty(device.bigImageUrl)) device.imageUrl else device.bigImageUrl
            LogUtil.logDebug("$tag,imageUrl=$imageUrl")
            Glide.with(requireContext())
                .load(imageUrl)
                .placeholder(com.transsion.module.device.R.drawable.device_image_banner_empty_watch)
                .into(viewBinding.iconView)
            // Sets the initial card state from the device's own field before connectStateFlow
            // delivers anything.
            updateConnectStateViews(device.mConnectState)
        }

        // A title tap opens a delete confirmation; with no history device the coroutine returns
        // before any dialog is built.
        viewBinding.titleView.setDebouncedClickListener {
            val device = historyConnectDeviceAsync.firstOrNull()
            LogUtil.logDebug("$tag,deviceBtnDelDevice.setOnDebounceListener---device=$device")
            lifecycleScope.launch {
                device ?: return@launch

                val dialogBean = DialogBean().apply {
                    mTitleHorizontalCenter = true
                    mMessage = getString(com.transsion.module.device.R.string.health_device_sure_delete)
                    mCancelable = true
                    mPositiveButtonColor = android.graphics.Color.parseColor("#FFFC4C3F")
                    mPositiveButtonText = getString(com.transsion.module.device.R.string.device_delete)
                    mPositiveOnClickListener = OnDialogActionListener { dialog ->
                        dialog.dismiss()
                        lifecycleScope.launch {
                            val lockedHistoryList = ArrayList<String>()
                            // Aborts the unbind while the view model's history list has no value
                            // yet.
                            if (getConnectedListViewModel().historyListLiveData.value == null) return@launch
                            // Steps run in this order: mark the MAC as not connected, unbind,
                            // reset the step source to MOBILE, then remove the MAC from the
                            // connected clients.
                            getConnectedListViewModel().connectStatusMap.put(device.mac, false)
                            device.unbind(device.mac)
                            lockedHistoryList.add(device.mac)
                            FlutterDataUtil.saveStepSourceToLocal(requireContext(), StepSource.MOBILE)
                            getDeviceManager().removeConnectedClient(lockedHistoryList)
                            delay(200)
                        }
                    }
                    mNegativeButtonText = getString(com.transsion.module.device.R.string.device_dialog_negative_bluetooth_enable)
                    mNegativeOnClickListener = OnDialogActionListener { dialog -> dialog.dismiss() }
                }
                CurrencyDialog().apply { bean = dialogBean }.showFragmentSafely(requireActivity().supportFragmentManager, "showUntyingDialog", false)
            }
        }

        // A subtitle tap starts a reconnect, but only for an existing history device and a
        // logged-in user.
        viewBinding.subtitleView.setDebouncedClickListener {
            val device = historyConnectDeviceAsync.firstOrNull()
            LogUtil.logDebug("$tag,deviceBtnRelinkDevice.setOnDebounceListener---device=$device")
            lifecycleScope.launch {
                device ?: return@launch
                // When ensureLoggedIn returns true, the code below sends the event and reconnects;
                // otherwise it returns. The trailing block does the same work but is guarded by
                // isViewActive, so it does nothing once the view is gone.
                val isLoggedIn = SeltaLioUtil.ensureLoggedIn(requireActivity(), requireActivity().supportFragmentManager) {
                    if (this@DeviceDisconnectFragment.isViewActive) {
                        val bundle = bundleOf("status" to "device card")
                        AthenaUtil.sendAthenaData(bundle, "device_connected")
                        checkPermissionsAndReconnect(this@DeviceDisconnectFragment)
                    }
                }
                if (!isLoggedIn) return@launch
                val bundle = Bundle()
                bundle.putString("status", "device card")
                AthenaUtil.sendAthenaData(bundle, "device_connected")
                checkPermissionsAndReconnect(this@DeviceDisconnectFragment)
            }
        }

        // repeatOnLifecycle restarts the collection on each start and stops it on each stop;
        // collectLatest drops an update still in progress when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getDeviceManager().connectStateFlow.collectLatest { connectState ->
                    if (!isAdded) return@collectLatest
                    LogUtil.logInfo("$tag#getConnectStateFlow(), state: $connectState")
                    updateConnectStateViews(connectState)
                }
            }
        }
    }

    /**
     * Every caller goes through this accessor, so the injected Lazy is resolved only once.
     */
    private fun getDeviceManager(): IDeviceManagerSpi {
        return deviceManagerLazy.value
    }

    // the delegated property above already has a JVM getter of this name
    @JvmName("connectedListViewModelOrCreate")
    private fun getConnectedListViewModel(): DeviceConnectedListViewModel {
        return connectedListViewModel
    }

    companion object {
        /**
         * Checks run in a fixed order. On Android 12 and later, a missing permission opens the
         * settings dialog and ends the call. If Bluetooth is off, the enable prompt is shown. Only
         * when both pass does the first history device connect.
         */
        fun checkPermissionsAndReconnect(fragment: DeviceDisconnectFragment) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val permissions = arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )

                // All four permissions must be granted. If fine location is already granted, the
                // message asks for nearby-devices access; otherwise it asks for precise location.
                if (fragment.isAdded && !fragment.requireActivity().hasAllPermissions(permissions)) {
                    val content = fragment.requireContext().getString(
                        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                            com.transsion.module.device.R.string.device_dialog_content_nearby_devices_permission
                        } else {
                            com.transsion.module.device.R.string.device_dialog_content_precise_location_permission
                        }
                    )

                    // mMessage takes a plain string, so the HTML-parsed text is flattened with
                    // toString, which keeps the text but drops any styling.
                    val spannedContent = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
                    val dialogBean = DialogBean().apply {
                        mTitleHorizontalCenter = true
                        mMessage = spannedContent.toString()
                        mTitle = fragment.getString(com.transsion.module.device.R.string.common_reminder)
                        mCancelable = true
                        mPositiveButtonText = fragment.requireContext().getString(com.transsion.module.device.R.string.device_dialog_positive_location_permission)
                        mPositiveOnClickListener = OpenAppSettingsAction(fragment)
                        mNegativeButtonText = fragment.getString(com.transsion.module.device.R.string.device_dialog_negative_bluetooth_enable)
                        mNegativeOnClickListener = DialogDismissAction11()
                        mOnCancelListener = DialogDismissAction12()
                    }
                    CurrencyDialog().apply { bean = dialogBean }.showFragmentSafely(fragment.parentFragmentManager, "showManualOpenPermissionDialog", false)
                    // Returning here means no Bluetooth check or connect happens until the
                    // permissions are granted.
                    return
                }
            }

            // With Bluetooth off, the prompt appears only while the fragment is attached, but the
            // method returns either way without connecting.
            if (!fragment.getDeviceManager().isBluetoothEnable()) {
                if (fragment.isAdded) {
                    fragment.bluetoothEnableDialog.showFragmentSafely(fragment.requireActivity().supportFragmentManager, "showBluetoothEnableDialog", false)
                }
                return
            }

            // Here the connect is sent with reason CLICK_DISCONNECT, unlike the CLICK_RECONNECT
            // sent from the enable dialog.
            fragment.getDeviceManager().getHistoryConnectDeviceAsync().firstOrNull()?.let { device ->
                fragment.getConnectedListViewModel().connectDevice(device, ConnectReason.CLICK_DISCONNECT)
            }
        }
    }
}
