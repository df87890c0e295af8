/*
 * Describes the itel ISW-O21 watch on top of CrpWatchDevice, with fixed brand, model and pid
 * strings, a JIELI watch-face type, square dials and its supported function flags. Its dial slots
 * are numbered as follows: custom is 1, in-watch dials 0–4 are 2–6 and the bin dial is 7.
 * getDialIndex and getDialEntityByIndex convert between these slots and dial entities in each
 * direction.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.bean.CRPWatchFaceInfo
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity

class ISWO21CrpDevice : CrpWatchDevice() {
    override val brandName get() = "itel"

    override val deviceName get() = "itel ISW-O21"

    override fun getWatchFaceType() = CRPWatchFaceInfo.WacthFaceType.JIELI

    // Bit flags of the functions this watch supports
    override val operateList: ArrayList<Int> get() {
        // A fresh list is returned on each read. It holds the ISW-32 flags plus 2097152.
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

    override val pid: String get() {
        return "0x000000021503101013"
    }

    override fun isCircleDial(): Boolean {
        return false
    }

    override fun isCircleBinDial(): Boolean {
        return false
    }

    override fun getDialIndex(entity: WatchDialEntity): Int {
        val index = entity.dialIndex
        return when (entity.dialType) {
            "dial_type_custom" -> {
                1
            }

            "dial_type_in_watch" -> {
                // For example, in-watch dial 4 maps to slot 6, the last in-watch slot before the
                // bin slot 7.
                index + 2
            }

            "dial_type_bin" -> {
                // The bin dial always takes slot 7, whatever its dialIndex.
                7
            }

            else -> 0
        }
    }

    override fun getDialEntityByIndex(index: Int): WatchDialEntity {
        // Slot 0 and any number above 7 become a "dial_type_other" entity.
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
}
