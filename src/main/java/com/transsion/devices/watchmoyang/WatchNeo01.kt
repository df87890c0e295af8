/*
 * Supplies the framework with the fixed description of one round-faced model: identity strings,
 * constant capability answers, health and sport masks widened from inherited fields, and a
 * DraveLioHealthDevice for communication. toWatchDialEntity and toWatchDialBean convert dial
 * records in both directions. They offset built-in indexes by one and give custom and bin dials
 * slots 4 and 5. Dial beans built here always report a circular face, in line with isCircleDial
 * returning true.
 */
package com.transsion.devices.watchmoyang

import com.dravelio.watch.sdk.DraveLioHealthDevice
import com.transsion.common.device.BaseWearableDevice
import com.transsion.spi.devicemanager.device.OperateFeature
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.bean.WatchDialBean

class WatchNeo01 : BaseWearableDevice() {
    override val pid: String get() {
        return "0x000000031f03101032"
    }

    override   val deviceName: String get() {
        return "TECNO Watch Neo"
    }

    override fun getDeviceHealthFunctions(): Int {
        // Sets 0x10 on top of the inherited health bits. For example, 0x00 becomes 0x10.
        return mHealthFunctions or 0x10
    }

    override val deviceSportFunctions: Int get() {
        // Sets 0x200 and 0x400 on top of the inherited sport bits. For example, 0x00 becomes
        // 0x600.
        return mSportFunctions or 0x600
    }

    override val operateList: ArrayList<Int> get() {
        return OperateFeature.watchNeo01TotalOperate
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
     * deviceName is a constant getter, so renaming through this call is not reflected in it.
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
        // Built-in dials shift down by one, so bean index 5 becomes entity 4. Custom dials are
        // fixed at 4 and bin dials at 5, whatever index the bean carried. The bean's own circle
        // flag is passed through.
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
                    4,
                    dialEntity.isCirCle
                )
            }

            "dial_type_bin" -> {
                return WatchDialEntity(
                    "dial_type_bin",
                    5,
                    dialEntity.isCirCle
                )
            }
        }
        // An unrecognised dialType keeps its text and gets index 0.
        return WatchDialEntity(dialEntity.dialType, 0, dialEntity.isCirCle)

    }

    override fun toWatchDialBean(entity: WatchDialEntity): WatchDialBean {
        // Built-in entity index 4 returns as bean index 5. Custom returns index 0, and every other
        // type, including unknown ones, becomes a bin dial at 5. The circle flag is always true.
        when (entity.dialType) {
            "dial_type_in_watch" -> {
                return WatchDialBean(
                    "dial_type_in_watch",
                    entity.dialIndex + 1,
                    true
                )
            }

            "dial_type_custom" -> {
                return WatchDialBean(
                    "dial_type_custom",
                    0,
                    true
                )
            }

            else -> {
                return WatchDialBean(
                    "dial_type_bin",
                    5,
                    true
                )
            }
        }
    }

    override fun isCircleDial(): Boolean {
        return true
    }

    override fun isSupportQuerySaleStatisticInfo(): Boolean {
        return true
    }

    override fun isSupportAiDial(): Boolean {
        return true
    }

    override fun getVolumeStep(): Int {
        // Returns 20, while Watch3A, Watch3A2, XWatch4 and XWatch4B return 30.
        return 20
    }

    override fun createTransDevice(): ITransHealthDevice {
        return DraveLioHealthDevice(mContext)
    }
}
