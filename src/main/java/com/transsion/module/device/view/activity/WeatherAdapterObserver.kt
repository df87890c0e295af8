/*
 * After the adapter reports a full data change, waits for the recycler view's next layout pass. It
 * then asks DeviceWeatherActivity to update its section letter, so the update sees the new layout.
 * The listener removes itself first, so each change leads to one update.
 */
package com.transsion.module.device.view.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.transsion.common.utils.LogUtil

class WeatherAdapterObserver(private val activity: DeviceWeatherActivity) :
    RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        // Only the full-change callback is overridden; range notifications such as
        // notifyItemInserted do not lead here.
        activity.mBinding.recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this) // remove listener at first
                LogUtil.logDebug("onChanged")
                activity.updateSectionLetter()
            }
        })
    }
}
