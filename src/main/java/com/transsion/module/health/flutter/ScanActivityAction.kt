/*
 * An action that, when invoked, opens the device's scan activity from the given activity, passing
 * "rate" and true.
 */
package com.transsion.module.health.flutter

import androidx.fragment.app.FragmentActivity
import com.transsion.spi.device.IDeviceSpi

private class ScanActivityAction(
    private val device: IDeviceSpi,
    private val context: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        device.startScanActivity(context, "rate", true)
    }
}
