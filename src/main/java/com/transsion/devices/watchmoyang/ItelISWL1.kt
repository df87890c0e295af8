/*
 * Describes one watch model to the shared device layer by overriding BaseWearableDevice with fixed
 * identity values, capability flags and a DraveLioHealthDevice link object built from mContext.
 * Apart from the constant getters, the only logic is the pair of dial converters, which mirror
 * each other. In-watch dial indexes go up by one toward WatchDialBean and down by one back toward
 * WatchDialEntity. Custom and bin dials are mapped to fixed slots.
 */
package com.transsion.devices.watchmoyang

import com.dravelio.watch.sdk.DraveLioHealthDevice
import com.transsion.common.device.BaseWearableDevice
import com.transsion.spi.devicemanager.device.OperateFeature
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.bean.WatchDialBean
import java.util.ArrayList

class ItelISWL1: BaseWearableDevice() {

    override val deviceName: String
        get() = "itel ISW-L1"

    override fun setDeviceName(name: String) {

    }

    override val pid: String
        get() = "0x000000021f03101022"

    override val deviceType: Int
        get() = 0

    override val supportVersion: String
        get() = ""
    override val imageRes: Int
        get() = 0

    override val operateList: ArrayList<Int>
        get() = OperateFeature.itelO23TotalOperate

    /**
     * ORs bits 0x200 and 0x400 into the base mask without clearing any base bit; a base of 0x011
     * gives 0x611.
     */
    override val deviceSportFunctions: Int
        get() = mSportFunctions or 0x600
    override fun isDraveLioWatch(): Boolean {
        return true
    }

    // Three circle goals replace the plain step goal on this watch
    override fun isSupportThreeCircle(): Boolean = true

    override fun createTransDevice(): ITransHealthDevice {
        return DraveLioHealthDevice(mContext)
    }

    override fun isShowPreviewDials(): Boolean {
        return true
    }

    override fun isSupportSwitchDial(): Boolean {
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

    override fun toWatchDialBean(entity: WatchDialEntity): WatchDialBean {
        // The bean's circle flag is a literal false here, whatever the entity holds. Any type
        // other than custom or in-watch becomes a bin bean at slot 5, and that includes the bin
        // type itself.
        val type = entity.dialType
        when (type) {
            "dial_type_custom" -> {
                return WatchDialBean("dial_type_custom", 0,false)
            }

            "dial_type_in_watch" -> {
                // Bean index is entity index plus one, so entity index 2 becomes bean index 3;
                // toWatchDialEntity takes the one off again.
                return WatchDialBean("dial_type_in_watch", entity.dialIndex + 1,false)
            }
            else -> {
                return WatchDialBean("dial_type_bin", 5,false)
            }
        }
    }

    override fun toWatchDialEntity(dialEntity: WatchDialBean): WatchDialEntity {
        val type = dialEntity.dialType
        // A custom bean comes back at index 4, not the 0 it was sent with, while bin keeps 5 in
        // both directions. An unknown type keeps its own name with index 0. The circle flag is
        // always copied from the bean.
        when (type) {
            "dial_type_custom" -> return WatchDialEntity("dial_type_custom", 4,dialEntity.isCirCle)
            "dial_type_bin" -> return WatchDialEntity("dial_type_bin", 5,dialEntity.isCirCle)
            "dial_type_in_watch" -> return WatchDialEntity(dialEntity.dialType, dialEntity.dialIndex - 1,dialEntity.isCirCle)
            else -> return WatchDialEntity(dialEntity.dialType, 0,dialEntity.isCirCle)
        }
    }
}
