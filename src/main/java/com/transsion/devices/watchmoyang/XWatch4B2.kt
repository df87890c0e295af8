/*
 * Describes one wearable model to the shared device layer. It supplies fixed identity strings,
 * feature switches, a widened sport flag mask, an SDK device object built from the inherited
 * context, and two conversions between the SDK dial bean and the app dial entity. The class keeps
 * no state of its own. The flag getters combine the inherited masks each time they are read, and
 * the two dial methods shift in-watch indexes in opposite directions so that those indexes survive
 * a round trip.
 */
package com.transsion.devices.watchmoyang

import com.dravelio.watch.sdk.DraveLioHealthDevice
import com.transsion.common.device.BaseWearableDevice
import com.transsion.spi.devicemanager.bean.DialShape
import com.transsion.spi.devicemanager.device.OperateFeature
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.bean.WatchDialBean

class XWatch4B2 : BaseWearableDevice() {

    override val pid: String get() {
        return "0x000100041f03101037"
    }

    override val deviceName: String get() {
        return "Infinix XBand"
    }

    /**
     * The name passed here is ignored, because deviceName always returns the fixed string above.
     */
    override fun setDeviceName(name: String) {
    }

    /**
     * Each call builds a new SDK device from the inherited mContext.
     */
    override fun createTransDevice(): ITransHealthDevice {
        return DraveLioHealthDevice(mContext)
    }

    override fun isL1Watch(): Boolean = true

    override val deviceType: Int get() = 0

    override fun isShowPreviewDials(): Boolean = true

    override fun isSupportQuerySaleStatisticInfo(): Boolean = true

    override fun isDraveLioWatch(): Boolean = true

    override fun isSupportAllSportMode(): Boolean = true

    // adds the device's extra sport function flags
    override val deviceSportFunctions: Int get() = mSportFunctions or 0x600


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

    override fun isCanSetBrightScreenPeriod(): Boolean  = true

    override fun getDialShape(): DialShape = DialShape.RECTANGLE_LONG

    override fun toWatchDialEntity(dialEntity: WatchDialBean):  WatchDialEntity {
        // In-watch indexes move down by one, so bean index 3 becomes entity index 2. Custom and
        // bin dials get the fixed slots 7 and 8 whatever index arrives. The circle flag passes
        // through unchanged.
        return when(dialEntity.dialType) {
            "dial_type_in_watch" -> WatchDialEntity(
                dialEntity.dialType,
                dialEntity.dialIndex - 1,
                dialEntity.isCirCle
            )

            "dial_type_custom" -> WatchDialEntity(
                "dial_type_custom",
                7,
                dialEntity.isCirCle
            )
            "dial_type_bin" ->  WatchDialEntity(
                "dial_type_bin",
                8,
                dialEntity.isCirCle
            )

            else -> {
                // Any other type keeps its name and gets index 0.
                WatchDialEntity(dialEntity.dialType, 0, dialEntity.isCirCle)
            }
        }

    }

    override fun toWatchDialBean(entity: WatchDialEntity): WatchDialBean {
        // In-watch indexes move up by one, which undoes the shift above (entity 2 becomes bean 3).
        // Custom maps to 0, not 7. Every other type, including unknown ones, becomes a bin dial at
        // 8. Circle is always false here.
        return when(entity.dialType) {
            "dial_type_custom" -> WatchDialBean("dial_type_custom", 0, false)
            "dial_type_in_watch" -> WatchDialBean("dial_type_in_watch", entity.dialIndex + 1, false)
            else -> WatchDialBean("dial_type_bin", 8, false)

        }
    }

    override val operateList: ArrayList<Int> get() = OperateFeature.xw4bTotalOperate

}
