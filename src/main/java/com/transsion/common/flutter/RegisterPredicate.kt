package com.transsion.common.flutter

import java.lang.ref.WeakReference

/** Matches references pointing to exactly the given instance. */
internal class RegisterPredicate(private val instance: FlutterCallNativeViewImpl): (WeakReference<FlutterCallNativeViewImpl>) -> Boolean {
    /**
     * Identity comparison, so an equal but distinct instance does not match.
     */
    override fun invoke(it: WeakReference<FlutterCallNativeViewImpl>) = it.get() === instance
}
