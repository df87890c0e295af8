/*
 * Presents an older BaseDevice implementation as a BaseWearableDevice by forwarding nearly every
 * property and method to the wrapped oldImpl. Members that exist only on BaseWearableDevice are
 * forwarded only when oldImpl really is one. Otherwise they return fixed defaults. Getter
 * properties reread oldImpl on each access, while properties with initializers copy its value once
 * at construction. createTransDevice is the only member not forwarded: it builds a device wrapper
 * from the Flutter device-manager plugin.
 */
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
 * The class is open, but every member is final, so subclasses can add behaviour without changing
 * the forwarding.
 */
open class TransOldWatchDeviceAdapter(
   val oldImpl : BaseDevice
) : BaseWearableDevice() {

    final override val pid: String
        get() = oldImpl.pid

    final override val deviceName: String
        get() = oldImpl.deviceName
        /**
         * The write goes to the wrapped device, so the deviceName getter then returns the new
         * name.
         */
        final override fun setDeviceName(name: String) {
            oldImpl.setDeviceName(name)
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
     * When oldImpl yields null, this falls back to a bean built directly from the dial's type,
     * index and circle flag. toWatchDialEntity below does the same in reverse.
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
     * oldImpl is a val, so the type check smart-casts it. A plain BaseDevice gets a fixed step of
     * 30.
     */
    final override fun getVolumeStep(): Int {
        if ( oldImpl is BaseWearableDevice){
            return oldImpl.getVolumeStep()
        }
        return 30
    }

    final override val deviceType: Int
        get() = oldImpl.deviceType
    final override fun isSupportSwitchDial(): Boolean
        = oldImpl.isSupportSwitchDial()
    /**
     * This and the other "=" initializers are evaluated once during construction. Later changes on
     * oldImpl are not seen here, unlike the getter-based properties.
     */
    final override val supportVersion: String
        = oldImpl.supportVersion
    final override fun isSupportAllSportMode(): Boolean
        = oldImpl.isSupportAllSportMode()
    final override fun getDialRadius(): Float
        = oldImpl.getDialRadius()
    final override fun getDeviceHealthFunctions(): Int
        = oldImpl.getDeviceHealthFunctions()
    final override val deviceSportFunctions: Int
        = oldImpl.deviceSportFunctions
    final override fun getDialShape(): DialShape
        = oldImpl.getDialShape()
    final override fun isSupportConnectConfirm(): Boolean
        = oldImpl.isSupportConnectConfirm()
    final override fun isCircleDial(): Boolean
        = oldImpl.isCircleDial()
    final override val isSupportVkApp: Boolean
        = oldImpl.isSupportVkApp
    final override fun isDeviceV2(): Boolean
        = oldImpl.isDeviceV2()
    final override fun isShowPreviewDials(): Boolean
        = oldImpl.isShowPreviewDials()
    final override fun isDraveLioWatch(): Boolean
        = oldImpl.isDraveLioWatch()
    final override fun isSupportHeartRateReminder(): Boolean
        = oldImpl.isSupportHeartRateReminder()

    final override fun hasNoDisturbSwitch(): Boolean {
        return oldImpl.hasNoDisturbSwitch()
    }

    /**
     * Only a BaseWearableDevice can report itself as L1. Any other wrapped device reports false.
     */
    final override fun isL1Watch(): Boolean {
        if (oldImpl is BaseWearableDevice){
            return oldImpl.isL1Watch()
        }
        return false
    }

    final override val isUseCustomUpgrade: Boolean
        get() = oldImpl.isUseCustomUpgrade
    final override fun isSupportAiDial(): Boolean
        = oldImpl.isSupportAiDial()
    final override fun isSupportQuerySaleStatisticInfo(): Boolean
        = oldImpl.isSupportQuerySaleStatisticInfo()

    /**
     * A new wrapper is built on every call. !! throws if the plugin is not registered, and the
     * cast throws if the plugin is not a SenderProvider.
     */
    final override fun createTransDevice(): ITransHealthDevice {
        return TransHealthDeviceWrapper(
            FlutterUtil.getPluginByClass(
                TransFlutterServiceNativeCallDevicemanagerPlugin::class
            )!! as SenderProvider,
            getDeviceId(), this.deviceName
        )
    }
}
