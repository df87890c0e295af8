/*
 * Handles a tap on one local watch dial. When the adapter already has a selected dial, it asks the
 * view model to switch to the tapped dial, records that dial as selected, and redraws both the
 * previously clicked row and this one. The position is fixed when the listener is created.
 */
package com.transsion.module.device.view.adapter

import android.view.View

import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity

class WatchDialClickListener(
    val outerAdapter: DeviceDetailDialLocalAdapter,
    val watchDialEntity: WatchDialEntity, val position: Int
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        LogUtil.logInfo(
            "DeviceDetailDialLocalAdapter, "
                    + "mClickPosition: " + outerAdapter.clickPosition
                    + ", mLastSelect: " + outerAdapter.lastSelectedPosition
                    + ", mSelectEntity: " + outerAdapter.selectedDial
        )
        // With no dial selected yet, a tap only logs.
        if (outerAdapter.selectedDial != null) {
            watchDialEntity.isNeedToSendFlow = false
            outerAdapter.mConnectedListViewModel.switchWatchDial(watchDialEntity)
            outerAdapter.selectedDial = watchDialEntity
            // A clickPosition at or past itemCount cannot be redrawn on its own, so the whole list
            // is refreshed and clickPosition stays unchanged.
            if (outerAdapter.clickPosition < outerAdapter.itemCount) {
                val previousClickPosition: Int = outerAdapter.clickPosition
                LogUtil.logInfo("previousClickPosition=$previousClickPosition-----------position=" + position)
                outerAdapter.clickPosition = position
                outerAdapter.notifyItemChanged(previousClickPosition)
                outerAdapter.notifyItemChanged(position)
            } else {
                outerAdapter.notifyDataSetChanged()
            }
        }
    }
}
