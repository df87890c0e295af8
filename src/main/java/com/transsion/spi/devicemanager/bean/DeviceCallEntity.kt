/*
 * Carries a call event for the device; action takes one of the three companion constants, and name
 * and phone number default to empty.
 */
package com.transsion.spi.devicemanager.bean

import androidx.annotation.Keep

@Keep
data class DeviceCallEntity(
    val action: Int, //CALL_START:来电开始 CALL_END：来电结束 CALL_REMIND_CLOSE:来电提醒关闭
    val content: String,
    var isOppen : Boolean = false,
    val name: String = "",
    val phoneNum: String = "",
){
    @Keep
    companion object {
        const val CALL_START = 1
        const val CALL_END = 2
        const val CALL_REMIND_CLOSE = 3
    }
}
