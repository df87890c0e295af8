package com.transsion.healthlife.view

import android.view.KeyEvent
import android.view.View
import com.transsion.module.device.view.widget.SearchBar

class SensorOrSearchClickListener(
    private val target: KeyEvent.Callback,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = target as DebugActivity
                // Does nothing when no listener is registered, so repeated clicks change nothing.
                activity.mSensorListener?.let {
                    activity.mSensorManager?.unregisterListener(it)
                    activity.mSensorListener = null
                }
            }
            else -> (target as SearchBar).startSearch()
        }
    }
}
