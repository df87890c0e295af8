/*
 * Handles a tap on a screen-on duration option. On an IO coroutine it logs the chosen position and
 * sends the duration stored at that index of lightScreenTimeOptions to the connected client. It
 * then switches to the main thread so the activity can update the row and the dialog.
 */
package com.transsion.module.device.view.activity

import android.app.Dialog
import com.transsion.common.api.IntLogger
import com.transsion.common.utils.LogUtil
import com.transsion.common.view.OnItemClickListener
import com.transsion.module.device.bean.HistoryConnectDeviceEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LightScreenTimeClickListener(val activity: OtherSettingsActivity,
        val functionEntity: HistoryConnectDeviceEntity.HistoryConnectDeviceFunctionEntity):
    OnItemClickListener {
    override fun onItemClick(dialog: Dialog, position: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            IntLogger.logInt("select index:", position, LogUtil)
            // If no client is connected, the safe call skips the send, but the main-thread update
            // below still runs.
            activity.viewModel.connectedClientLiveData.value?.sendDisplayTime(activity.viewModel.lightScreenTimeOptions[position].first)
            // UI updates run on the main thread
            withContext(Dispatchers.Main) {
                activity.updateLightScreenTimeEntity(functionEntity, position, dialog)
            }
        }
    }
}
