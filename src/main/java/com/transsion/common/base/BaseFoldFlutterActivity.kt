/*
 * Keeps a Flutter host activity's orientation in step with device form and, on foldables, with the
 * hinge angle, and starts GPS tracking once location permission is granted. Orientation is set in
 * onCreate, reapplied in onConfigurationChanged and then driven by hinge sensor events; the sensor
 * listener lives from onCreate to onDestroy. Location requests arrive through the device manager's
 * permission flow, and the emitted value is stored under "update_interval" so onResume can replay
 * the request after a location-state notification. The companion helper runs the permission dialog
 * fragment and either starts the GPS service or reports the failure to the connected watch.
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
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.drarorix.navigate.ui.NativeFlutterFragmentActivity
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.flutter.FlutterDataUtil
import com.transsion.common.step.HealthNotifyManager
import com.transsion.common.utils.GpsPermissionFragment
import com.transsion.common.utils.KolunDataChanelUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.LoginDetectUtil
import com.transsion.common.utils.isTablet
import com.transsion.common.utils.setLightSystemBarsDisabled
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.device.watch.LocateErrorCode
import com.transsion.spi.devicemanager.device.watch.LocateSportState
import com.transsion.spi.devicemanager.device.watch.LocateState
import java.lang.reflect.Method
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.LocaleUtil
import org.koin.android.ext.android.inject

/**
 * 定位的时候弹定位权限框
 */
open class BaseFoldFlutterActivity:NativeFlutterFragmentActivity(), SensorEventListener {
    /**
     * Resolved through Koin on first use of value; shared by the permission flow collector and by
     * the companion's failure report.
     */
    private val deviceManagerLazy: Lazy<IDeviceManagerSpi> = inject()
    private var sensorManager: SensorManager? = null
    /**
     * Stays null below API R or when the device has no matching sensor, in which case no listener
     * is registered.
     */
    private var hingeAngleSensor: Sensor? = null


     /**
      * Calls the hidden ActivityInfo.isTranslucentOrFloating with the window attributes from the
      * internal styleable Window array, both reached by reflection. Any exception, such as a
      * missing class or blocked hidden API, is logged and yields false, so callers fall back to
      * portrait on phones.
      */
     fun isTranslucentOrFloating(): Boolean {
        var booleanResult = false
        try {
            val styleableClass = Class.forName("com.android.internal.R\$styleable")
            val windowField = styleableClass.getField("Window")
            val windowStyle = windowField[null] as IntArray
            val typedArray: TypedArray = obtainStyledAttributes(windowStyle)
            val m: Method = ActivityInfo::class.java.getMethod("isTranslucentOrFloating",*(arrayOf<Class<*>>(TypedArray::class.java)))
            m.isAccessible = true
            booleanResult = m.invoke(null, *(arrayOf<Any>(typedArray))) as Boolean
            m.isAccessible = false
        } catch (e: Exception) {
            LogUtil.logDebug("BaseFoldActivity, error: " + e.message)
        }
        return booleanResult
    }


    /**
     * Runs on every resource lookup: pins fontScale to 1.0 so the system font size setting never
     * scales text, updating the configuration only when it differs, then applies the app locale.
     */
    override fun getResources(): Resources {
        val res = super.getResources()
        val newConfig = res.configuration
        if (newConfig.fontScale != fontScale) {
            newConfig.fontScale =fontScale
            res.updateConfiguration(newConfig, res.getDisplayMetrics())
        }
        LocaleUtil.applyLocale(res,this)
        return res

    }

    private val fontScale: Float
        get()=1.0f

    @Override
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        LogHelper.logWithValue("BaseFoldActivity, onAccuracyChanged: ", accuracy, LogUtil)
    }

    @Override
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Tablets are left free to rotate; phones are locked to portrait unless the window is
        // translucent or floating. Comparing before assigning avoids requesting the same
        // orientation again.
        if (this.isTablet()){
            if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        } else {
            val orientation = if (isTranslucentOrFloating()) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            if (requestedOrientation != orientation) {
                requestedOrientation = orientation
            }
        }

    }



    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //屏幕自动旋转
        sensorManager = baseContext.applicationContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // 获取铰链角度传感器
        // 检查传感器是否可用，部分设备不支持
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R) {
            // Kolun devices report the hinge through a vendor sensor type instead of the standard
            // one.
            if (KolunDataChanelUtil.isSupportKolun()){
                hingeAngleSensor = sensorManager?.getDefaultSensor(65615)
            }else{
                hingeAngleSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_HINGE_ANGLE)
            }
        }

        LogUtil.logDebug("BaseFoldActivity, hingeAngleSensor = "+hingeAngleSensor+" "+sensorManager)
        hingeAngleSensor?.also {
            sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
        }

        if (this.isTablet()){
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            val orientation = if (isTranslucentOrFloating()) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            requestedOrientation = orientation
        }
        this.setLightSystemBarsDisabled()
        // Bound to the activity lifecycle, so collection stops on destroy; collectLatest drops
        // handling of an older value when a newer one arrives. Each value is persisted before the
        // permission check so onResume can reuse it.
        lifecycleScope.launch {
            deviceManagerLazy.value.getLocatePermissionFlow()
                .collectLatest {
                    DataStoreUtil.input(this@BaseFoldFlutterActivity, "update_interval", it)
                    LogUtil.logDebug("BaseFoldActivity, getLocatePermissionFlow  checkAndRequestLocationPermission")
                    checkAndRequestLocationPermission(this@BaseFoldFlutterActivity, it)
                }
        }

        val contentView: View? = findViewById<View>(android.R.id.content)
        if (contentView != null) {
            // Returns the insets as received, so the listener itself adjusts nothing on the
            // content view.
            ViewCompat.setOnApplyWindowInsetsListener(contentView) { v, insets ->
                insets
            }
        }

    }

    override fun onDestroy() {
        // Unregisters before super so no sensor callback reaches a destroyed activity.
        sensorManager?.unregisterListener(this)
        sensorManager = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // Acts only if the location-state notification flag is stored as true: clears that
            // notification and repeats the permission check with the stored value, defaulting to
            // 1. Example: a flow value of 5 stored earlier makes a later resume start GPS with 5.
            val isNotifyShow = DataStoreUtil.output(this@BaseFoldFlutterActivity, "location_state_notify", false)
            LogUtil.logDebug("BaseFoldActivity, isNotifyShow = " + isNotifyShow)
            if (!isNotifyShow) return@launch
            HealthNotifyManager.clearLocationStateNotify(this@BaseFoldFlutterActivity)
            val userId = DataStoreUtil.output(this@BaseFoldFlutterActivity, "update_interval", 1)
            LogUtil.logDebug("BaseFoldActivity, onResume  checkAndRequestLocationPermission")
            checkAndRequestLocationPermission(this@BaseFoldFlutterActivity,userId)
        }
    }


    override fun onSensorChanged(event: SensorEvent?) {
        // values[0] is the hinge angle in degrees; a null event or values array skips all
        // handling.
        val angle = event?.values?.get(0)
        LogUtil.logDebug("BaseFoldActivity, onSensorChanged: "+angle)
        if (angle!=null){
            try {
                // 根据角度调整屏幕方向
                when {
                    //按屏幕旋转自动布局
                    angle <= 15 -> {
                        requestedOrientation = if (isTranslucentOrFloating()) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }

                    angle > 15 && angle <= 150 -> {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    }

                    else -> {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    }


                }
            } catch (e: IllegalStateException) {
                LogUtil.logDebug("BaseFoldActivity Cannot set orientation: " + e.message)
            }

        }
    }
    companion object {
        /**
         * Obtains the permission fragment through PermissionHelper and sets its tag suffix and
         * result callback on every call before starting the check. Granted while the app is in the
         * foreground starts the GPS service with interval; granted in the background does nothing;
         * denied sends START_FAIL with NO_PERMISSION to the connected device, or nothing if none
         * is connected.
         */
        private fun checkAndRequestLocationPermission(
            baseFoldFlutterActivity: BaseFoldFlutterActivity,
            interval: Int
        ) {
            // 使用获取或创建Fragment的公共方法
            val helper = GpsPermissionFragment.PermissionHelper.getOrCreateFragment(baseFoldFlutterActivity.getSupportFragmentManager())

            // 设置TAG后缀
            helper.dialogTagSuffix = "BaseFoldFlutterActivity"

            // 设置结果回调
            helper.resultListener = object : GpsPermissionFragment.ResultCallback {
                override fun onResult(isGranted: Boolean) {
                    LogUtil.logDebug("BaseFoldActivity, onPermissionResult  isGranted= " + isGranted)
                    if (isGranted && LoginDetectUtil.isForeground.get()) {
                        FlutterDataUtil.startGpsService(interval, baseFoldFlutterActivity)
                    }else if(!isGranted){
                        // Runs in the activity's lifecycleScope, so the report is dropped if the
                        // activity is destroyed first.
                        baseFoldFlutterActivity.lifecycleScope.launch {
                            baseFoldFlutterActivity.deviceManagerLazy.value.getConnectedDevice()?.sendAssistLocateSportState(
                                LocateSportState(LocateState.START_FAIL, LocateErrorCode.NO_PERMISSION)
                            )
                        }
                    }
                }
            }

            // 启动权限检查
            helper.checkPermissions()
        }


    }
}
