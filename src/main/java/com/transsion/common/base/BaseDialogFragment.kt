/*
 * Base dialog fragment that sizes and places its dialog window, and places it again when the
 * device's hinge angle changes. onCreate reads the screen width once, registers this fragment on a
 * hinge-angle sensor if the device has one, and sets a starting screenState; onDestroy unregisters
 * it. adaptFoldScreen runs on every onResume, and on each sensor event when the foldable-screen
 * property is set. It makes the window transparent with light dimming, then applies a width,
 * gravity and bottom offset. Subclasses steer placement through hasStatusBarOffset and
 * fixedBottom, which are read on every adaptFoldScreen call.
 */
package com.transsion.common.base

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.transsion.common.R
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.ToolsUtil
import com.transsion.common.utils.isTablet
import com.transsion.hubsdk.api.os.TranSystemProperties
import os.widgets.OsWidgetsLogger
import app.login.listener.DensityUtil

open class BaseDialogFragment : DialogFragment(), SensorEventListener {

    /**
     * Taken from the activity in onCreate; it stays null if there was no activity then, and the
     * later register and unregister calls are then skipped.
     */
    @JvmField
    var sensorManager: SensorManager? = null

    /**
     * Stays null below Android R, or when the device has no default sensor of that type; in both
     * cases no listener is registered.
     */
    @JvmField
    var hingeAngleSensor: Sensor? = null

    /**
     * Holds 0, 1 or 2: it starts at 2 on tablets and 0 otherwise, then follows the hinge-angle
     * bands set in onSensorChanged.
     */
    @JvmField
    var screenState = 0

    /**
     * Width in pixels of the activity's default display, read once in onCreate; adaptFoldScreen
     * derives the window width from it.
     */
    @JvmField
    var screenWidth = 0

    /**
     * When true, the navigation bar height is added to the bottom offset even if the navigation
     * bar is not translucent.
     */
    @JvmField
    var hasStatusBarOffset = false

    /**
     * When true, a phone window keeps its current gravity and y; only the width, height and
     * transparent styling are applied.
     */
    @JvmField
    var fixedBottom = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OsWidgetsLogger.logDebug(null, "BaseDialogFragment, onCreate()")
        activity?.apply {
            sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // vendor-specific sensor type reporting the hinge angle
                hingeAngleSensor = sensorManager!!.getDefaultSensor(65615)
            }
            OsWidgetsLogger.logDebug(null, "BaseDialogFragment, hingeAngleSensor = $hingeAngleSensor")
            OsWidgetsLogger.logDebug(
                null,
                "BaseDialogFragment, orientation = ${this@BaseDialogFragment.resources?.configuration?.orientation}"
            )
            // The fragment listens only when a hinge sensor exists, so devices without one never
            // get onSensorChanged calls.
            if (hingeAngleSensor != null) {
                sensorManager?.registerListener(
                    this@BaseDialogFragment, hingeAngleSensor,
                    SensorManager.SENSOR_DELAY_NORMAL
                )
            }
            val outMetrics = DisplayMetrics()
            windowManager?.defaultDisplay?.getMetrics(outMetrics)
            screenWidth = outMetrics.widthPixels
        }
        screenState = if (requireContext().isTablet()) 2 else 0
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so the sensor stops delivering events to a
        // destroyed fragment.
        sensorManager?.unregisterListener(this)
    }

    final override fun onResume() {
        super.onResume()
        adaptFoldScreen()
    }

    fun adaptFoldScreen() {
        // Sensor events can arrive while no dialog exists, so the method returns early instead of
        // touching a window.
        if (dialog == null) {
            OsWidgetsLogger.logWarning(null, "BaseDialogFragment#adaptFoldScreen, dialog is null")
            return
        }
        dialog?.window?.apply {
            setDimAmount(0.2f)
        }
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.setBackgroundColor(Color.TRANSPARENT)

            val params: WindowManager.LayoutParams  = attributes
            val scale = Resources.getSystem().displayMetrics.density
            attributes.let {
                // The horizontal margin dimension is taken off both sides; if it resolves to 24 px
                // on a 1080 px screen, the window is 1032 px wide.
                it.width = screenWidth - resources.getDimension(R.dimen.currency_dialog_margin_hor).toInt() * 2
                it.height = WindowManager.LayoutParams.WRAP_CONTENT

                LogUtil.log("CurrencyDialog, mScreenState = $screenState")

                // With translucent navigation the activity's content extends under the navigation
                // bar, so the offset below must clear the bar.
                var isTranslucentNavigation =
                    requireActivity().window.attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION != 0
                // Tablets centre the dialog and skip the bottom offset; on phones fixedBottom
                // leaves gravity and y as they are.
                if (requireContext().isTablet()) {
                    it.gravity = Gravity.CENTER
                } else if (!fixedBottom) {
                    it.gravity = Gravity.BOTTOM or Gravity.CENTER
                    var margin = when {
                        // A navigation bar taller than 50 gets a 16 dp gap, and a shorter one gets
                        // 28 dp.
                        ToolsUtil.getNavigationBarHeight(context) > 50 -> {
                            DensityUtil.dpToPx(16f)
                        }

                        else -> {
                            DensityUtil.dpToPx(28f)
                        }
                    }
                    // For example, a 16 dp gap plus a 126 px bar gives a y of the converted 16 dp
                    // plus 126.
                    if (hasStatusBarOffset || isTranslucentNavigation) {
                        margin += ToolsUtil.getNavigationBarHeight(context)
                    }
                    // With BOTTOM gravity, y is the distance from the bottom edge of the screen.
                    it.y = margin
                }
            }
            // Assigning the attributes again makes the window apply the changed width, height,
            // gravity and y.
            attributes = params
        }
    }

    final override fun onSensorChanged(event: SensorEvent?) {
        val label = "BaseDialogFragment"
        // Only the first value of the event is read, as the hinge angle in degrees.
        val value = event?.values?.get(0)
        OsWidgetsLogger.logDebug(label, "onSensorChanged: $value")
        value?.let {
            // The angle maps to bands: up to 15 gives 0, up to 150 gives 1, and anything above
            // gives 2, so 90 degrees gives 1.
            screenState = when {
                value <= 15.0f -> 0
                value <= 150.0f -> 1
                else -> 2
            }
            // The layout is only redone on devices whose system property marks the screen as
            // foldable.
            if (TranSystemProperties.getBoolean("ro.os_foldable_screen_support", false)) {
                adaptFoldScreen()
            }
        }
    }

    /**
     * Required by SensorEventListener; accuracy changes have no effect here.
     */
    final override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
