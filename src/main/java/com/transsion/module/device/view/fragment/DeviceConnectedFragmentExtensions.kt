/*
 * Extension functions that drive DeviceConnectedFragment's connected-device screen: they load
 * persisted first-connect flags, may prompt about background running, render battery status and
 * build the two-column feature grid. loadFirstConnectState must run before checkBgProcess, because
 * checkBgProcess reads the mIsFirstConnect field that it sets. resetFirstConnect writes the flag
 * back as false, so later loads skip the prompt. setupDevice starts the battery flow collection,
 * which feeds updateBattery, and it binds the client, view model and adapter to the fragment's
 * binding.
 */
package com.transsion.module.device.view.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.utils.BatteryOptimizationUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.showFragmentSafely
import com.transsion.common.view.BgProcessDialog
import com.transsion.hubsdk.api.os.TranSystemProperties
import com.transsion.module.device.R
import com.transsion.module.device.view.adapter.DeviceConnectedListFeatureAdapter
import com.transsion.spi.devicemanager.bean.DeviceBatteryEntity
import com.transsion.spi.devicemanager.device.AbsHealthDevice
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.GridItemSpacingDecoration

/**
 * If the fragment has no context, both fields keep their current values; the defaults false and
 * true make a device with no stored data count as a first connection.
 */
internal suspend fun DeviceConnectedFragment.loadFirstConnectState() {
    this.context?.let { context ->
        this.isCloseRequested = DataStoreUtil.output(
            context,
            "IS_CLICK_AI_SERVICE_EXPIRATION",
            false
        )
        LogUtil.i("DeviceConnectedFragment, mIsTipsClose: ${this.isCloseRequested}")
        this.mIsFirstConnect = DataStoreUtil.output(context, "is_first_connect", true)
    }
}

internal fun DeviceConnectedFragment.checkBgProcess() {
    if (mIsFirstConnect) {
        // If any of the three substrings is found, the dialog is skipped; for example "xos13"
        // contains "xos". The dialog shows only when none match and battery optimizations are not
        // ignored.
        val systemType = TranSystemProperties.get("ro.tranos.type").toString()
        LogUtil.i("ToolsUtil, isTranOsType() systemType: $systemType")
        val types = arrayOf("hios", "xos", "itel")
        var isTranos = false
        for (i in types.indices) {
            if (systemType.contains(types[i]))
                isTranos = true
        }
        if (!isTranos && !BatteryOptimizationUtil.isIgnoringBatteryOptimizations()) {
            BgProcessDialog().showFragmentSafely(requireFragmentManager(), "BgProcessDialog", false)
        }
    }

}

/**
 * Once false is stored, a later loadFirstConnectState leaves mIsFirstConnect false, so
 * checkBgProcess shows nothing.
 */
internal suspend fun DeviceConnectedFragment.resetFirstConnect() {
    context?.let { context ->
        DataStoreUtil.input(context, "is_first_connect", false)
    }
}

internal fun DeviceConnectedFragment.updateBattery(connectDeviceBatteryEntity: DeviceBatteryEntity) {
    if (this.destroyed) return
    // While charging, the title shows the charging text instead of the reported level, and the
    // icon is drawn with level 0 and the charging flag.
    if (connectDeviceBatteryEntity.isCharging) {
        binding.tvStatusTitle.text = getString(R.string.device_battery_charging)
        this.updateBatteryIcon(0, true)
    } else {
        updateBatteryIcon(connectDeviceBatteryEntity.battery, false)
        // Turkish puts the percent sign before the number
        val title  =
            if (Locale.getDefault().language == "tr") "%${connectDeviceBatteryEntity.battery}" else "${connectDeviceBatteryEntity.battery}%"
        if (isAdded && !destroyed) {
            binding.tvStatusTitle.text = title
        }
    }
}

internal suspend fun DeviceConnectedFragment.collectBatteryFlow() {
    // collectLatest cancels an unfinished updateBattery call when a newer value arrives; this call
    // suspends until the caller's scope is cancelled.
    deviceManager.getConnectDeviceBatteryFlow().collectLatest {
        updateBattery(it)
    }
}

internal fun DeviceConnectedFragment.setupDevice(context: CoroutineScope, device: AbsHealthDevice, requireActivity: FragmentActivity) {
    // The parameter named context is a coroutine scope, and the collection runs until that scope
    // is cancelled.
    context.launch {
        collectBatteryFlow()
    }
    // This cast throws ClassCastException if the device is not a HealthDeviceClient.
    val client = device as HealthDeviceClient
    viewModel.connectedClientLiveData.value = client
    binding.viewModel = viewModel
    binding.setLifecycleOwner(viewLifecycleOwner)
    // The binding's client comes from deviceManager.getConnectedDevice(), not from the device
    // parameter, and goes through the same cast.
    binding.setDeviceClient(deviceManager.getConnectedDevice() as HealthDeviceClient)
    val adapter: DeviceConnectedListFeatureAdapter =
        DeviceConnectedListFeatureAdapter(
            requireActivity, viewModel,
            lifecycleScope,
            client.isCircleDial(),
            viewModel.functionListLiveData, viewLifecycleOwner, tCircleListener,
            true
        )
    val gridLayoutManager = GridLayoutManager(requireActivity, 2)
    gridLayoutManager.spanSizeLookup = SpanSizeByItemType(adapter)
    // This converts dp to whole pixels by rounding; at density 2.75, 10 dp gives 28 px and 16 dp
    // gives 44 px.
    val itemSpacing =
        (resources.displayMetrics.density * 10 + 0.5f).toInt()
    val bottomSpacing = (resources.displayMetrics.density * 16 + 0.5f).toInt()
    binding.rvDevices.addItemDecoration(
        GridItemSpacingDecoration(
            itemSpacing,
            bottomSpacing
        )
    )
    binding.rvDevices.layoutManager = gridLayoutManager
    viewModel.asyncData(false)
    binding.rvDevices.itemAnimator = null
    binding.rvDevices.adapter = adapter
    // This draws the icon from the client's current battery right away, before the flow emits.
    updateBatteryIcon(client.getBattery().battery, client.getBattery().isCharging)
}
