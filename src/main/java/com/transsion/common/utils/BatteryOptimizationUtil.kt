/*
 * Checks and requests this app's exemption from battery optimizations. The check asks PowerManager
 * about the application's own package, obtained through AppHolder. The request suspends the caller
 * and registers a result callback under a fixed key. It then opens the system prompt, and the
 * coroutine resumes with a fresh check once that prompt returns.
 */
package com.transsion.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.AppHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object BatteryOptimizationUtil {

    val xiaomiBrands = listOf("Xiaomi", "Redmi", "POCO")
    val batteryLimitedBrands = listOf(
        "Xiaomi", "Redmi", "POCO",
        "Huawei", "vivo", "Samsung", "realme"
    )

    fun isIgnoringBatteryOptimizations(): Boolean {
        val powerManager = AppHolder.sApplication.getSystemService(Context.POWER_SERVICE) as PowerManager
        val isIgnoring = powerManager.isIgnoringBatteryOptimizations(AppHolder.sApplication.packageName)
        LogUtil.logDebug("isIgnoring:${isIgnoring}")
        return isIgnoring
    }

    @SuppressLint("RepeatOnLifecycleWrongUsage")
    private fun registerPermissionResult(activity: ComponentActivity, launcher: ActivityResultLauncher<Intent>) = launcher

    /**
     * The Boolean this returns is the exemption state read after the prompt closes, not the
     * prompt's result code. A user who backs out therefore still gets true if the app was already
     * exempt.
     */
    @SuppressLint("BatteryLife")
    suspend fun requestIgnoreBatteryOptimization(activity: ComponentActivity) = suspendCancellableCoroutine<Boolean> { continuation ->
        val intent = Intent(
            Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
            Uri.parse("package:${activity.packageName}")
        )

        // ⚠️ 注册结果监听器
        val launcher = activity.activityResultRegistry.register(
            "requestSettingPermission",
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultContinuation<ActivityResult>(continuation)
        )
        activity.lifecycleScope.launch(Dispatchers.Main) {
            registerPermissionResult(activity, launcher)
        }
        // Launching happens after registration so that the callback is in place before any result
        // can be delivered.
        launcher.launch(intent)
    }
}
