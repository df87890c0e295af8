/*
 * Decides whether the health screen shows the background-process dialog or goes straight to the
 * activity permission request. The dialog is skipped when returning from the debug activity, when
 * isShowBgProcessDialog is set, on the listed system types, or when the app is already exempt from
 * battery optimization. Otherwise the dialog is shown with a BgProcessCallback that holds this
 * fragment and context, and a stored flag records that it was offered.
 */
package com.transsion.module.health.view.fragment

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.utils.BatteryOptimizationUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.showFragmentSafely
import com.transsion.common.view.BgProcessDialog
import com.transsion.hubsdk.api.os.TranSystemProperties
import kotlinx.coroutines.launch

internal fun HealthFragment.showBgProcessDialogIfNeeded(isBackFromDebugAct: Boolean, context: Context) {
    if (isBackFromDebugAct || isShowBgProcessDialog) {
        // Permission is requested only while the fragment is started; otherwise nothing happens on
        // this path.
        if (isStarted) {
            requestActivityPermission(context)
        }
    } else {
        val systemType = TranSystemProperties.get("ro.tranos.type").toString()
        LogUtil.logInfo("ToolsUtil, isTranOsType() systemType: $systemType")
        // The dialog is only offered on system types other than hios, xos and itel
        if (systemType.contains("hios") ||
            systemType.contains("xos") ||
            systemType.contains("itel") ||
            BatteryOptimizationUtil.isIgnoringBatteryOptimizations()) {
            if (isStarted) {
                requestActivityPermission(context)
            }
        } else {
            val manager: FragmentManager = parentFragmentManager
            val dialog = BgProcessDialog().apply {
                healthHolder = BgProcessCallback(
                    this@showBgProcessDialogIfNeeded,
                    context
                )
            }
            dialog.showFragmentSafely(manager, "BgProcessDialog", false)
            // The two launches run independently in the lifecycle scope, so the flag write does
            // not wait for showBgProcessDialogCoroutine to finish.
            lifecycleScope.launch {
                showBgProcessDialogCoroutine()
            }
            lifecycleScope.launch {
                // The write is asynchronous and does not itself change isShowBgProcessDialog in
                // the code shown here.
                DataStoreUtil.input(
                    requireContext(),
                    "is_show_bg_process_dialog",
                    true
                )
            }
        }
    }
}
