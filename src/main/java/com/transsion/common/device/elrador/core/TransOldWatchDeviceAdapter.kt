package com.transsion.common.device.elrador.core

import com.transsion.common.device.BaseDevice
import com.transsion.common.device.BaseWearableDevice
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.utils.getDeviceId
import com.transsion.spi.devicemanager.bean.DialShape
import com.transsion.spi.devicemanager.bean.SalesStatisticsBean
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import com.transsion.trans_flutter_service_native_call_devicemanager.SenderProvider
import com.transsion.trans_flutter_service_native_call_devicemanager.TransFlutterServiceNativeCallDevicemanagerPlugin
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.bean.WatchDialBean
import app.device.receiver.TransHealthDeviceWrapper

/**
 * Exposes a BaseDevice as a BaseWearableDevice. Each member reads oldImpl on every call, with
 * nothing cached. All overrides are final, so subclasses cannot change this forwarding.
 */
open class TransOldWatchDeviceAdapter(
   val oldImpl : BaseDevice
) : BaseWearableDevice() {

    final override val pid: String
        get() = oldImpl.pid

    /**
     * Writes go straight to oldImpl, so a rename is visible through both objects.
     */
    final override var deviceName: String
        get() = oldImpl.deviceName
        set(name) {
            oldImpl.deviceName = name
        }

    final override val imageRes: Int
        get() = oldImpl.imageRes

    final override val operateList: ArrayList<Int>
        get() = oldImpl.operateList

    final override val connectedPageOperateList: ArrayList<Int>
        get() = oldImpl.connectedPageOperateList

    final override suspend fun getDeviceInfo(): SalesStatisticsBean? {
        return oldImpl.getDeviceInfo()
    }

    /**
     * The fallback bean copies only dialType, dialIndex and isCirCle.
     */
    final override fun toWatchDialBean(dial: WatchDialEntity): WatchDialBean {
        return oldImpl?.toWatchDialBean(dial)
            ?: WatchDialBean(dial.dialType, dial.dialIndex, dial.isCirCle)
    }

    final override fun toWatchDialEntity(dialEntity: WatchDialBean): WatchDialEntity {
        return oldImpl?.toWatchDialEntity(dialEntity)
            ?: WatchDialEntity(dialEntity.dialType, dialEntity.dialIndex, dialEntity.isCirCle)
    }

    /**
     * Wearable devices give their own step. Any other BaseDevice gets 30.
     */
    final override fun getVolumeStep(): Int {
        if ( oldImpl is BaseWearableDevice){
            return oldImpl.getVolumeStep()
        }
        return 30
    }

    final override val deviceType: Int
        get() = oldImpl.deviceType
    final override val isSupportSwitchDial: Boolean
        get() = oldImpl.isSupportSwitchDial
    final override val supportVersion: String
        get() = oldImpl.supportVersion
    final override val isSupportAllSportMode: Boolean
        get() = oldImpl.isSupportAllSportMode
    final override val dialRadius: Float
        get() = oldImpl.dialRadius
    final override val deviceHealthFunctions: Int
        get() = oldImpl.deviceHealthFunctions
    final override val deviceSportFunctions: Int
        get() = oldImpl.deviceSportFunctions
    final override val dialShape: DialShape
        get() = oldImpl.dialShape
    final override val isSupportConnectConfirm: Boolean
        get() = oldImpl.isSupportConnectConfirm
    final override val isCircleDial: Boolean
        get() = oldImpl.isCircleDial
    final override val isSupportVkApp: Boolean
        get() = oldImpl.isSupportVkApp
    final override val isDeviceV2: Boolean
        get() = oldImpl.isDeviceV2
    final override val isShowPreviewDials: Boolean
        get() = oldImpl.isShowPreviewDials
    final override val isDraveLioWatch: Boolean
        get() = oldImpl.isDraveLioWatch
    final override val isSupportHeartRateReminder: Boolean
        get() = oldImpl.isSupportHeartRateReminder

    final override fun hasNoDisturbSwitch(): Boolean {
        return oldImpl.hasNoDisturbSwitch()
    }

    /**
     * Devices that are not BaseWearableDevice are never reported as L1.
     */
    final override fun isL1Watch(): Boolean {
        if (oldImpl is BaseWearableDevice){
            return oldImpl.isL1Watch()
        }
        return false
    }

    final override val isUseCustomUpgrade: Boolean
        get() = oldImpl.isUseCustomUpgrade
    final override val isSupportAiDial: Boolean
        get() = oldImpl.isSupportAiDial
    final override val isSupportQuerySaleStatisticInfo: Boolean
        get() = oldImpl.isSupportQuerySaleStatisticInfo

    /**
     * Throws NullPointerException if the plugin is not registered and ClassCastException if it is
     * not a SenderProvider. The id comes from this adapter. The name is read once, so later
     * renames do not reach the wrapper.
     */
    final override fun createTransDevice(): ITransHealthDevice {
        return TransHealthDeviceWrapper(
            FlutterUtil.getPluginByClass(
                TransFlutterServiceNativeCallDevicemanagerPlugin::class
            )!! as SenderProvider,
            getDeviceId(this), this.deviceName
        )
    }
}
