/*
 * A no-argument action that holds a connection callback field; invoking it always throws
 * NullPointerException.
 */
package ixvilia

import connect.ConnectCallback
import kotlin.jvm.internal.Lambda

class WifiConnectRetryAction(
    callback: ConnectCallback
) : Lambda<Unit>(0), () -> Unit {
    @JvmField
    var callback: ConnectCallback? = null

    override fun invoke() {
        throw NullPointerException()
    }
}
