package com.transsion.common.flutter

import java.lang.ref.WeakReference

/** Matches references whose target has already been collected. */
internal object CleanupLockedPredicate : (WeakReference<FlutterCallNativeViewImpl>) -> Boolean {
    /**
     * The referent is read once; any still-reachable instance never matches.
     */
    override fun invoke(it: WeakReference<FlutterCallNativeViewImpl>) = it.get() == null
}
