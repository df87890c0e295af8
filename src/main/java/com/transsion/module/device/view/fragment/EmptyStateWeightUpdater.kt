/*
 * Maps each scan state onto the weights of two linear-layout params held by reference, so the
 * layout owning them sees the change.
 */
package com.transsion.module.device.view.fragment

import android.widget.LinearLayout
import com.transsion.spi.devicemanager.device.ScanctState

internal class EmptyStateWeightUpdater(
    private val params1: LinearLayout.LayoutParams,
    private val params2: LinearLayout.LayoutParams,
) : Function1<ScanctState, Unit> {
    override fun invoke(it: ScanctState) {
        // Only a scan that completed with no devices gives both params equal weight 1; every other
        // state sets both to 0.
        if (it == ScanctState.STATE_COMPLETE_DEVICE_EMPTY) {
            params1.weight = 1f
            params2.weight = 1f
        } else {
            params1.weight = 0f
            params2.weight = 0f
        }
    }
}
