/*
 * Defines another model on XWatch3E with its own product id, fixed name, operation list and
 * capability flags, and it reports a round dial. Its dial converters map between WatchDialEntity
 * and WatchDialBean with index 4 for custom dials and index 5 for bin dials, one lower on each
 * than the model with index 6 for bin. Every bean built here has the round flag set to true.
 */
package com.transsion.devices.watchtopstep

import com.transsion.spi.devicemanager.device.OperateFeature
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import com.transsion.wearablelinksdk.bean.WatchDialBean

class ItelISWO45 : XWatch3E() {
    override val pid: String get() {
        return "0x000000021c03101035"
    }

    override val deviceName: String
        get() = "orion ISW-O45"
        /**
         * Ignores the argument, so deviceName always returns the fixed string above.
         */
        override fun setDeviceName(name: String) {}

    override val operateList: ArrayList<Int>
        get() = OperateFeature.getItelO45TotalOperate()

    override fun isL1Watch(): Boolean {
        return true
    }

    override fun isCircleDial(): Boolean {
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
        // Only in-watch dials pass their index through. For example, a dial_type_custom entity
        // with index 9 becomes a bean with index 4, and any unrecognised type becomes a bin bean
        // with index 5.
        return when (entity.dialType) {
            "dial_type_in_watch" -> {
                WatchDialBean("dial_type_in_watch", entity.dialIndex, true)
            }

            "dial_type_custom" -> {
                WatchDialBean("dial_type_custom", 4, true)
            }

            else -> {
                WatchDialBean("dial_type_bin", 5, true)
            }
        }
    }

    override fun toWatchDialEntity(dialEntity: WatchDialBean): WatchDialEntity {
        when (dialEntity.dialType) {
            "dial_type_in_watch" -> {
                return WatchDialEntity(dialEntity.dialType, dialEntity.dialIndex, dialEntity.isCirCle)
            }

            "dial_type_custom" -> {
                return WatchDialEntity("dial_type_custom", 4, dialEntity.isCirCle)
            }

            "dial_type_bin" -> {
                return WatchDialEntity("dial_type_bin", 5, dialEntity.isCirCle)
            }

            else -> {
                // An unknown type stays as it is with index 0, so it does not come back as the bin
                // dial toWatchDialBean would make from it.
                return WatchDialEntity(dialEntity.dialType, 0, dialEntity.isCirCle)
            }
        }
    }
}
