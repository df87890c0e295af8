/*
 * Describes one watch model built on CrpWatchDevice: its fixed identity strings, non-circular
 * dials, merged play/pause media control, JIELI watch faces and supported operations. Dial slots
 * and dial entities map both ways. Slot 1 is the custom dial, slots 2 to 7 are built-in dials 0 to
 * 5 and slot 8 is the bin dial.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.bean.CRPWatchFaceInfo
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity

class XWatch3PlusCrpDevice: CrpWatchDevice() {

    override val deviceName: String
        get() = "Infinix XWatch 3 Plus"
    override val brandName: String
        get() = "infinix"
    override val pid: String
        get() = "0x000000040603101019"
    override fun isCircleDial(): Boolean
        = false
    override fun isMediaControlPlayPauseMerge(): Boolean
        = true

    override fun getDialEntityByIndex(index: Int): WatchDialEntity {
        return when(index){
            1-> WatchDialEntity("dial_type_custom", 0)
            2-> WatchDialEntity("dial_type_in_watch", 0)
            3-> WatchDialEntity("dial_type_in_watch", 1)
            4-> WatchDialEntity("dial_type_in_watch", 2)
            5-> WatchDialEntity("dial_type_in_watch", 3)
            6-> WatchDialEntity("dial_type_in_watch", 4)
            7-> WatchDialEntity("dial_type_in_watch", 5)
            8-> WatchDialEntity("dial_type_bin", 0)
            else-> WatchDialEntity("dial_type_other", 0)
        }
    }

    override fun getWatchFaceType(): CRPWatchFaceInfo.WacthFaceType {
        return CRPWatchFaceInfo.WacthFaceType.JIELI
    }

    /**
     * Reverses getDialEntityByIndex. A built-in dial with index 3 gives slot 5, and an unknown
     * type gives 0, which the forward mapping turns into dial_type_other.
     */
    override fun getDialIndex(entity: WatchDialEntity): Int {
        return when(entity.dialType){
            "dial_type_custom"-> 1
            "dial_type_in_watch"-> entity.dialIndex + 2
            "dial_type_bin"-> 8
            else-> 0
        }
    }

    override fun isCircleBinDial(): Boolean {
        return false
    }

    // Flags of the operations supported by this watch
    override val operateList: ArrayList<Int> get() {
        // Each value is a distinct power of two, and a new list is built on every read.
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
            65536
        )
    }

}
