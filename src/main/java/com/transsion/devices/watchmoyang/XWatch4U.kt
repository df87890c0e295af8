/*
 * Describes one wearable model with a round face to the shared device layer. It gives fixed
 * identity strings, feature switches including pressure monitoring, widened health and sport flag
 * masks, an SDK device built from the inherited context, and dial conversions in both directions.
 * No state is held. Both flag getters OR fixed bits onto inherited masks on every read. The two
 * dial methods shift in-watch indexes by one in opposite directions, so those indexes round-trip,
 * and they map custom and bin dials to fixed slots.
 */
package com.transsion.devices.watchmoyang

import com.dravelio.watch.sdk.DraveLioHealthDevice
import com.transsion.common.device.BaseWearableDevice
import com.transsion.spi.devicemanager.device.OperateFeature
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.bean.WatchDialBean

class XWatch4U : BaseWearableDevice() {

    override val pid: String get() {
        return "0x000000041f03101036"
    }

    override val deviceName: String get() {
        return "Infinix XWatch Pods"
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


    // adds the device's extra health function flag
    override fun getDeviceHealthFunctions(): Int {
        // OR only adds the bit: a base of 0x03 gives 0x13, and a base that already has 0x10 stays
        // the same.
        return mHealthFunctions or 0x10
    }

    override val deviceType: Int get() = 0

    override fun isShowPreviewDials(): Boolean = true

    override fun isSupportPressureMonitor(): Boolean = true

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

    override fun isCircleDial(): Boolean = true

    override fun isCanSetBrightScreenPeriod(): Boolean  = true

    override fun toWatchDialEntity(dialEntity: WatchDialBean): WatchDialEntity {
       // In-watch indexes drop by one (bean 2 becomes entity 1). Custom and bin take the fixed
       // slots 5 and 6 whatever index arrives. The circle flag passes through unchanged.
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
        // In-watch indexes rise by one, reversing the shift above. Custom maps to 0 rather than 5,
        // and every other type becomes a bin dial at 6. Circle is always true, which matches
        // isCircleDial.
        return when(entity.dialType) {
            "dial_type_custom" -> WatchDialBean("dial_type_custom", 0, true)
            "dial_type_in_watch" -> WatchDialBean("dial_type_in_watch", entity.dialIndex + 1, true)
            else -> WatchDialBean("dial_type_bin", 6, true)
        }
    }

    override val operateList: ArrayList<Int> get() = OperateFeature.xw4uTotalOperate


}
