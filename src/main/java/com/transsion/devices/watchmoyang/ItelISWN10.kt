/*
 * Declares a round-dial watch model for the shared device layer, with fixed identity and
 * capability getters, a DraveLioHealthDevice link over mContext, and dial converters between
 * WatchDialEntity and WatchDialBean. It reports the same display name as ItelISWN10_2 but a
 * different pid string. The converters shift in-watch indexes by one in opposite directions and
 * map custom and bin dials to fixed slots.
 */
package com.transsion.devices.watchmoyang

import com.dravelio.watch.sdk.DraveLioHealthDevice
import com.transsion.common.device.BaseWearableDevice
import com.transsion.spi.devicemanager.device.OperateFeature
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.bean.WatchDialBean
import java.util.ArrayList

class ItelISWN10: BaseWearableDevice() {

    override val deviceName: String
        get() = "itel ISW-N10"

    override fun setDeviceName(name: String) {

    }

    override val pid: String
        get() = "0x000000021f0310102b"

    override val deviceType: Int
        get() = 0

    override val supportVersion: String
        get() = ""
    override val imageRes: Int
        get() = 0

    override val operateList: ArrayList<Int>
        get() = OperateFeature.itelO23TotalOperate

    /**
     * Adds bits 0x200 and 0x400 to mSportFunctions and leaves the other bits as they are; a base
     * of 0x0 gives 0x600.
     */
    override val deviceSportFunctions: Int
        get() = mSportFunctions or 0x600
    override fun isDraveLioWatch(): Boolean {
        return true
    }
    /**
     * Builds a new DraveLioHealthDevice on each call.
     */
    override fun createTransDevice(): ITransHealthDevice {
        return DraveLioHealthDevice(mContext)
    }

    override fun isShowPreviewDials(): Boolean {
        return true
    }

    override fun isSupportSwitchDial(): Boolean {
        return true
    }

    override fun isL1Watch(): Boolean {
        return true
    }
    override fun isNewNotifyAppList(): Boolean {
        return true
    }
    override fun getVolumeStep(): Int
        = 30

    override fun isCanSetBrightScreenPeriod(): Boolean {
        return true
    }

    override fun isSupportAiDial(): Boolean {
        return true
    }

    override fun isSupportQuerySaleStatisticInfo(): Boolean {
        return true
    }

    override fun isSupportConnectConfirm(): Boolean {
        return true
    }

    override fun isCircleDial(): Boolean = true

    /**
     * Every bean built here carries a literal true circle flag, which agrees with isCircleDial.
     * Types other than custom and in-watch, bin included, become a bin bean at slot 5.
     */
    override fun toWatchDialBean(entity: WatchDialEntity): WatchDialBean {
        val type = entity.dialType
        when (type) {
            "dial_type_custom" -> {
                return WatchDialBean("dial_type_custom", 0,true)
            }

            "dial_type_in_watch" -> {
                // Entity index 0 becomes bean index 1; toWatchDialEntity subtracts the one back.
                return WatchDialBean("dial_type_in_watch", entity.dialIndex + 1,true)
            }
            else -> {
                return WatchDialBean("dial_type_bin", 5,true)
            }
        }
    }

    override fun toWatchDialEntity(dialEntity: WatchDialBean): WatchDialEntity {
        val type = dialEntity.dialType
        // A custom bean maps to index 4 and a bin bean to 5. An in-watch bean 1 returns as entity
        // 0. Unknown types keep their name at index 0, and every result carries the bean's own
        // circle flag.
        when (type) {
            "dial_type_custom" -> return WatchDialEntity("dial_type_custom", 4,dialEntity.isCirCle)
            "dial_type_bin" -> return WatchDialEntity("dial_type_bin", 5,dialEntity.isCirCle)
            "dial_type_in_watch" -> return WatchDialEntity(dialEntity.dialType, dialEntity.dialIndex - 1,dialEntity.isCirCle)
            else -> return WatchDialEntity(dialEntity.dialType, 0,dialEntity.isCirCle)
        }
    }
}
