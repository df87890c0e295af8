/*
 * Receives a watch face layout report from the watch and logs its position, content, colour and
 * size fields. It saves the whole report on the connection, then cancels the caller's waiting Job.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo
import com.caltenex.ble.conn.callback.CRPDeviceWatchFaceLayoutCallback
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class WatchFaceLayoutCallback(
    val connection: CrpWatchConnection,
    val continuationRef: Ref.ObjectRef<Job?>,
) : CRPDeviceWatchFaceLayoutCallback {
    override fun onWatchFaceLayoutChange(watchFaceLayoutInfo: CRPWatchFaceLayoutInfo) {
        // Inside apply the receiver is the connection itself, so the explicit connection prefix on
        // logTag and watchFaceLayoutInfo refers to the same object.
        connection.apply {
            LogUtil.logInfo(
                "${connection.logTag}, queryWatchDialLayout() timePosition=${watchFaceLayoutInfo.timePosition}," +
                        " timeTopContent=${watchFaceLayoutInfo.timeTopContent}, timeBottomContent=${watchFaceLayoutInfo.timeBottomContent}, " +
                        "textColor=${watchFaceLayoutInfo.textColor}, width=${watchFaceLayoutInfo.width},height=${watchFaceLayoutInfo.height}"
            )
            // watchFaceLayoutInfo is the connection's property. It is stored before the
            // continuation ref is used.
            connection.watchFaceLayoutInfo = watchFaceLayoutInfo
        }
        // 恢复协程
        continuationRef.element?.cancel(null)
    }
}
