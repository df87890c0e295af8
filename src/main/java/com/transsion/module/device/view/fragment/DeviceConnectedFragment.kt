/*
 * Drives the connected-device screen: when the view is created it reads the connected device from
 * deviceManager, caches its pid, MAC and sales market, and starts view-scoped collectors for
 * connection state, firmware upgrades, battery and find-watch events. LiveData from
 * DeviceConnectedListViewModel decides when the firmware update dialog shows and whether the
 * clContent panel is visible. For the IN market and pids in Contants.ALCATEL_PIDS it runs a
 * two-step permission guide. onResume shows the call reminder guide, and confirming it, or finding
 * it already shown, posts option11LiveData, which opens the message reminder guide. Which guides
 * were shown is saved in SharedPreferences per pid, and every dialog is a CurrencyDialog on
 * childFragmentManager.
 */
package com.transsion.module.device.view.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import device.binding.DeviceConnectedBindingBase
import com.transsion.baselib.utils.AthenaUtil
import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.bean.DialogBean
import com.transsion.common.global.Contants
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.setDebouncedClickListener
import com.transsion.common.utils.showFragmentSafely
import com.transsion.common.view.CurrencyDialog
import com.transsion.common.view.OnDialogActionListener
import com.transsion.common.view.SensorBindingFragment
import com.transsion.module.device.R
import com.transsion.module.device.bean.HistoryConnectDeviceEntity
import com.transsion.module.device.viewmodel.DeviceConnectedListViewModel
import com.transsion.spi.device.ITCircleEventSpi
import com.transsion.spi.device.TCircleEvent
import com.transsion.spi.device.TCircleItemClickListener
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.bean.TransSalesMarket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.java.KoinJavaComponent
import display.dp

class DeviceConnectedFragment : SensorBindingFragment<DeviceConnectedBindingBase>() {

    /**
     * Resolved lazily through Koin. It supplies the connected device plus the connection-state and
     * battery flows collected in onViewCreated.
     */
    internal val deviceManager by inject<IDeviceManagerSpi>()
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DeviceConnectedBindingBase {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        return DeviceConnectedBindingBase.inflate(inflater, container, false)
    }


    companion object {
        @JvmField
        var locationPermissions = arrayOf(
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * The cast always holds here because createBinding only returns DeviceConnectedBindingBase.
     */
    private fun getBinding(): DeviceConnectedBindingBase {
        return binding as DeviceConnectedBindingBase
    }

    val viewModel by viewModels<DeviceConnectedListViewModel>()

    private var isInitialized = true

    /**
     * Linked map, so keys keep their insertion order. false means the guide has not been shown
     * yet. Each key is also the suffix of the SharedPreferences key "$pid-$key". Values are loaded
     * in onViewCreated and set to true when a guide is dismissed.
     */
    private val permissionGuideStates = linkedMapOf(
        "is_already_show_call_reminder_permission_guide" to false,
        "is_already_show_message_reminder_permission_guide" to false
    )
    /**
     * Starts true. showPermissionGuideDialog sets it true again and clears it on dismiss or on the
     * positive button.
     */
    @JvmField
    internal var isDialogShowing = true

    /**
     * pid and macAddress stay empty, and salesMarket stays OP, until onViewCreated finds a
     * connected device. With no device the IN-market guide branches never run.
     */
    var pid =  ""
    var macAddress =  ""
    var salesMarket: TransSalesMarket? = TransSalesMarket.OP

    /**
     * replay = 1 gives new collectors the latest state. With DROP_OLDEST and two extra slots,
     * emitting never suspends, and tryEmit always succeeds.
     */
    internal val eventFlow = MutableSharedFlow<StateHolder>(
        replay = 1,
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Looked up from Koin on first access, which is the FindWatchEvent collector in onViewCreated
     * or its helpers.
     */
    internal val tCircleEventSpi: ITCircleEventSpi by lazy {
        KoinJavaComponent.get(ITCircleEventSpi::class.java)
    }

    /**
     * Function rows trigger the find-device action with showHint null, so only the view tag
     * decides the toast. Untying rows open the confirm dialog only when needUnBindDialog is true.
     * Any other entity type is ignored.
     */
    private val tCircleUiEventListener = object : TCircleItemClickListener {
        override fun onItemClicked(entity: Any, view: View?, needUnBindDialog: Boolean) {
            when (entity) {
                is HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity -> {
                    onFindDeviceClicked(entity, view, null)
                }

                is HistoryConnectDeviceEntity.HistoryConnectDeviceUntyingEntity -> {
                    if (needUnBindDialog) {
                        showUntyingDialog(entity)
                    }
                }
            }
        }
    }

    sealed class StateHolder {
        object EmptyState : StateHolder()
    }

    /**
     * Once true, the option9 observer keeps clContent hidden even if option9 later turns true.
     */
    internal var isCloseRequested = false
    internal var mIsFirstConnect = true
    internal val tCircleListener by lazy { DeviceItemClickListener(this) }
    /**
     * Reset to false on every onResume and checked first by the option11 observer.
     */
    internal var isMessageGuideHandled = false
    private var isPermissionGuideShowing = false
    /**
     * Holds the T-Circle listening coroutine so onDestroyView can cancel it.
     */
    private var tCircleJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.logVerbose("DeviceConnectedFragment, onViewCreated() $savedInstanceState")
        // When the fragment has no activity, this whole block is skipped. No device is read and
        // the IN-market checks below see the default OP market.
        activity?.let { activity ->
            setupTCircleEventListening()
            setupTCircleUiEventHandler()

            // Each withContext suspends until it is done, so loadFirstConnectState finishes before
            // initData, and initData before the firmware check. This uses the fragment's scope,
            // not the view's, so it keeps running past onDestroyView.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    loadFirstConnectState()
                }
                withContext(Dispatchers.Main) {
                    viewModel.initData()
                }
                withContext(Dispatchers.IO) {
                    viewModel.pageSwitchCheckFirmwareDialog()
                }
            }

            // This runs synchronously before the salesMarket check below, so that check sees the
            // device's own market.
            deviceManager.getConnectedDevice()?.let { deviceEntity ->
                pid = deviceEntity.pid
                macAddress = deviceEntity.getMacAddress()
                salesMarket = deviceEntity.queryDeviceSalesMarket()

                // The battery collection is tied to the view lifecycle and stops at onDestroyView.
                setupDevice(viewLifecycleOwner.lifecycleScope, deviceEntity, activity)
            }
        }


        // The dialog opens only for a true value while the fragment is visible and a connected
        // client is known. The MAC comes from that client, not from macAddress.
        viewModel.firmwareDialogLiveData.observe(viewLifecycleOwner, Observer {
            viewModel.connectedClientLiveData.value?.let { device ->
                if (it && isVisible) {
                    showDeviceUpdateDialog(device.mac)
                }
            }
        })

        viewModel.option9LiveData.observe(viewLifecycleOwner, Observer {
            // For example, option9 true after the user closed the panel still leaves it hidden.
            getBinding().clContent.isVisible = it && !isCloseRequested
        })

        if (salesMarket == TransSalesMarket.IN) {
            if (pid in Contants.ALCATEL_PIDS) {
                // Restore which permission guides were already shown for this device
                val sp = requireContext().getSharedPreferences(
                    "permissionGuideState", Context.MODE_PRIVATE
                )
                permissionGuideStates.keys.forEach {
                    // For pid "P1" this reads, for example,
                    // "P1-is_already_show_call_reminder_permission_guide". Missing entries default
                    // to false.
                    permissionGuideStates[it] = sp.getBoolean("$pid-$it", false)
                }
                viewModel.option11LiveData.observe(viewLifecycleOwner, Observer {
                    if (it) {
                        // isPermissionGuideShowing stays true while a guide is open. Either
                        // button or closing the guide clears it,
                        // so until then this observer returns early.
                        if (isMessageGuideHandled || isPermissionGuideShowing) return@Observer
                        // Compared with == false, so the guide shows only for a recorded false,
                        // never for a missing key.
                        if (permissionGuideStates["is_already_show_message_reminder_permission_guide"] == false) {
                            isPermissionGuideShowing = true
                            showPermissionGuideDialog("is_already_show_message_reminder_permission_guide",getString(R.string.device_enable_message_reminder),
                                getString(R.string.device_enable_message_reminder_tips),
                                "msg_reminder"
                            ) {
                                OpenAppMesAction(this@DeviceConnectedFragment).invoke()
                            }
                        }
                    }
                })
            }
        }

        // These collectors live on the view's lifecycleScope and stop at onDestroyView. Callbacks
        // that touch binding still check the view first, as
        // updateBatteryIcon does.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each collector is its own child coroutine, so a flow that never completes does not
            // block the others. Connection state is only logged.
            launch {
                deviceManager.connectStateFlow.collect {
                    LogUtil.logDebug("isDeviceConnectSharedFlow $it $pid")
                }
            }
            launch {
                observeFirmwareUpgrade()
            }
            launch {
                deviceManager.getConnectDeviceBatteryFlow().collect {
                    updateBatteryIcon(it.battery, it.isCharging)
                }
            }
            launch {
                tCircleEventSpi.tCircleEventFlow.filterIsInstance<TCircleEvent.FindWatchEvent>().collect {
                    // Every FindWatchEvent starts an automatic device search. Other event types
                    // are filtered out.
                    autoSearchDevice()
                }
            }
        }

        // Hides the panel right away and sets the flag so option9 cannot reopen it. The click is
        // then saved on IO.
        getBinding().root.findViewById<View>(R.id.iv_cancel).setDebouncedClickListener {
            isCloseRequested =true
            getBinding().clContent.isVisible = false
            lifecycleScope.launch(Dispatchers.IO) {
                saveAiServiceExpirationClick()
            }
        }
        // The integer width is two thirds of the screen minus two 16f.dp margins. With a 1080 px
        // screen and 16f.dp = 48, that is 720 - 96 = 624 px.
        getBinding().tvTips1.maxWidth = (requireContext().resources.displayMetrics.widthPixels * 2 / 3 - 16f.dp * 2)
        getBinding().root.findViewById<View>(R.id.view_transparent).setDebouncedClickListener {
            getBinding().clContent.isVisible =false
            lifecycleScope.launch(Dispatchers.IO) {
                isCloseRequested =true
                saveAiServiceExpirationClick()
            }
        }
    }

    /**
     * Returns early once the view is gone, because the battery collector can deliver after the
     * fragment detaches. Charging overrides the level. A level of 45 maps to state5, while values
     * outside 0..100 match no branch and leave the icon unchanged.
     */
    internal fun updateBatteryIcon(batteryLevel: Int, isCharging: Boolean) {
        if (!isAdded || view == null) return
        getBinding().apply {
            if (isCharging) {
                ivDeviceIcon.setImageResource(R.drawable.device_battery_charge)
            } else {
                when (batteryLevel) {
                    in 0..9 -> ivDeviceIcon.setImageResource(R.drawable.device_battery_state1)
                    in 10..19 -> ivDeviceIcon.setImageResource(R.drawable.device_battery_state2)
                    in 20..29 -> ivDeviceIcon.setImageResource(R.drawable.device_battery_state3)
                    in 30..39 -> ivDeviceIcon.setImageResource(R.drawable.device_battery_state4)
                    in 40..49 -> ivDeviceIcon.setImageResource(R.drawable.device_battery_state5)
                    in 50..59 -> ivDeviceIcon.setImageResource(R.drawable.device_battery_state6)
                    in 60..69 -> ivDeviceIcon.setImageResource(R.drawable.device_battery_state7)
                    in 70..79 -> ivDeviceIcon.setImageResource(R.drawable.device_battery_state8)
                    in 80..89 -> ivDeviceIcon.setImageResource(R.drawable.device_battery_state9)
                    in 90..100 -> ivDeviceIcon.setImageResource(R.drawable.device_battery_state10)
                }
            }
        }
    }

    /**
     * The firmware check repeats on every resume. The AI service date is fetched only when the
     * device supports AI dials. Clearing isMessageGuideHandled lets the option11 observer look at
     * the message guide again.
     */
    override fun onResume() {
        super.onResume()
        LogUtil.logDebug("DeviceConnectedFragment, begin check firmware")
        viewModel.pageSwitchCheckFirmwareDialog()
        deviceManager.getConnectedDevice()?.run {
            if (isSupportAiDial()) {
                lifecycleScope.launch {
                    viewModel.getAiServiceExpirationDate()
                }
            }
        }
        isMessageGuideHandled = false
        LogUtil.logDebug("SalesMarket is $salesMarket")
        lifecycleScope.launch(Dispatchers.Main) {
            if (salesMarket ==  TransSalesMarket.IN) {
                if (pid in Contants.ALCATEL_PIDS) {
                    if (permissionGuideStates["is_already_show_call_reminder_permission_guide"] == false) {
                        // Set before showing, so the option11 observer cannot open the message
                        // guide on top of this one.
                        isPermissionGuideShowing = true
                        showPermissionGuideDialog(
                            "is_already_show_call_reminder_permission_guide",
                            getString(R.string.device_enable_call_reminder),
                            getString(R.string.device_enable_call_reminder_tips),
                            "call_reminder"
                        ) {
                            // Only the positive button posts here. Cancel or back still marks the
                            // call guide as shown through the dismiss listener, so the message
                            // guide waits for the next resume, when the else branch posts
                            // directly.
                            viewModel.option11LiveData.postValue(true)
                        }
                    } else {
                        viewModel.option11LiveData.postValue(true)
                    }
                }
            }
        }
    }

    /**
     * The dismiss listener runs on any close, whether by button or back (mCancelable is true). It
     * marks this key as shown and rewrites every flag under "$pid-$key", so the next onViewCreated
     * restores them.
     */
    private fun showPermissionGuideDialog(
        key: String,
        title: String,
        content: String,
        tag: String,
        onSure: () -> Unit
    ) {
        isDialogShowing = true
        requireContext().applicationContext
        val callReminderDialogBean = DialogBean().apply {
            mTitleHorizontalCenter = true
            mTitle = title
            mMessage = content
            mCancelable = true
            mOnDismissListener = DialogInterface.OnDismissListener {
                permissionGuideStates[key] = true
                isPermissionGuideShowing = false
                permissionGuideStates.keys.forEach {
                    val value = permissionGuideStates[it] ?: false
                    requireContext().getSharedPreferences(
                        "permissionGuideState", Context.MODE_PRIVATE
                    ).edit().putBoolean("$pid-$it", value).apply()
                }
                isDialogShowing = false
            }
            mNegativeButtonText = getString(R.string.device_common_cancel)
            mNegativeOnClickListener = object : OnDialogActionListener { override fun onAction(dialog: Dialog) {
                isPermissionGuideShowing = false
            } }
            mPositiveButtonText = getString(R.string.device_dialog_open_permission)
            mPositiveOnClickListener = object : OnDialogActionListener { override fun onAction(dialog: Dialog) {
                isPermissionGuideShowing = false
                onSure.invoke()
                isDialogShowing = false
            } }
        }
        val currencyDialog = CurrencyDialog()
        currencyDialog.bean = callReminderDialogBean
        currencyDialog.showFragmentSafely(childFragmentManager, "showGuideDialog", false)
    }

    /**
     * Returns quietly when the fragment is detached, because the dialog needs its context and
     * child fragment manager. The analytics event is sent once per display.
     */
    private fun showDeviceUpdateDialog(mac: String) {
        if (!isAdded) {
            LogUtil.logWarn("DeviceConnectedFragment, showDeviceUpdateDialog() is not attached to a activity!!!")
            return
        }
        AthenaUtil.sendAthenaData(Bundle(), "health_device_reminder_show")
        requireContext().applicationContext
        val dialogBean = DialogBean().apply {
            mTitleHorizontalCenter = true
            mMessage = getString(R.string.health_device_download_tip)
            mTitle = getString(R.string.health_device_check_new_version)
            // Not cancelable, so only the two buttons close it. The cancel listener posts false so
            // the observer does not reopen the dialog.
            mCancelable = false
            mPositiveButtonText = requireContext().getString(R.string.health_device_update)
            mPositiveOnClickListener = object : OnDialogActionListener { override fun onAction(dialog: Dialog) {
                dialog.dismiss()
                // The dialog is dismissed before UpdateDialogClickListener handles the update for
                // this MAC.
                UpdateDialogClickListener(this@DeviceConnectedFragment, mac).onAction(dialog)
            } }
            mOnCancelListener = object : OnDialogActionListener { override fun onAction(dialog: Dialog) {
                viewModel.firmwareDialogLiveData.postValue(false)
            } }
            mNegativeButtonText = getString(R.string.device_not_yet)
            mNegativeOnClickListener = NotNowDialogListener(this@DeviceConnectedFragment)
        }
        val currencyDialog = CurrencyDialog()
        currencyDialog.bean = dialogBean
        currencyDialog.showFragmentSafely(childFragmentManager, "showDeviceUpdateDialog", false)
    }

    /**
     * Clearing the reference means the next onViewCreated starts a fresh job instead of reusing a
     * cancelled one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        tCircleJob?.cancel()
        tCircleJob = null
    }

    /**
     * Sends the operation to the client as (mac, ""). The toast shows when showHint is true or the
     * view's tag string equals the entity's string. A null view compares "null".
     */
    internal fun onFindDeviceClicked(
        entity: HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity,
        view: View?,
        showHint: Boolean?
    ) {
        entity.mHealthDeviceClient.onOperate(entity.operateType, Pair(entity.mHealthDeviceClient.mac, ""))
        LogUtil.logDebug("DeviceConnectedFragment, tag = ${view?.tag}")
        if (showHint == true || view?.tag.toString() == entity.toString()) {
            ToastUtil.showForce(requireContext(), getString(R.string.device_find_device_hint))
        }
    }

    private fun setupTCircleEventListening() {
        // Launched on the view's scope, so this also stops when the view is destroyed, apart from
        // the explicit cancel.
        tCircleJob = viewLifecycleOwner.lifecycleScope.launch {
            listenTCircleEventsWhileStarted()
        }
    }

    /**
     * Maps each function list update to true once the list has rows, and lets
     * observeTCircleUiEvents wait for that.
     */
    private fun setupTCircleUiEventHandler() {
        // The control list is ready once it holds rows (the unbind row among them).
        val controlListReady = viewModel.functionListLiveData.asFlow().map { it.isNotEmpty() }
        viewLifecycleOwner.lifecycleScope.launch {
            observeTCircleUiEvents(this@DeviceConnectedFragment, controlListReady)
        }
    }

    /**
     * Asks for confirmation before removing a device. The positive button uses a fixed ARGB color.
     * The negative button only dismisses.
     */
    internal fun showUntyingDialog(b: HistoryConnectDeviceEntity.HistoryConnectDeviceUntyingEntity) {
        requireContext().applicationContext
        val dialogBean = DialogBean().apply {
            mTitleHorizontalCenter = true
            mMessage = getString(R.string.health_device_sure_delete)
            mCancelable = true
            mPositiveButtonColor = Color.parseColor("#FFFC4C3F")
            mPositiveButtonText = getString(R.string.device_delete)
            mPositiveOnClickListener = object : OnDialogActionListener { override fun onAction(dialog: Dialog) {
                dialog.dismiss()
                // Launched on the fragment's scope rather than the view's, so removal continues if
                // the view is destroyed right after the dialog closes.
                lifecycleScope.launch {
                    removeUntyingDevice(b)
                }
            } }
            mNegativeButtonText = getString(R.string.device_dialog_negative_bluetooth_enable)
            mNegativeOnClickListener = object : OnDialogActionListener { override fun onAction(dialog: Dialog) { dialog.dismiss() } }
        }
        val currencyDialog = CurrencyDialog()
        currencyDialog.bean = dialogBean
        currencyDialog.showFragmentSafely(childFragmentManager, "showUntyingDialog", false)
    }

}
