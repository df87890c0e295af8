/*
 * Base device description for a family of watches, giving defaults for name, product id, operation
 * list, dial shape and dial conversion that subclasses override. The members marked final fix
 * values every subclass shares. These include sport function bits, volume step, phone-number
 * filter and the link device. The link device comes from a single holder that is also used by
 * XWatch4E, so all these models talk through one FcWatchDevice instance.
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

open class XWatch3E : BaseWearableDevice() {

    override val deviceName: String
        get() = "Acme XWatch 3 WE"
        /**
         * Ignores the argument, so deviceName keeps its fixed value.
         */
        override fun setDeviceName(name: String) {}

    override val pid: String get() {
        return "0x000000040603101016"
    }

    final override val supportVersion: String get() {
        return ""
    }

    /**
     * Bitwise OR adds bits 0x200 and 0x400 to whatever mSportFunctions holds. For example, 0x001
     * becomes 0x601.
     */
    final override val deviceSportFunctions: Int
        get() = 0x600 or mSportFunctions

    final override val deviceType: Int
        get() = 0

    final override val imageRes: Int
        get() = R.drawable.bg_item_view_drawable

    // All models of this family have a round dial except the ISW-O25
    override fun isCircleDial(): Boolean {
        return this !is ItelISWO25
    }

    /**
     * The regex is a character class matching a single space.
     */
    final override suspend fun getInvalidPhoneNumberCharRegular(): String {
        return "[ ]"
    }

    final override fun getVolumeStep(): Int {
        return 30
    }

    // The link device is shared and created on first use
    final override fun createTransDevice(): ITransHealthDevice {
        // The instance is built only when the holder is empty. Every later call, from this class
        // or from XWatch4E, returns the same object.
        if (DeviceHolder.instance == null) {
            DeviceHolder.instance = FcWatchDevice(AppHolder.sApplication)
        }
        return DeviceHolder.instance!!
    }

    final override fun isSupportSwitchDial(): Boolean {
        return true
    }

    override val operateList: ArrayList<Int>
        get() = OperateFeature.getXw3eTotalOperate()

    override fun isShowPreviewDials(): Boolean {
        return false
    }

    final override val isSupportVkApp: Boolean get() {
        return true
    }


    /**
     * The round flag comes from isCircleDial(), so a subclass that overrides only that method
     * still gets correct beans. Custom and bin dials both map to index 5. An entity of any type
     * other than the first two becomes a bin bean.
     */
    override fun toWatchDialBean(entity: WatchDialEntity): WatchDialBean {
        return when (entity.dialType) {
            "dial_type_in_watch" -> {
                WatchDialBean("dial_type_in_watch", entity.dialIndex, isCircleDial())
            }

            "dial_type_custom" -> {
                WatchDialBean("dial_type_custom", 5, isCircleDial())
            }

            else -> {
                WatchDialBean("dial_type_bin", 5, isCircleDial())
            }
        }
    }

    override fun toWatchDialEntity(dialEntity: WatchDialBean): WatchDialEntity {
        when (dialEntity.dialType) {
            "dial_type_in_watch" -> {
                return WatchDialEntity(dialEntity.dialType, dialEntity.dialIndex, dialEntity.isCirCle)
            }

            "dial_type_custom" -> {
                return WatchDialEntity("dial_type_custom", 5, dialEntity.isCirCle)
            }

            "dial_type_bin" -> {
                return WatchDialEntity("dial_type_bin", 5, dialEntity.isCirCle)
            }

            else -> {
                // An unknown type is kept with index 0, while toWatchDialBean would turn the same
                // type into a bin dial.
                return WatchDialEntity(dialEntity.dialType, 0, dialEntity.isCirCle)
            }
        }
    }
}
