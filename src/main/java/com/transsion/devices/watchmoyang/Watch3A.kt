/*
 * Describes one wearable model to the BaseWearableDevice framework through fixed identity getters,
 * constant feature flags, capability bitmasks built from inherited fields, and a
 * DraveLioHealthDevice for the link layer. Dial data moves between WatchDialBean and
 * WatchDialEntity through toWatchDialEntity and toWatchDialBean, which shift built-in indexes by
 * one and pin custom and bin dials to fixed slots. The class holds no fields of its own. Its only
 * inputs are the dial objects passed in and mHealthFunctions, mSportFunctions and mContext from
 * the base class.
 */
package com.transsion.devices.watchmoyang

import com.dravelio.watch.sdk.DraveLioHealthDevice
import com.transsion.common.device.BaseWearableDevice
import com.transsion.spi.devicemanager.device.OperateFeature
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.bean.WatchDialBean

class Watch3A : BaseWearableDevice() {
    /**
     * This is a computed getter, so the same constant is returned on every access and is never
     * read from the connected device.
     */
    override val pid: String get() {
        return "0x000000031f03101027"
    }

    override val deviceName: String get() {
        return "Tecno Watch 3 Active"
    }

    override fun getDeviceHealthFunctions(): Int {
        // The bitwise or keeps every inherited flag and adds 0x10, so an inherited 0x03 becomes
        // 0x13. A value that already has 0x10 set comes back unchanged.
        return mHealthFunctions or 0x10
    }

    override val deviceSportFunctions: Int get() {
        // The 0x600 mask adds both 0x200 and 0x400 to the inherited bits, so an inherited 0x01
        // yields 0x601.
        return mSportFunctions or 0x600
    }

    override val operateList: ArrayList<Int> get() {
        return OperateFeature.watch3ATotalOperate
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
     * Because deviceName is a constant getter, a name passed here never changes what deviceName
     * reports.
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
        // Built-in dials lose one from their index, so bean index 3 becomes entity index 2. Custom
        // and bin dials ignore the bean index and take slots 5 and 6, and the circle flag is
        // copied from the bean.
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
                    5,
                    dialEntity.isCirCle
                )
            }

            "dial_type_bin" -> {
                return WatchDialEntity(
                    "dial_type_bin",
                    6,
                    dialEntity.isCirCle
                )
            }
        }
        // Any other dialType keeps its text but is given index 0.
        return WatchDialEntity(dialEntity.dialType, 0, dialEntity.isCirCle)
    }

    override fun toWatchDialBean(entity: WatchDialEntity): WatchDialBean {
        // Built-in dials get their index back, so entity 2 returns to 3. Custom dials return with
        // index 0, and every other type, unknown ones included, comes back as a bin dial at 6. The
        // circle flag is the literal false, which agrees with isCircleDial.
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
                    6,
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

    override fun isSupportPressureMonitor(): Boolean {
        return true
    }

    override fun getVolumeStep(): Int {
        return 30
    }

    override fun createTransDevice(): ITransHealthDevice {
        // Each call builds a new SDK device from mContext.
        return DraveLioHealthDevice(mContext)
    }
}
