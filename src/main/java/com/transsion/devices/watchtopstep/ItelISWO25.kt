/*
 * Defines one watch model on top of XWatch3E, with its own product id, fixed name, operation list
 * and capability flags. Its two dial converters translate between the app's WatchDialEntity and
 * the link layer's WatchDialBean. They use index 5 for custom dials and index 6 for bin dials,
 * where the base class uses 5 for both. Beans built here are never marked round.
 */
package com.transsion.devices.watchtopstep

import com.transsion.spi.devicemanager.device.OperateFeature
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import com.transsion.wearablelinksdk.bean.WatchDialBean

class ItelISWO25 : XWatch3E() {
    override val pid: String get() {
        return "0x000000021c0310102a"
    }

    override val deviceName: String
        get() = "orion ISW-O25"
        /**
         * Ignores the argument, so deviceName always returns the fixed string above.
         */
        override fun setDeviceName(name: String) {}

    override val operateList: ArrayList<Int>
        get() = OperateFeature.getItelO25TotalOperate()

    override fun isL1Watch(): Boolean {
        return true
    }

    override fun isNewNotifyAppList(): Boolean {
        return true
    }

    override fun isSupportAiDial(): Boolean {
        return true
    }

    override fun isCanSetBrightScreenPeriod(): Boolean {
        return true
    }

    override fun isSupportQuerySaleStatisticInfo(): Boolean {
        return true
    }

    override fun isSupportConnectConfirm(): Boolean {
        return true
    }

    override fun toWatchDialBean(entity: WatchDialEntity): WatchDialBean {
        // Only in-watch dials keep their own index. For example, a dial_type_custom entity with
        // index 2 becomes a bean with index 5, and any other type becomes a bin bean with index 6.
        return when (entity.dialType) {
            "dial_type_in_watch" -> {
                WatchDialBean("dial_type_in_watch", entity.dialIndex, false)
            }

            "dial_type_custom" -> {
                WatchDialBean("dial_type_custom", 5, false)
            }

            else -> {
                WatchDialBean("dial_type_bin", 6, false)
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
                return WatchDialEntity("dial_type_bin", 6, dialEntity.isCirCle)
            }

            else -> {
                // An unknown bean type keeps its type string and gets index 0, whereas
                // toWatchDialBean turns unknown entity types into a bin dial.
                return WatchDialEntity(dialEntity.dialType, 0, dialEntity.isCirCle)
            }
        }
    }
}
