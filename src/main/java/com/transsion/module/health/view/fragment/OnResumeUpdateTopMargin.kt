/*
 * Decides whether the health page uses its normal top margin and applies the result through
 * HealthFragment.adjustTopMargin. The decision combines a global switch, two fragment flags about
 * the background-process tips, the battery-optimization exemption and an OS type read from a
 * system property.
 */
package com.transsion.module.health.view.fragment

import com.transsion.common.global.Contants
import com.transsion.common.utils.BatteryOptimizationUtil
import com.transsion.common.utils.LogUtil
import com.transsion.hubsdk.api.os.TranSystemProperties

internal class OnResumeUpdateTopMargin(private val fragment: HealthFragment) {
    suspend fun run() {
        // && binds tighter than ||, so there are two branches. Both need the tips not closed, no
        // battery-optimization exemption and a non-matching OS type. The first also needs the
        // global switch off and the dialog flag false, while the second only needs the dialog flag
        // true. So with the dialog flag true, the global switch has no effect.
        val isNormal =
            !Contants.disableBgProcessTips &&
                    !fragment.isCloseBgProcessDialog &&
                    !fragment.isBgProcessTipsClosed &&
                    !BatteryOptimizationUtil.isIgnoringBatteryOptimizations() &&
                    !isTranOsType() ||
                    fragment.isCloseBgProcessDialog &&
                    !fragment.isBgProcessTipsClosed &&
                    !BatteryOptimizationUtil.isIgnoringBatteryOptimizations() &&
                    !isTranOsType()

        HealthFragment.adjustTopMargin(fragment, isNormal) // adjust the top margin
    }

    private fun isTranOsType(): Boolean {
        val systemType = TranSystemProperties.get("ro.tranos.type").toString()
        LogUtil.logDebug("ToolsUtil, isTranOsType() systemType: $systemType")
        var isTranOs = false
        for (type in arrayOf("hios", "xos", "itel")) {
            // The match is case-sensitive and on substrings, and the loop does not stop early, so
            // any property value containing one of the three names counts.
            if (systemType.contains(type, false)) {
                isTranOs = true
            }
        }
        return isTranOs
    }
}
