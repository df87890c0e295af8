/*
 * Accepts a HashMap and holds a callback field and a connectionCheck flag, but invoking it always
 * throws NullPointerException without reading any of them.
 */
package ixvilia

import connect.ConnectCallback
import kotlin.jvm.internal.Lambda

import java.util.HashMap

class WifiScanMapFlagHandler(
    callback: ConnectCallback,
    @JvmField val connectionCheck: Boolean
) : Lambda<Unit>(1), (HashMap<*, *>) -> Unit {
    @JvmField
    var callback: ConnectCallback? = null

    override fun invoke(it: HashMap<*, *>) {
        throw NullPointerException()
    }
}
