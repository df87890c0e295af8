/*
 * Describes a watch model on CrpWatchDevice with five dial slots, placing the in-watch dials
 * before the custom and bin dials. getDialEntityByIndex and getDialIndex are mirror images and
 * must change together.
 */
package com.transsion.devices.watchcrp

import com.transsion.spi.devicemanager.device.watch.WatchDialEntity

class Watch2CrpDevice : CrpWatchDevice() {
    override val deviceName get() = "TECNO Watch 2"

    override val brandName get() = "tecno"

    override val pid: String get() {
        return "0x000000030601001009"
    }

    override fun isCircleDial(): Boolean {
        return false
    }

    override fun isCircleBinDial(): Boolean {
        return false
    }

    override fun isMediaControlPlayPauseMerge(): Boolean {
        return true
    }

    /**
     * Slots 1 to 3 are in-watch dials 0 to 2, slot 4 is custom and slot 5 is bin. Other slots give
     * the other type.
     */
    override fun getDialEntityByIndex(index: Int): WatchDialEntity {
        return when (index) {
            1 -> WatchDialEntity("dial_type_in_watch", 0)
            2 -> WatchDialEntity("dial_type_in_watch", 1)
            3 -> WatchDialEntity("dial_type_in_watch", 2)
            4 -> WatchDialEntity("dial_type_custom", 0)
            5 -> WatchDialEntity("dial_type_bin", 0)
            else -> WatchDialEntity("dial_type_other", 0)
        }
    }

    override fun getDialIndex(dialEntity: WatchDialEntity): Int {
        // In-watch dial n gives n + 1, so dial 2 gives 3. In-watch indexes above 2 would land on
        // slots 4 and 5, which read back as custom and bin.
        return when(dialEntity.dialType) {
            "dial_type_in_watch" -> dialEntity.dialIndex + 1
            "dial_type_custom" -> 4
            "dial_type_bin" -> 5
            else -> 0
        }
    }

    // Operate feature flags supported by this device
    override val operateList: ArrayList<Int> get() {
        // Holds the same values as the sibling lists except 2097152 and 1048576, and is rebuilt on
        // every read.
        return arrayListOf<Int>(
            1,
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
