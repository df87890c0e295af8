/*
 * Describes one watch model on top of CrpWatchDevice by overriding its capability flags, a fixed
 * product id, the watch face type and a feature list. isCircleDial reports true here. Dial slots
 * run from 1 to 7. getDialEntityByIndex turns a slot into a WatchDialEntity and getDialIndex turns
 * it back, so the two must be edited together.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.bean.CRPWatchFaceInfo
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity

class ISWO41CrpDevice : CrpWatchDevice() {
    override val deviceName get() = "itel ISW-O41"

    override val brandName get() = "itel"

    override val pid: String get() {
        return "0x000000021503101015"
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

    /**
     * Slot 1 is the custom dial, slots 2 to 6 are in-watch dials 0 to 4, and slot 7 is the bin
     * dial. Any other slot, 0 or 8 for example, yields the other type.
     */
    override fun getDialEntityByIndex(index: Int): WatchDialEntity {
        return when (index) {
            1 -> WatchDialEntity("dial_type_custom", 0)
            2 -> WatchDialEntity("dial_type_in_watch", 0)
            3 -> WatchDialEntity("dial_type_in_watch", 1)
            4 -> WatchDialEntity("dial_type_in_watch", 2)
            5 -> WatchDialEntity("dial_type_in_watch", 3)
            6 -> WatchDialEntity("dial_type_in_watch", 4)
            7 -> WatchDialEntity("dial_type_bin", 0)
            else -> WatchDialEntity("dial_type_other", 0)
        }
    }

    override fun getDialIndex(dialEntity: WatchDialEntity): Int {
        // Reverses getDialEntityByIndex: in-watch dial 3 gives 3 + 2 = 5. In-watch indexes must
        // stay within 0..4, because 5 would give slot 7, which reads back as the bin dial.
        // Unlisted types give 0, which does not map back to them.
        return when(dialEntity.dialType) {
            "dial_type_custom" -> 1
            "dial_type_in_watch" -> dialEntity.dialIndex + 2
            "dial_type_bin" -> 7
            else -> 0
        }
    }

    override fun getWatchFaceType(): CRPWatchFaceInfo.WacthFaceType {
        return CRPWatchFaceInfo.WacthFaceType.JIELI
    }

    // Operate feature flags supported by this device
    override val operateList: ArrayList<Int> get() {
        // A fresh list is built on every read, so a caller that changes it does not alter later
        // reads.
        return arrayListOf(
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
