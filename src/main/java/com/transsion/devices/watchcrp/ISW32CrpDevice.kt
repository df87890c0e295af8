/*
 * Describes the itel ISW-32 watch on top of CrpWatchDevice: fixed brand, model and pid strings,
 * the function flags it supports, its sport-function mask and round dial shapes. It also maps dial
 * entities to the watch's numbered dial slots and back. getDialIndex and getDialEntityByIndex undo
 * each other for in-watch dials 0–3, custom and bin dials.
 */
package com.transsion.devices.watchcrp

import com.transsion.spi.devicemanager.device.watch.WatchDialEntity

class ISW32CrpDevice: CrpWatchDevice() {
    override val brandName get() = "itel"

    override val deviceName get() = "itel ISW-32"

    // Bit flags of the functions this watch supports
    override val operateList: ArrayList<Int> get() {
        // A new list is built on every read, so a caller that changes the returned list does not
        // affect later reads.
        val watchFunction = ArrayList<Int>()
        watchFunction.add(1)
        watchFunction.add(1048576)
        watchFunction.add(128)
        watchFunction.add(64)
        watchFunction.add(256)
        watchFunction.add(16)
        watchFunction.add(262144)
        watchFunction.add(8)
        watchFunction.add(1073741824)
        watchFunction.add(512)
        watchFunction.add(2)
        watchFunction.add(4096)
        watchFunction.add(4)
        watchFunction.add(16384)
        watchFunction.add(8192)
        watchFunction.add(131072)
        watchFunction.add(32)
        watchFunction.add(65536)
        return watchFunction
    }


    override val deviceSportFunctions: Int get() {
        // Sets bits 0x200 and 0x400 on top of the inherited mask. For example, a base value of 0x1
        // gives 0x601.
        return mSportFunctions or 0x600
    }


    override val pid get()="0x000000020f0310100d"

    override fun isCircleDial() = true//圆形

    override fun isCircleBinDial() = true

    override fun getDialIndex(entity: WatchDialEntity): Int {
        val index = entity.dialIndex
        // Slot 1 is the custom dial, slots 2–5 are in-watch dials 0–3 (index 2 → slot 4), and slot
        // 6 is the bin dial. Unknown types give 0.
        return when (entity.dialType) {
            "dial_type_custom" -> 1
            "dial_type_in_watch" -> {
                index + 2
            }

            "dial_type_bin" -> {
                6
            }
            else -> 0
        }
    }

    override fun getDialEntityByIndex(index: Int): WatchDialEntity {
        // Slot 0, and any number outside 1–6, falls back to a "dial_type_other" entity.
        return when (index) {
            1 -> WatchDialEntity("dial_type_custom", 0)
            2 -> WatchDialEntity("dial_type_in_watch", 0)
            3 -> WatchDialEntity("dial_type_in_watch", 1)
            4 -> WatchDialEntity("dial_type_in_watch", 2)
            5 -> WatchDialEntity("dial_type_in_watch", 3)
            6 -> WatchDialEntity("dial_type_bin", 0)
            else -> WatchDialEntity("dial_type_other", 0)
        }
    }
}
