/*
 * Describes one wearable model to the shared device layer with fixed identity strings, feature
 * switches, a widened sport flag mask, an SDK device built from the inherited context, and dial
 * conversions in both directions. The class holds no state of its own. Flag values are recomputed
 * from inherited masks on every read. Callers pass dial records through toWatchDialEntity and
 * toWatchDialBean, whose in-watch index shifts cancel out, while custom and bin dials map to fixed
 * slots.
 */
package com.transsion.devices.watchmoyang

import com.dravelio.watch.sdk.DraveLioHealthDevice
import com.transsion.common.device.BaseWearableDevice
import com.transsion.spi.devicemanager.device.OperateFeature
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.bean.WatchDialBean

class XWatch4L : BaseWearableDevice() {

    override val pid: String get() {
        return "0x000000041f03101029"
    }

    override val deviceName: String get() {
        return "Infinix XWatch H4"
    }

    /**
     * The name passed here is ignored, because deviceName always returns the fixed string above.
     */
    override fun setDeviceName(name: String) {
    }

    /**
     * Each call creates a new SDK device from mContext.
     */
    override fun createTransDevice(): ITransHealthDevice {
        return DraveLioHealthDevice(mContext)
    }

    override fun isL1Watch(): Boolean = true

    override val deviceType: Int get() = 0

    override fun isShowPreviewDials(): Boolean {
        return true
    }

    override fun isSupportQuerySaleStatisticInfo(): Boolean {
        return true
    }

    override fun isDraveLioWatch(): Boolean {
        return true
    }

    override fun isSupportAllSportMode(): Boolean {
        return true
    }

    // adds the device's extra sport function flags
    override val deviceSportFunctions: Int get() {
        // OR only sets bits and never clears them: a base of 0x1 gives 0x601.
        return mSportFunctions or 0x600
    }

    override fun isNewNotifyAppList(): Boolean = true

    override val imageRes: Int get() = 0

    override val supportVersion: String get() {
        return ""
    }

    override fun getVolumeStep(): Int = 30

    override fun isSupportAiDial(): Boolean = false

    override fun isSupportSwitchDial(): Boolean = true

    override fun isSupportConnectConfirm(): Boolean = true

    override fun isCircleDial(): Boolean = false

    override fun isCanSetBrightScreenPeriod(): Boolean = true

    override fun toWatchDialEntity(dialEntity: WatchDialBean): WatchDialEntity {
        // In-watch indexes drop by one (bean 4 becomes entity 3). Custom and bin ignore the
        // incoming index and take slots 5 and 6. The circle flag is copied as given.
        return when(dialEntity.dialType) {
            "dial_type_in_watch" -> WatchDialEntity(
                dialEntity.dialType,
                dialEntity.dialIndex - 1,
                dialEntity.isCirCle
            )

            "dial_type_custom" -> WatchDialEntity(
                "dial_type_custom",
                5,
                dialEntity.isCirCle
            )
            "dial_type_bin" ->  WatchDialEntity(
                "dial_type_bin",
                6,
                dialEntity.isCirCle
            )

            else -> {
                // Unrecognised types keep their name with index 0.
                WatchDialEntity(dialEntity.dialType, 0, dialEntity.isCirCle)
            }
        }

    }

    override fun toWatchDialBean(entity: WatchDialEntity): WatchDialBean {
        // In-watch indexes rise by one, which reverses the shift above. Custom returns index 0
        // rather than 5. Any other type, unknown ones included, becomes a bin dial at 6. Circle is
        // always false.
        return when(entity.dialType) {
            "dial_type_custom" -> WatchDialBean("dial_type_custom", 0, false)
            "dial_type_in_watch" -> WatchDialBean("dial_type_in_watch", entity.dialIndex + 1, false)
            else -> WatchDialBean("dial_type_bin", 6, false)

        }
    }

    override val operateList: ArrayList<Int> get() = OperateFeature.itelO23TotalOperate


}
