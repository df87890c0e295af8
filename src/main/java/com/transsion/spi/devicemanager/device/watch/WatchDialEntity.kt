/*
 * Identifies a watch dial by a type string and an index. Two custom dials, or two built-in dials,
 * compare equal whatever their index, while other types must match on both type and index.
 * isCirCle and isNeedToSendFlow never affect equality or hashing.
 */
package com.transsion.spi.devicemanager.device.watch

/**
 *  dialType:表盘类型： 1、BIN(内置) 2、CUSTOM（自定义） 3、表内普通 4、表内分层
 *
 *  dialIndex:表盘ID
 */
open class WatchDialEntity(
    var dialType: String,
    var dialIndex: Int,
    val isCirCle: Boolean? = null,
    var isNeedToSendFlow :Boolean = true
) {
    companion object {
        const val DIAL_TYPE_BIN = "dial_type_bin" //表盘类型为内置表盘
        const val DIAL_TYPE_CUSTOM = "dial_type_custom" //表盘类型为自定义
        const val DIAL_TYPE_IN_WATCH = "dial_type_in_watch" //表盘类型为表内普通
        const val DIAL_TYPE_OTHER = "dial_type_other" //表盘类型为表内分层
    }

    override fun equals(other: Any?): Boolean {
        if (other !is WatchDialEntity) return false
        return if (dialType == DIAL_TYPE_CUSTOM|| other.dialType == DIAL_TYPE_BIN) {
            dialType == other.dialType
        } else {
            dialType == other.dialType && dialIndex == other.dialIndex
        }
    }

    override fun hashCode(): Int {
        var result = dialType.hashCode()
        // Leaving the index out for custom and built-in dials keeps equal dials hashing alike:
        // custom dials with index 3 and index 7 get the same hash.
        if (dialType != DIAL_TYPE_CUSTOM && dialType != DIAL_TYPE_BIN) {
            result = 31 * result + dialIndex
        }
        return result
    }

    override fun toString(): String {
        return "${javaClass.simpleName}(dialType='$dialType', dialIndex=$dialIndex, isCirCle=$isCirCle, isNeedToSendFlow=$isNeedToSendFlow)"
    }
}
