/*
 * Reports firmware upgrade progress: fractions are scaled to whole percents and passed on only
 * when they differ from the shared last value, while every call is logged.
 */
package com.transsion.dalnolix.qiwo

import com.transsion.dalnolix.qiwo.util.XLogUtil
import kotlin.jvm.internal.Ref

internal class FirmwareProgressFunction(
    private val lastProgress: Ref.FloatRef,
    private val hwSifliDevice: HwSifliDevice
) : Function1<Float, Unit> {
    override fun invoke(p1: Float) {
        if (lastProgress.element != p1) {
            lastProgress.element = p1
            // Truncates rather than rounds, e.g. 0.456 becomes 45.
            hwSifliDevice.firmwareUpgradeListener?.onFirmwareDownloadProgress((p1 * 100).toInt())
        }
        XLogUtil(hwSifliDevice.TAG).s("  sendStartFirmwareUpgrade  $p1")
    }
}
