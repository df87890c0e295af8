/*
 * Collects T-Circle events while the view lifecycle is STARTED, cancelling on stop and restarting
 * on each start.
 */
package com.transsion.module.device.view.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun DeviceConnectedFragment.listenTCircleEventsWhileStarted() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectTCircleEvents()
    }
}
