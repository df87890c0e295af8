/*
 * Describes a watch model on CrpWatchDevice with isCircleDial false and eight dial slots. It keeps
 * the inherited media control and watch face type behavior. It takes its feature list from
 * OperateFeature rather than a fixed list.
 */
package com.transsion.devices.watchcrp

import com.transsion.spi.devicemanager.device.OperateFeature
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity

class WatchProCrpDevice : CrpWatchDevice() {
    override val deviceName get() = "TECNO WATCH PRO"

    override val brandName get() = "tecno"

    override val pid: String get() {
        return "0x00000003060310100c"
    }

    override fun isCircleDial(): Boolean {
        return false
    }

    override fun isCircleBinDial(): Boolean {
        return false
    }

    /**
     * Slot 1 is custom, slots 2 to 7 are in-watch dials 0 to 5, and slot 8 is bin. Other slots
     * give the other type.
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
        // In-watch dial n gives n + 2, so dial 3 gives 5. Unlisted types give 0.
        return when(dialEntity.dialType) {
            "dial_type_custom" -> 1
            "dial_type_in_watch" -> dialEntity.dialIndex + 2
            "dial_type_bin" -> 8
            else -> 0
        }
    }

    /**
     * totalOperate is read on each access, so the device's features follow whatever OperateFeature
     * holds at that time.
     */
    override val operateList: ArrayList<Int> get() {
        return OperateFeature.INSTANCE.totalOperate
    }
}
