/*
 * Describes a watch model on CrpWatchDevice, with isCircleDial false. Besides slot numbers, it
 * also converts between WatchDialEntity and WatchDialBean. Slots run 1 to 7 while bean indexes run
 * 0 to 6, so the same dial has two numberings: in-watch dial 2 is slot 4 but bean index 3. Any
 * change to the dial layout has to be made in all four mapping methods.
 */
package com.transsion.devices.watchcrp

import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import com.transsion.wearablelinksdk.bean.WatchDialBean

class Watch1CrpDevice : CrpWatchDevice() {
    override val deviceName get() = "Infinix Watch 1"

    override val brandName get() = "infinix"

    override val pid: String get() {
        return "0x000000040603101010"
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

    override fun isCanSetBrightScreenPeriod(): Boolean {
        return true
    }

    /**
     * Slot 1 is the custom dial, slots 2 to 6 are in-watch dials 0 to 4, and slot 7 is the bin
     * dial. Anything else yields the other type.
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

    /**
     * Mirrors getDialEntityByIndex. In-watch dial n maps to n + 2, for example dial 4 to slot 6,
     * and unlisted types map to 0.
     */
    override fun getDialIndex(dialEntity: WatchDialEntity): Int {
        return when(dialEntity.dialType) {
            "dial_type_custom" -> 1
            "dial_type_in_watch" -> dialEntity.dialIndex + 2
            "dial_type_bin" -> 7
            else -> 0
        }
    }

    override fun toWatchDialEntity(dialEntity: WatchDialBean): WatchDialEntity {
        // Bean index 0 is the custom dial and 1 to 5 are in-watch dials 0 to 4. Every other value,
        // negative ones included, becomes the bin dial with index 6, not 0 as in
        // getDialEntityByIndex. The bean's isCirCle flag is carried over.
        val dialIndex = dialEntity.dialIndex
        val isCircleDial = dialEntity.isCirCle
        return when (dialIndex) {
            0 -> WatchDialEntity("dial_type_custom", 0, isCircleDial)
            in 1..5 -> WatchDialEntity("dial_type_in_watch", dialIndex - 1, isCircleDial)
            else -> WatchDialEntity("dial_type_bin", 6, isCircleDial)
        }
    }

    /**
     * Reverses toWatchDialEntity: in-watch dial 2 gives bean 3. Any type besides custom and
     * in-watch, the other type included, becomes bean 6. The bean's flag is always false, whatever
     * the entity held.
     */
    override fun toWatchDialBean(dialEntity: WatchDialEntity): WatchDialBean {
        return when (dialEntity.dialType) {
            "dial_type_custom" -> WatchDialBean("dial_type_custom", 0, false)
            "dial_type_in_watch" -> WatchDialBean("dial_type_in_watch", dialEntity.dialIndex + 1, false)
            else -> WatchDialBean("dial_type_bin", 6, false)
        }
    }

    // Operate feature flags supported by this device
    override val operateList: ArrayList<Int> get() {
        // Rebuilt on each read, so callers get their own list.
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
