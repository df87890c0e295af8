/*
 * Wraps a WifiContextAction as a no-argument function; each invoke runs that action, so its
 * exceptions pass straight to the caller.
 */
package ixvilia

import kotlin.jvm.internal.Lambda

/**
 * 转调 [WifiContextAction]。
 */
class WifiConnectChain(
    collectionDelegate: WifiContextAction
) : Lambda<Unit>(0), () -> Unit {
    @JvmField
    val collectionDelegate: () -> Any? = collectionDelegate

    override fun invoke() {
        collectionDelegate.invoke()
    }
}
