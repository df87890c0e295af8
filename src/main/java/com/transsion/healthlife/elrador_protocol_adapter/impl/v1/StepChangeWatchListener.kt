/*
 * Forwards each step-count update from the watch to the owner's flutterDispatcher, wrapped in a
 * TCCommonNumber.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.elrador.watch.plugin.model.TCCommonNumber
import com.transsion.wearablelinksdk.listener.OnWatchStepChangeListener

class StepChangeWatchListener(private val owner: OdmTCConnectWatchV1) :
    OnWatchStepChangeListener {

    override fun onStepChange(step: Int) {
        OdmTCConnectWatchV1.logDebug("onStepChange $step")
        // The count is passed through unchanged, with no check on its value.
        owner.flutterDispatcher.notifyStepChange(
            TCCommonNumber.newBuilder()
                .setNumber(step)
                .build()
        )
    }
}
