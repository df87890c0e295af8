package com.transsion.module.device.view.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

internal suspend fun observeTCircleUiEvents(
    fragment: DeviceConnectedFragment,
    controlListReadyFlow: Flow<Boolean>
) {
    // While resumed, each UI event waits until the control list is ready before it is handled
    val viewLifecycleOwner = fragment.viewLifecycleOwner
    // Leaving RESUMED cancels collection, including any pending readiness wait.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        val uiEventFlow = fragment.eventFlow
        // first() suspends each event until readiness emits true, and throws
        // NoSuchElementException if readiness completes first.
        uiEventFlow
            .onEach { ControlListFilterFlow(controlListReadyFlow).first() }
            .collect(TCircleUiEventCollector(fragment))
    }
}
