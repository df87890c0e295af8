/*
 * Treats a device as a tablet only if it has no hinge-angle sensor, the shorter side of its real
 * display is at least 680 dp, and the OS version from ro.tranos.version is at least 1630. The
 * version is read once and cached under a lock.
 */
package com.transsion.common.utils

import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import com.transsion.hubsdk.api.os.TranSystemProperties
import java.util.regex.Pattern

object TabletUtils {
    private val NON_DIGIT_PATTERN = Pattern.compile("[^0-9]")
    var cachedIsTablet: Boolean? = null
    private var cachedOsVersion: Int? = null

    @JvmStatic
    fun getOsVersion(): Int {
        return try {
            val osVersion = TranSystemProperties.get("ro.tranos.version", "1620")
            val filtered = osVersion?.let { NON_DIGIT_PATTERN.matcher(it).replaceAll("") } ?: ""
            when {
                filtered.length >= 4 -> {
                    try { filtered.substring(0, 4).toInt() } catch (e: NumberFormatException) { 0 }
                }
                filtered.isNotEmpty() -> {
                    try { filtered.toInt() } catch (e: NumberFormatException) { 0 }
                }
                else -> 0
            }
        } catch (e: Exception) {
            Log.e("TabletUtils", "Error getting OS version", e)
            0
        }
    }

    fun calculateIsTablet(context: Context): Boolean {
        val hasHingeSensor = context.getPackageManager().hasSystemFeature("android.hardware.sensor.hinge_angle")
        Log.i("TabletUtils","isFoldableHardware = "+ hasHingeSensor)
        if (hasHingeSensor) return false

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            ?: return false
        val displayMetrics = DisplayMetrics().apply {
            windowManager.getDefaultDisplay().getRealMetrics(this)
        }

        val density = displayMetrics.density
        val widthDp = displayMetrics.widthPixels / density
        val heightDp = displayMetrics.heightPixels / density
        // Using the shorter side makes the result the same in either orientation. For example,
        // 1600x2560 px at density 2.0 gives 800 dp, which passes.
        val minDimension = minOf(widthDp, heightDp)

        val isFoldableSize = minDimension >= 680
        if (!isFoldableSize) return false

        // 使用线程安全的方式获取OS版本
        val os = synchronized(this) {
            cachedOsVersion ?: getOsVersion().also { cachedOsVersion = it }
        }
        val isSupportedOS = os >= 1630

        return isSupportedOS
    }

}
