/*
 * Emits a StateHolder into the fragment's eventFlow from a lifecycleScope coroutine, so
 * non-suspending callers can queue it.
 */
package com.transsion.module.device.view.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal fun DeviceConnectedFragment.enqueueTCircleUiEvent(event: DeviceConnectedFragment.StateHolder){
    lifecycleScope.launch {
        eventFlow.emit(event)
    }
}
