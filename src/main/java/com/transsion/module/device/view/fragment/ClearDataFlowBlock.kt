/*
 * Suspends while collecting the view model's clear-data flow, forwarding each Boolean to
 * clearDataCollectBlock.
 */
package com.transsion.module.device.view.fragment

import kotlinx.coroutines.flow.collect

internal suspend fun clearDataFlowBlock(fragment: DeviceFragment) {
    fragment.viewModel.isClearDataFlow.collect() {
        clearDataCollectBlock(fragment, it)
    }
}
