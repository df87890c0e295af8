/*
 * Wraps a WifiConnectAction as a no-argument function and runs it on each invoke, passing on
 * whatever it throws.
 */
package ixvilia

import kotlin.jvm.internal.Lambda

/**
 * 转调 [WifiConnectAction]。
 */
class WifiConnectDelegate(
    delegate: WifiConnectAction
) : Lambda<Unit>(0), () -> Unit {
    @JvmField
    val delegate: () -> Any? = delegate

    override fun invoke() {
        delegate.invoke()
    }
}
