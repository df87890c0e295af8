package com.transsion.common.flutter

import java.lang.ref.WeakReference

/** Matches collected references and references pointing to exactly the given instance. */
internal class UnregisterPredicate(private val instance: FlutterCallNativeViewImpl) : (WeakReference<FlutterCallNativeViewImpl>) -> Boolean {

    override fun invoke(it: WeakReference<FlutterCallNativeViewImpl>): Boolean {
        // The instance check uses identity, so a distinct instance that equals it does not match.
        return it.get() == null || it.get() === instance
    }
}
