/*
 * Provides the framework with a fixed profile for one model with a long rectangular dial shape: a
 * constant pid and name, an operate list, feature answers and a sport mask widened from
 * mSportFunctions. toWatchDialEntity and toWatchDialBean convert dial records both ways. They
 * offset built-in indexes by one and fix custom and bin dials at slots 7 and 8. Beans built here
 * always mark the dial as non-circular, matching isCircleDial, and createTransDevice wraps
 * mContext in a DraveLioHealthDevice.
 */
package com.transsion.devices.watchmoyang

import com.dravelio.watch.sdk.DraveLioHealthDevice
import com.transsion.common.device.BaseWearableDevice
import com.transsion.spi.devicemanager.bean.DialShape
import com.transsion.spi.devicemanager.device.OperateFeature
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.bean.WatchDialBean

class XWatch4B :BaseWearableDevice() {
    override val pid: String get() {
        return "0x000100041f0310102e"
    }

    override val deviceName: String get() {
        return "Infinix XBand"
    }

    override val deviceSportFunctions: Int get() {
        // Adds 0x600 to whatever sport bits are inherited. For example, 0x01 becomes 0x601.
        return mSportFunctions or 0x600
    }

    override fun getDialShape(): DialShape {
        // Unlike the other classes here, this one overrides the dial shape and reports the long
        // rectangular variant.
        return DialShape.RECTANGLE_LONG
    }

    override val operateList: ArrayList<Int> get() {
        return OperateFeature.xw4bTotalOperate
    }

    override val imageRes: Int get() {
        return 0
    }

    override val supportVersion: String get() {
        return ""
    }

    override val deviceType: Int get() {
        return 0
    }

    /**
     * deviceName returns a constant, so a name passed here does not change it.
     */
    override fun setDeviceName(name: String) {
        //do nothing
    }

    override fun isShowPreviewDials(): Boolean {
        return true
    }

    override fun isL1Watch(): Boolean {
        return true
    }

    override fun isDraveLioWatch(): Boolean {
        return true
    }

    override fun isCanSetBrightScreenPeriod(): Boolean {
        return true
    }

    override fun isSupportAllSportMode(): Boolean {
        return true
    }

    override fun isSupportConnectConfirm(): Boolean {
        return true
    }

    override fun isSupportSwitchDial(): Boolean {
        return true
    }

    override fun isNewNotifyAppList(): Boolean {
        return true
    }

    override fun toWatchDialEntity(dialEntity: WatchDialBean): WatchDialEntity {
        // Built-in dials drop one from their index, so bean 2 becomes entity 1. Custom and bin
        // dials ignore the bean index and become 7 and 8, and the bean's circle flag is copied.
        when (dialEntity.dialType) {
            "dial_type_in_watch" -> {
                return WatchDialEntity(
                    dialEntity.dialType,
                    dialEntity.dialIndex - 1,
                    dialEntity.isCirCle
                )
            }

            "dial_type_custom" -> {
                return WatchDialEntity(
                    "dial_type_custom",
                    7,
                    dialEntity.isCirCle
                )
            }

            "dial_type_bin" -> {
                return WatchDialEntity(
                    "dial_type_bin",
                    8,
                    dialEntity.isCirCle
                )
            }
        }
        // A dialType outside the three known strings is kept as text with index 0.
        return WatchDialEntity(dialEntity.dialType, 0, dialEntity.isCirCle)
    }

    override fun toWatchDialBean(entity: WatchDialEntity): WatchDialBean {
        // Built-in entity 1 returns as bean index 2. Custom returns 0, and every other type,
        // unknown ones included, is reported as a bin dial at 8. The circle flag is fixed at
        // false.
        when (entity.dialType) {
            "dial_type_in_watch" -> {
                return WatchDialBean(
                    "dial_type_in_watch",
                    entity.dialIndex + 1,
                    false
                )
            }

            "dial_type_custom" -> {
                return WatchDialBean(
                    "dial_type_custom",
                    0,
                    false
                )
            }

            else -> {
                return WatchDialBean(
                    "dial_type_bin",
                    8,
                    false
                )
            }
        }
    }

    override fun isCircleDial(): Boolean {
        return false
    }

    override fun isSupportQuerySaleStatisticInfo(): Boolean {
        return true
    }

    override fun isSupportAiDial(): Boolean {
        return false
    }

    override fun getVolumeStep(): Int {
        return 30
    }

    override fun createTransDevice(): ITransHealthDevice {
        return DraveLioHealthDevice(mContext)
    }
}
