/*
 * Exception handler that passes the stored connectionCheck flag to callback.onError; the exception
 * is not forwarded to the callback itself.
 */
package ixvilia

import connect.ConnectCallback
import kotlin.jvm.internal.Lambda

class WifiConnectStatusHandler(
    @JvmField var callback: ConnectCallback,
    @JvmField val connectionCheck: Boolean
) : Lambda<Unit>(1), (Exception) -> Unit {
    override fun invoke(it: Exception) {
        callback.onError(connectionCheck)
        // 仅构造消息字符串，未被使用
        "获取当前手机热点ssid 和密码 失败 error ： $it"
    }
}
