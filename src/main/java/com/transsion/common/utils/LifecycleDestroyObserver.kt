/*
 * Listens to lifecycle events and unregisters the held launcher on ON_DESTROY only.
 */
package com.transsion.common.utils

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleDestroyObserver(private val launcher: ActivityResultLauncher<Any>) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Releases the launcher's registered result callback so it is not kept once its owner
            // is destroyed.
            launcher.unregister()
        }
    }
}
