/*
 * When a permission guide dialog is dismissed, this marks the guide under key as shown and clears
 * the fragment's showing flag. The shown mark is kept both in the fragment's in-memory map and in
 * private preferences keyed by pid and key.
 */
package com.transsion.module.device.view.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.transsion.baselib.utils.AthenaUtil

class PermissionGuideDismissListener(
    private val fragment: DeviceConnectedFragment,
    private val key: String,
    private val type: String,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface?) {
        val guideStates = fragment.getPermissionGuideStates()
        guideStates[key] = true
        fragment.setPermissionGuideShowing(false)
        val context = fragment.requireContext()
        val pid = fragment.getPid()
        val editor = context.getSharedPreferences("permissionGuideState", Context.MODE_PRIVATE).edit()
        editor.putBoolean("$pid-$key", guideStates[key]!!)
        editor.apply()
        // Only the call-reminder guide schedules the dismissed signal, which runs 200 ms later on
        // the main thread.
        if (key == "is_already_show_call_reminder_permission_guide") {
            Handler(Looper.getMainLooper()).postDelayed(DeferredActionRunnable(fragment, 0), 200L)
        }
        // A cancel choice is reported to analytics only while the fragment's dialog flag is still
        // set.
        if (fragment.isDialogShowing) {
            AthenaUtil.sendAthenaData(Bundle().apply {
                putString("type", type)
                putString("choose", "cancel")
            }, "health_device_guide_reminder") // 提醒引导-交互
        }
    }
}
