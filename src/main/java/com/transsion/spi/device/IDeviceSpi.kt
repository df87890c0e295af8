/*
 * Declares one call that opens a scan activity for a given protocol.
 */
package com.transsion.spi.device

import android.content.Context

interface IDeviceSpi {

    fun startScanActivity(context: Context, protocol: String, fromOtaActivity: Boolean)
}
