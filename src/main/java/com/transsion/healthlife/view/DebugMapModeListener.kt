/*
 * Switches the map layout mode from a debug radio group. A failed call to applyMode shows a forced
 * toast. Otherwise currentMode is updated when it differs from the chosen mode.
 */
package com.transsion.healthlife.view

import android.widget.RadioGroup
import com.transsion.baselib.utils.ToastUtil
import com.transsion.healthlife.R
import map.LayoutFlags

class DebugMapModeListener(private val activity: DebugActivity) :
    RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // The onlyDownload option maps to mode 0, and every other checked option maps to 1.
        val mode = if (checkedId == R.id.onlyDownload) 0 else 1
        runCatching { LayoutFlags.applyMode(mode) }.onFailure {
            ToastUtil.showForce(activity, "map not supported")
        }.onSuccess {
            // applyMode runs a second time only when the stored mode differs, and currentMode is
            // written only if that second call succeeds.
            if (LayoutFlags.currentMode != mode) {
                runCatching { LayoutFlags.applyMode(mode) }.onSuccess {
                    LayoutFlags.currentMode = mode
                }
            }
        }
    }
}
