/*
 * Base activity that fixes the font scale at 1.0, reapplies the app locale whenever resources are
 * read, and installs an image-mirroring view factory for right-to-left locales. In onCreate it
 * registers itself for hinge-angle sensor events, and onSensorChanged turns each angle into a
 * requested orientation and an orientationState value; onDestroy removes that registration.
 * Handsets are always pinned to portrait, while tablets follow the hinge. It also watches the
 * device manager's location-permission flow, and checks a stored notification flag in onResume, to
 * run the GPS permission check. A granted permission starts the GPS service, and a denied one
 * reports a failure to the connected device.
 */
package com.transsion.common.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ui.LocaleUtil
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.flutter.FlutterDataUtil
import com.transsion.common.step.HealthNotifyManager
import com.transsion.common.utils.GpsPermissionFragment
import com.transsion.common.utils.KolunDataChanelUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.LoginDetectUtil
import com.transsion.common.utils.isTablet
import com.transsion.common.utils.setLightSystemBarsDisabled
import com.transsion.common.view.MirrorImageFactory
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.device.watch.LocateErrorCode
import com.transsion.spi.devicemanager.device.watch.LocateSportState
import com.transsion.spi.devicemanager.device.watch.LocateState
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

open class BaseFoldActivity : AppCompatActivity(), SensorEventListener {
    private var sensorManager: SensorManager? = null
    private var hingeAngleSensor: Sensor? = null
    /**
     * The last orientation this class successfully requested; it is null until the first
     * successful request, so the first request is never skipped.
     */
    private var lastRequestedOrientation: Int? = null
    /**
     * Resolved from Koin on first use and then reused; the companion reaches it through the
     * activity it is given.
     */
    private val deviceManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<IDeviceManagerSpi>()
    }
    /**
     * Set to 0 for handsets or a hinge at or below 15 degrees, 1 for a hinge above 15 and up to
     * 150, and 2 for wider angles or a tablet at startup.
     */
    var orientationState = 0
    companion object{
        /**
         * Installs the callback before checkPermissions runs, so the result reaches it. Granted
         * while in the foreground starts the GPS service with updateInterval, granted in the
         * background does nothing, and denied sends START_FAIL with NO_PERMISSION from the
         * activity's lifecycleScope.
         */
        fun checkAndRequestLocationPermission(activity: BaseFoldActivity, updateInterval:Int) {
            val fm = activity.supportFragmentManager
            GpsPermissionFragment.PermissionHelper.getOrCreateFragment(fm).apply {
                dialogTagSuffix = "BaseFoldActivity"
                resultListener = object : GpsPermissionFragment.ResultCallback {
                    override fun onResult(isGranted: Boolean) {
                        LogUtil.logInfo("BaseFoldActivity, onPermissionResult  isGranted= $isGranted")
                        val isForeground = LoginDetectUtil.isForeground.get()
                        if(isGranted && isForeground){
                            FlutterDataUtil.startGpsService(updateInterval,activity)
                        }else if(!isGranted){
                            activity.lifecycleScope.launch{
                                activity.deviceManager.getConnectedDevice()?.sendAssistLocateSportState(
                                    LocateSportState(LocateState.START_FAIL,LocateErrorCode.NO_PERMISSION)
                                )
                            }
                        }
                    }
                }
                checkPermissions()
            }
        }
    }
    /**
     * Leaves the orientation alone for translucent or floating windows, found through reflection
     * on hidden framework members. If that reflection throws, it only logs and carries on. A
     * handset always gets PORTRAIT, so a call with UNSPECIFIED on a handset still requests
     * PORTRAIT.
     */
    private fun updateRequestedOrientation(newOrientation: Int) {
        try {
            val styleableClass = Class.forName("com.android.internal.R\$styleable")
            val windowStyleableField: Field = styleableClass.getField("Window")
            val windowStyleable = windowStyleableField.get(null) as IntArray
            val styledAttributes = obtainStyledAttributes(windowStyleable)
            val isTranslucentOrFloatingMethod: Method = ActivityInfo::class.java.getMethod(
                "isTranslucentOrFloating",
                TypedArray::class.java
            )
            isTranslucentOrFloatingMethod.isAccessible = true
            val isTranslucentOrFloating = isTranslucentOrFloatingMethod.invoke(null, styledAttributes) as Boolean
            isTranslucentOrFloatingMethod.isAccessible = false
            if (isTranslucentOrFloating) {
                LogUtil.logInfo("BaseFoldActivity, skip setRequestedOrientation for translucent/floating activity")
                return
            }
        } catch (e: Exception) {
            LogUtil.logWarning("BaseFoldActivity, error: ${e.message}")
        }
        val targetOrientation = if (this.isTablet()) newOrientation else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Both the cached value and the live requestedOrientation are compared, so an orientation
        // changed elsewhere is requested again. The cache is updated only after a call that did
        // not throw.
        if (lastRequestedOrientation != targetOrientation || requestedOrientation != targetOrientation) {
            try {
                setRequestedOrientation(targetOrientation)
                lastRequestedOrientation = targetOrientation
                LogUtil.logInfo("BaseFoldActivity, setRequestedOrientation: $targetOrientation")
            } catch (e: IllegalStateException) {
                LogUtil.logWarning("BaseFoldActivity Cannot set orientation: ${e.message}")
            } catch (e: Exception) {
                LogUtil.logWarning("BaseFoldActivity setRequestedOrientation error: ${e.message}")
            }
        }
    }
    /**
     * Forcing fontScale to 1.0 keeps layouts from growing with the system font-size setting. A
     * null base is passed on as null.
     */
    final override fun attachBaseContext(newBase: Context?) {
        val resultContext = newBase?.let { base ->
            val configuration = base.resources.configuration.apply {
                fontScale = 1.0f
            }
            base.createConfigurationContext(configuration)
        }
        super.attachBaseContext(resultContext)
    }
    /**
     * The locale is applied on every access, so each caller of getResources sees the app locale.
     */
    final override fun getResources(): Resources {
        return super.getResources().apply {
            LocaleUtil.applyLocale(this, this@BaseFoldActivity)
        }
    }
     final override fun onAccuracyChanged(
        sensor: Sensor?,
        accuracy: Int
    ) {
        LogUtil.logInfo("BaseFoldActivity, onAccuracyChanged: $accuracy")
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }
     /**
      * The mirroring factory wraps AppCompat's delegate and must be set before super.onCreate. A
      * LayoutInflater accepts only one factory, and AppCompat installs its own during onCreate.
      */
     override fun onCreate(savedInstanceState: Bundle?) {
        val isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
        if (isRtl) {
            layoutInflater.factory2 = MirrorImageFactory(delegate as LayoutInflater.Factory2)
        }
        super.onCreate(savedInstanceState)
         val applicationContext = baseContext.applicationContext
         sensorManager = applicationContext.getSystemService(SENSOR_SERVICE) as SensorManager
        // The hinge-angle sensor needs API 30. On older versions the sensor stays null and no
        // listener is registered, so orientation then comes only from the block below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            hingeAngleSensor = if (KolunDataChanelUtil.isSupportKolun()) {
                sensorManager?.getDefaultSensor(65615)
            }else{
                sensorManager?.getDefaultSensor(Sensor.TYPE_HINGE_ANGLE)
            }
        }
        LogUtil.logInfo("BaseFoldActivity, hingeAngleSensor = $hingeAngleSensor $sensorManager")
        val config = resources.configuration
        LogUtil.logInfo("BaseFoldActivity, orientation = ${config?.orientation}")
        if (hingeAngleSensor != null) {
            sensorManager?.registerListener(
                this, hingeAngleSensor, SensorManager.SENSOR_DELAY_NORMAL,
            )
        }
        // This is the starting state before any hinge event arrives: a handset gets portrait and
        // state 0, and a tablet gets unspecified and state 2.
        val newOrientationState = if (!this.isTablet()) {
            // Handset devices
            updateRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            0
        } else {
            // Tablet devices
            updateRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            2
        }
        orientationState = newOrientationState
        this.setLightSystemBarsDisabled()
         // collectLatest cancels an unfinished block when a new interval is emitted. The interval
         // is stored under "update_interval" so onResume can reuse it.
         lifecycleScope.launch {
             deviceManager.getLocatePermissionFlow().collectLatest { updateInterval ->
                 DataStoreUtil.input(this@BaseFoldActivity, "update_interval", updateInterval)
                 LogUtil.logInfo("BaseFoldActivity, getLocatePermissionFlow  checkAndRequestLocationPermission")
                 checkAndRequestLocationPermission(this@BaseFoldActivity, updateInterval)
             }
         }
    }
    /**
     * Unregistering before super.onDestroy stops sensor callbacks from reaching an activity that
     * is being torn down.
     */
    override fun onDestroy() {
        sensorManager?.unregisterListener(this)
        sensorManager = null
        super.onDestroy()
    }
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch{
            // It acts only when the stored "location_state_notify" flag is true. In that case it
            // clears the notification and requests permission again with the stored interval,
            // which defaults to 1.
            val isNotifyShow = DataStoreUtil.output(this@BaseFoldActivity, "location_state_notify", false)
            LogUtil.logInfo("BaseFoldActivity, isNotifyShow = $isNotifyShow")
            if(!isNotifyShow)return@launch
            HealthNotifyManager.clearLocationStateNotify(this@BaseFoldActivity)
            val updateInterval = DataStoreUtil.output(this@BaseFoldActivity, "update_interval", 1)
            LogUtil.logInfo("BaseFoldActivity, onResume  checkAndRequestLocationPermission")
            checkAndRequestLocationPermission(this@BaseFoldActivity,updateInterval)
        }
    }
    /**
     * values[0] is read as the hinge angle. For example, 10 gives PORTRAIT and state 0, 90 gives
     * UNSPECIFIED and state 1, and 170 gives UNSPECIFIED and state 2. A null event or value keeps
     * the current state.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        val hingeAngle = event?.values?.get(0)
        LogUtil.logInfo("BaseFoldActivity, onSensorChanged: $hingeAngle")
        if (!this.isTablet()) {
            // Handset devices
            return
        }
        try {
            val newOrientationState = when {
                hingeAngle != null -> {
                    when {
                        // The boundaries are inclusive: exactly 15 counts as folded, and exactly
                        // 150 still falls in the middle band.
                        hingeAngle <= 15 -> {
                            updateRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            0
                        }
                        hingeAngle > 15 && hingeAngle <= 150 -> {
                            updateRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            1
                        }
                        else -> {
                            updateRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            2
                        }
                    }
                }
                else -> orientationState
            }
            orientationState = newOrientationState
        } catch (e: IllegalStateException) {
            LogUtil.logWarning("BaseFoldActivity Cannot set orientation: ${e.message}")
        }
    }
}
