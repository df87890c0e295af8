/*
 * Accepts a HashMap and holds a callback field; invoking it always throws NullPointerException
 * without reading the map.
 */
package ixvilia

import connect.ConnectCallback
import kotlin.jvm.internal.Lambda

import java.util.HashMap

class WifiScanMapHandler(
    callback: ConnectCallback
) : Lambda<Unit>(1), (HashMap<*, *>) -> Unit {
    @JvmField
    var callback: ConnectCallback? = null

    override fun invoke(it: HashMap<*, *>) {
        throw NullPointerException()
    }
}
