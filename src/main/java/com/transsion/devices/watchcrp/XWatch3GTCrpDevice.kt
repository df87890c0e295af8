/*
 * Describes a watch model on CrpWatchDevice that reports isCircleDial true and has seven dial
 * slots. Unlike the other models here that report isCircleDial true, it returns the DEFAULT watch
 * face type instead of JIELI. getDialEntityByIndex and getDialIndex must stay inverse to each
 * other.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.bean.CRPWatchFaceInfo
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity

class XWatch3GTCrpDevice : CrpWatchDevice() {
    override val deviceName get() = "Infinix XWatch 3 GT"

    override val brandName get() = "infinix"

    override val pid: String get() {
        return "0x00000004060310101a"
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
     * Slot 1 is custom, slots 2 to 6 are in-watch dials 0 to 4, and slot 7 is bin. Anything else,
     * 0 or 8 included, gives the other type.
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
        // In-watch dial n gives n + 2, so dial 4 gives 6. Indexes above 4 would reach slot 7,
        // which reads back as bin. Unlisted types give 0.
        return when(dialEntity.dialType) {
            "dial_type_custom" -> 1
            "dial_type_in_watch" -> dialEntity.dialIndex + 2
            "dial_type_bin" -> 7
            else -> 0
        }
    }

    override fun getWatchFaceType(): CRPWatchFaceInfo.WacthFaceType {
        return CRPWatchFaceInfo.WacthFaceType.DEFAULT
    }

    // Operate feature flags supported by this device
    override val operateList: ArrayList<Int> get() {
        // Rebuilt on every read, so callers may change the returned list freely.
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
