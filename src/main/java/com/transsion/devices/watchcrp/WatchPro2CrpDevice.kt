/*
 * Describes a watch model on CrpWatchDevice that reports isCircleDial true, uses the JIELI watch
 * face type and allows setting the bright screen period. Its eight dial slots are laid out the
 * same way as in Watch3CrpDevice. getDialEntityByIndex and getDialIndex must be kept as exact
 * inverses of each other.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.bean.CRPWatchFaceInfo
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity

class WatchPro2CrpDevice : CrpWatchDevice() {
    override val deviceName get() = "TECNO Watch Pro 2"

    override val brandName get() = "tecno"

    override val pid: String get() {
        return "0x000000030603101012"
    }

    override fun isCircleDial(): Boolean {
        return true
    }

    override fun isCircleBinDial(): Boolean {
        return false
    }

    override fun isMediaControlPlayPauseMerge(): Boolean {
        return true
    }

    override fun isCanSetBrightScreenPeriod(): Boolean {
        return true
    }

    /**
     * Slot 1 is custom, slots 2 to 7 are in-watch dials 0 to 5, and slot 8 is bin. Anything
     * outside 1..8 gives the other type.
     */
    override fun getDialEntityByIndex(index: Int): WatchDialEntity {
        return when (index) {
            1 -> WatchDialEntity("dial_type_custom", 0)
            2 -> WatchDialEntity("dial_type_in_watch", 0)
            3 -> WatchDialEntity("dial_type_in_watch", 1)
            4 -> WatchDialEntity("dial_type_in_watch", 2)
            5 -> WatchDialEntity("dial_type_in_watch", 3)
            6 -> WatchDialEntity("dial_type_in_watch", 4)
            7 -> WatchDialEntity("dial_type_in_watch", 5)
            8 -> WatchDialEntity("dial_type_bin", 0)
            else -> WatchDialEntity("dial_type_other", 0)
        }
    }

    override fun getDialIndex(dialEntity: WatchDialEntity): Int {
        // Reverses the slot mapping: in-watch dial 0 gives 2 and dial 5 gives 7. Unknown types
        // give 0, a slot that getDialEntityByIndex reads as the other type.
        return when(dialEntity.dialType) {
            "dial_type_custom" -> 1
            "dial_type_in_watch" -> dialEntity.dialIndex + 2
            "dial_type_bin" -> 8
            else -> 0
        }
    }

    override fun getWatchFaceType(): CRPWatchFaceInfo.WacthFaceType {
        return CRPWatchFaceInfo.WacthFaceType.JIELI
    }

    // Operate feature flags supported by this device
    override val operateList: ArrayList<Int> get() {
        // Built afresh on each access, so it cannot be altered through a previously returned list.
        return arrayListOf<Int>(
            1,
            2097152,
            1048576,
            128,
            64,
            256,
            16,
            262144,
            8,
            1073741824,
            512,
            2,
            4096,
            4,
            16384,
            8192,
            131072,
            32,
            65536,
        )
    }
}
