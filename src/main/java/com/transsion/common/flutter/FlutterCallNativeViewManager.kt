package com.transsion.common.flutter

import java.lang.ref.WeakReference

/**
 * The host views alive now (weakly held, in the order they were created) and the actions asked
 * for while none was alive; a view drains the actions when it is created. Guarded by [lock].
 */
object FlutterCallNativeViewManager {
    val lock = Any()
    val views = mutableListOf<WeakReference<FlutterCallNativeView>>()
    val pendingActions = ArrayDeque<(FlutterCallNativeView) -> Unit>()
}
