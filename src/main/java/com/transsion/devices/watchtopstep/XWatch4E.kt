/*
 * Describes a separate watch model directly on BaseWearableDevice, with nearly every member
 * declared final so a subclass cannot change its id, name, capabilities or dial handling. It
 * reports a round dial, and its converters use index 5 for custom dials and index 6 for bin dials.
 * Most capability flags return true. Its link device comes from the same holder that XWatch3E
 * uses, so both families share one FcWatchDevice.
 */
package com.transsion.devices.watchtopstep

import app.AppHolder
import devicecache.DeviceHolder
import app.dial2.FcWatchDevice

import com.transsion.common.device.BaseWearableDevice
import com.transsion.spi.devicemanager.device.OperateFeature
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.bean.WatchDialBean

open class XWatch4E : BaseWearableDevice() {

    final override val pid: String get() {
        return "0x000000041c03101028"
    }

    final override val supportVersion: String get() {
        return ""
    }

    final override val deviceName: String
        get() = "Acme XWatch N4 Pro"
        /**
         * Ignores the argument; deviceName always returns the fixed string above.
         */
        final override fun setDeviceName(name: String) {}

    /**
     * Bitwise OR with 0x600 sets bits 0x200 and 0x400 on top of mSportFunctions. For example,
     * 0x010 becomes 0x610.
     */
    final override val deviceSportFunctions: Int
        get() = 0x600 or mSportFunctions

    final override val deviceType: Int
        get() = 0

    final override val imageRes: Int
        get() = R.drawable.bg_item_view_drawable

    /**
     * The regex is a character class matching one space.
     */
    final override suspend fun getInvalidPhoneNumberCharRegular(): String {
        return "[ ]"
    }

    final override val operateList: ArrayList<Int>
        get() = OperateFeature.getXw4eTotalOperate()

    // The link device is shared and created on first use
    final override fun createTransDevice(): ITransHealthDevice {
        // The instance is created once, when the holder is still null. After that, this class and
        // XWatch3E both return the same object.
        if (DeviceHolder.instance == null) {
            DeviceHolder.instance = FcWatchDevice(AppHolder.sApplication)
        }
        return DeviceHolder.instance!!
    }

    final override fun isCircleDial(): Boolean {
        return true
    }

    final override fun isShowPreviewDials(): Boolean {
        return false
    }

    final override fun toWatchDialBean(entity: WatchDialEntity): WatchDialBean {
        // Only in-watch dials carry their own index. A dial_type_custom entity with index 3
        // becomes a bean with index 5, and any other type becomes a bin bean with index 6. The
        // round flag is always true.
        return when (entity.dialType) {
            "dial_type_in_watch" -> {
                WatchDialBean("dial_type_in_watch", entity.dialIndex, true)
            }

            "dial_type_custom" -> {
                WatchDialBean("dial_type_custom", 5, true)
            }

            else -> {
                WatchDialBean("dial_type_bin", 6, true)
            }
        }
    }

    final override fun toWatchDialEntity(dialEntity: WatchDialBean): WatchDialEntity {
        when (dialEntity.dialType) {
            "dial_type_in_watch" -> {
                return WatchDialEntity(dialEntity.dialType, dialEntity.dialIndex, dialEntity.isCirCle)
            }

            "dial_type_custom" -> {
                return WatchDialEntity("dial_type_custom", 5, dialEntity.isCirCle)
            }

            "dial_type_bin" -> {
                return WatchDialEntity("dial_type_bin", 6, dialEntity.isCirCle)
            }

            else -> {
                // An unknown bean type keeps its string and gets index 0. The reverse conversion
                // would have made the same type a bin dial with index 6.
                return WatchDialEntity(dialEntity.dialType, 0, dialEntity.isCirCle)
            }
        }
    }

    final override fun isSupportAiDial(): Boolean {
        return true
    }

    final override fun isSupportSwitchDial(): Boolean {
        return true
    }

    final override fun isSupportConnectConfirm(): Boolean {
        return true
    }

    final override fun isCanSetBrightScreenPeriod(): Boolean {
        return true
    }

    final override fun isSupportAllSportMode(): Boolean {
        return true
    }

    final override fun isSupportQuerySaleStatisticInfo(): Boolean {
        return true
    }

    final override fun isL1Watch(): Boolean {
        return true
    }

    final override fun isNewNotifyAppList(): Boolean {
        return true
    }

    final override fun getVolumeStep(): Int {
        return 30
    }
}
