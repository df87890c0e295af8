/*
 * A no-argument action that holds a callback, an Android Context and a ConfigProvider; invoking it
 * always throws NullPointerException, from the !! check if callback is null, otherwise from the
 * explicit throw.
 */
package ixvilia

import android.content.Context
import connect.ConnectCallback
import kotlin.jvm.internal.Lambda
import app.protocol.model.ConfigProvider

class WifiContextAction(
    callback: ConnectCallback,
    @JvmField val context: Context,
    @JvmField val provider: ConfigProvider
) : Lambda<Unit>(0), () -> Unit {
    @JvmField
    var callback: ConnectCallback? = callback

    override fun invoke() {
        // 仅做空检查
        callback!!
        throw NullPointerException()
    }
}
