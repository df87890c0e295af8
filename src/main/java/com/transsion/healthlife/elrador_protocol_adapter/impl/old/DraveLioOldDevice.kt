/*
 * Extends the DraveLio health device so that, when the last device info from
 * OdmTCConnectGaldaViaV1 carries a listed PID, heart-rate callbacks, history sport queries,
 * firmware upgrades and step goals go through the CRP BLE connection and OTA presenters instead of
 * only the base class. connect decides the mode by setting isOldDevice, and every later override
 * reads that flag, so connect must run before them. Heart-rate events are forwarded to the shared
 * HeartRateChangeListener. Movement results that this listener rejects are turned into
 * WatchSportBean records for the stored sport listener. Realtek OTA setup is launched only while
 * OldProtocolFlags.enabled is false.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.old

import android.app.Application
import ble.client.FeatureSupport
import com.caltenex.ble.conn.CRPBleConnection
import com.caltenex.ble.conn.bean.CRPHeartRateInfo
import com.caltenex.ble.conn.bean.CRPHistoryHeartRateInfo
import com.caltenex.ble.conn.bean.CRPMovementHeartRateInfo
import com.caltenex.ble.conn.listener.CRPHeartRateChangeListener
import com.caltenex.ble.conn.type.CRPHistoryDynamicRateType
import com.dravelio.watch.sdk.BuildConfig
import com.dravelio.watch.sdk.DraveLioHealthDevice
import com.dravelio.watch.sdk.cmd.firmware.FirmwareInfoProvider
import com.dravelio.watch.sdk.cmd.firmware.FirmwareUpgradeListener
import com.dravelio.watch.sdk.cmd.firmware.ota.BaseUpgradePresenter
import com.dravelio.watch.sdk.cmd.firmware.ota.jieli.JieliUpgradePresenter
import com.dravelio.watch.sdk.cmd.firmware.ota.nrf.NrfUpgradePresenter
import com.dravelio.watch.sdk.cmd.firmware.ota.rtk.RtkUpgradePresenter
import com.dravelio.watch.sdk.cmd.hr.HeartRateChangeListener
import com.dravelio.watch.sdk.connect.BleConnectProxy
import com.realsil.sdk.dfu.utils.GattDfuAdapter
import com.transsion.healthlife.elrador_protocol_adapter.impl.v1.OdmTCConnectGaldaViaV1
import com.transsion.wearablelinksdk.bean.GoalType
import com.transsion.wearablelinksdk.bean.WatchSportBean
import com.transsion.wearablelinksdk.listener.OnSportDataListener
import connect.ConnectionHelper
import com.realsil.sdk.core.RtkConfigure
import com.realsil.sdk.core.RtkCore
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class DraveLioOldDevice(private val application: Application) :
    DraveLioHealthDevice(application) {
    /**
     * Routing flag for the old protocol; it stays false until connect matches a supported PID.
     */
    private var isOldDevice = false

    /**
     * PID strings compared with lastDeviceInfo.devicePid.
     */
    private val supportedPids = listOf("00041010")

    override fun connect(mac: String) {
        super.connect(mac)
        isOldDevice = false

        // If lastDeviceInfo is null, the safe-call chain yields null, and null is not in
        // supportedPids, so the device keeps the base behaviour; apply prints the PID only when
        // info exists.
        if (OdmTCConnectGaldaViaV1.lastDeviceInfo?.apply {
                print("DraveLioOldDevice connect devicePid: $devicePid")
            }?.devicePid in supportedPids) {
            val connection: CRPBleConnection? = ConnectionHelper.getBleConnection()
            // A null connection skips listener registration, yet isOldDevice below is still set to
            // true.
            connection?.setHeartRateChangeListener(heartRateListener)
            // Cleared at the start of each connect, so routing follows the latest device.
            isOldDevice = true

            // The flag is set before the coroutine is launched, so a second connect made before
            // the launched work runs does not start another initialisation.
            if (!OldProtocolFlags.enabled) {
                OldProtocolFlags.enabled = true

                // The setup runs later on the main dispatcher, so connect returns before RtkCore,
                // FeatureSupport and GattDfuAdapter are ready.
                MainScope().launch {
                    // OTA脚手架初始化
                    RtkCore.initialize(application, RtkConfigure().apply {
                        enabled = true
                        secondaryFlag = true
                        tertiaryFlag = true
                        tag = "Realtek"
                        level = 1
                        // Later assignments win: secondaryFlag, tertiaryFlag and tag end up as
                        // BuildConfig.DEBUG, BuildConfig.DEBUG and "OTA".
                        secondaryFlag = BuildConfig.DEBUG
                        tertiaryFlag = BuildConfig.DEBUG
                        tag = "OTA"
                    })

                    FeatureSupport.init(application, BuildConfig.DEBUG)
                    GattDfuAdapter.getInstance(application)
                }
            }
        }
    }

    /**
     * The base query always runs. Old devices also request movement heart rate, whose result
     * arrives in onMovementMeasureResult.
     */
    override fun queryHistorySports() {
        super.queryHistorySports()
        if (isOldDevice) {
            print("DraveLioOldDevice queryHistorySports isOldDevice")
            val bleConnection: CRPBleConnection? =
                BleConnectProxy.getInstance().bleConnectionProxy.bleConnection
            bleConnection?.queryMovementHeartRate()
        }
    }

    /**
     * Read only by the fallback in onMovementMeasureResult.
     */
    private var sportDataListener: OnSportDataListener? = null

    /**
     * The listener is kept only if isOldDevice is already true, so a call made before connect
     * matches a PID is not stored here. Passing null while in old mode clears it.
     */
    override fun setSportDataListener(listener: OnSportDataListener?) {
        super.setSportDataListener(listener)
        if (isOldDevice) {
            print("DraveLioOldDevice setSportDataListener isOldDevice")
            sportDataListener = listener
        }
    }

    /**
     * Holds the presenter started by sendStartFirmwareUpgrade so abort can reach it; while it is
     * null, abort does nothing.
     */
    private var upgradePresenter: BaseUpgradePresenter? = null

    override fun sendAbortFirmwareUpgrade() {
        if (isOldDevice) {
            upgradePresenter?.abort()
        } else {
            super.sendAbortFirmwareUpgrade()
        }
    }

    override fun sendStartFirmwareUpgrade() {
        if (isOldDevice) {
            val firmwareVersionInfo =
                FirmwareInfoProvider.getInstance().getNewFirmwareVersionInfo()
            if (firmwareVersionInfo == null) {
                // The error goes to the shared listener and no presenter is created, so any
                // earlier presenter stays in upgradePresenter.
                FirmwareUpgradeListener.getInstance()
                    .onError(21, "No new firmware version")
            } else {
                // Pick the OTA presenter by the firmware's MCU type
                val presenter = when (firmwareVersionInfo.mcu) {
                    // For example, mcu 10 gives NrfUpgradePresenter(true), 344 gives
                    // JieliUpgradePresenter, 94 gives RtkUpgradePresenter, and an unlisted value
                    // such as 5 falls through to NrfUpgradePresenter(false).
                    10 -> NrfUpgradePresenter(true)
                    339, 344 -> JieliUpgradePresenter()
                    7, 94, 71, 72 -> RtkUpgradePresenter()
                    else -> NrfUpgradePresenter(false)
                }
                // The presenter is stored before start so an abort during the upgrade targets this
                // presenter.
                upgradePresenter = presenter
                print("DraveLioOldDevice setFirmwareUpgradeListener $presenter")
                upgradePresenter?.setFirmwareUpgradeListener(FirmwareUpgradeListener.getInstance())
                upgradePresenter?.start()
            }
        } else {
            super.sendStartFirmwareUpgrade()
        }
    }

    override fun sendWatchGoal(type: GoalType, goal: Int) {
        // Only step goals on old devices use sendStepGoal; other goal types, and all goals on
        // other devices, use the base path.
        if (isOldDevice && type == GoalType.STEP) {
            sendStepGoal(goal)
        } else {
            super.sendWatchGoal(type, goal)
        }
    }

    /**
     * Registered on the CRP connection in connect. Every callback passes its arguments unchanged
     * to the HeartRateChangeListener singleton.
     */
    private val heartRateListener = object : CRPHeartRateChangeListener {
        override fun onMeasureComplete(
            dynamicRateType: CRPHistoryDynamicRateType?,
            heartRateInfo: CRPHeartRateInfo?
        ) {
            HeartRateChangeListener.getInstance()
                .onMeasureComplete(dynamicRateType, heartRateInfo)
        }

        override fun on24HourMeasureResult(info: CRPHeartRateInfo?) {
            HeartRateChangeListener.getInstance().on24HourMeasureResult(info)
        }

        override fun onOnceMeasureComplete(info: Int) {
            HeartRateChangeListener.getInstance().onOnceMeasureComplete(info)
        }

        override fun onHistoryHeartRate(list: MutableList<CRPHistoryHeartRateInfo>?) {
            HeartRateChangeListener.getInstance().onHistoryHeartRate(list)
        }

        override fun onMeasuring(value: Int) {
            HeartRateChangeListener.getInstance().onMeasuring(value)
        }

        override fun onMovementMeasureResult(list: MutableList<CRPMovementHeartRateInfo>?) {
            // A null list is dropped without any report.
            if (list != null) {
                // Any exception thrown while forwarding is caught, and the records are then
                // reported as sport data instead.
                runCatching {
                    HeartRateChangeListener.getInstance().onMovementMeasureResult(list)
                }.onFailure {
                    print("DraveLioOldDevice onMovementMeasureResult onFailure e: $it")
                    // Fall back to reporting the movement records as sport data
                    val sportList = list.map {
                        // Each movement record becomes one WatchSportBean with its time, type,
                        // steps, distance and calories copied. The empty list, 5 and null are
                        // passed as they stand.
                        WatchSportBean(
                            it.startTime,
                            it.endTime,
                            it.validTime,
                            it.type,
                            it.steps,
                            it.distance,
                            it.calories,
                            emptyList(),
                            5,
                            null,
                        )
                    }
                    // If no sport listener was stored, the converted list is discarded.
                    sportDataListener?.apply {
                        onSportData(sportList.toMutableList())
                    }
                }
            }
        }
    }
}
