/*
 * Waits on the device manager's connect-state flow and closes this scan dialog whenever any
 * connection completes. Only STATE_CONNECTED acts, and only while the host activity is alive and
 * the dialog is on screen. Every other state is ignored. The call suspends for as long as
 * collection runs, so it has to be launched in a coroutine tied to the fragment's lifetime.
 */
package com.transsion.module.device.view.fragment

import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.device.ConnectState

/** Closes the scan dialog once a device reports it is connected. */
internal suspend fun DeviceScanDialogFragment.observeConnectState() {
    deviceManager.connectStateFlow.collect{ newConnectState ->
        LogUtil.logDebug("$logTag, getConnectStateFlow() newConnectState:$newConnectState")
        when (newConnectState) {
            ConnectState.STATE_CONNECTED -> {
                // The destroyed check comes first because requireActivity() throws once the
                // fragment is detached, and a destroyed activity cannot host a dismissal.
                if (!requireActivity().isDestroyed) {
                    dialog?.let {
                        if (it.isShowing) {
                            LogUtil.logDebug("$logTag, getConnectStateFlow() close dialog")
                            // State loss is allowed because the event can arrive after
                            // onSaveInstanceState.
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
