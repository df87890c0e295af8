/*
 * Handles an Exception by passing the stored connectionCheck flag to callback.onError; the
 * exception itself is never handed on.
 */
package ixvilia

import connect.ConnectCallback
import kotlin.jvm.internal.Lambda

class WifiConnectErrorHandler(
    @JvmField var callback: ConnectCallback,
    @JvmField val connectionCheck: Boolean
) : Lambda<Unit>(1), (Exception) -> Unit {
    override fun invoke(it: Exception) {
        callback.onError(connectionCheck)
    }
}
