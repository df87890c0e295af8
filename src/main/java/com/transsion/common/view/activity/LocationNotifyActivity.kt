/*
 * Opens the app's launcher screen and watches the resume of every activity in the application
 * through lifecycle callbacks. When started from the location notification, it clears that
 * notification and stores a one-shot action. The action runs on the next resume of an activity
 * that is neither this one nor marked ExcludeFromResumeAction. It checks GPS permission on the top
 * activity. If permission is granted and the app is in the foreground, it starts the GPS service;
 * if permission is denied, it tells the connected device that locating failed. The callbacks
 * registered in onCreate are removed in onDestroy.
 */
package com.transsion.common.view.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.base.BaseFoldActivity
import com.transsion.common.flutter.FlutterDataUtil
import com.transsion.common.step.HealthNotifyManager
import com.transsion.common.utils.ActivityUtil
import com.transsion.common.utils.GpsPermissionFragment
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.LoginDetectUtil
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.device.AbsHealthDevice
import com.transsion.spi.devicemanager.device.watch.LocateErrorCode
import com.transsion.spi.devicemanager.device.watch.LocateSportState
import com.transsion.spi.devicemanager.device.watch.LocateState
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import marker.ExcludeFromResumeAction
import org.koin.android.ext.android.inject

class LocationNotifyActivity :
    BaseFoldActivity(), Application.ActivityLifecycleCallbacks {

    private val tag: String = "LocationNotifyActivity"
    /**
     * Resolved lazily by Koin on first access, which only happens in the permission-denied branch.
     */
    private val deviceManager3 by inject<IDeviceManagerSpi>()

    /**
     * Set only when the notification extra is true, and cleared after its first run, so it runs at
     * most once.
     */
    private var pendingAction: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val launcherIntent =
            ActivityUtil.createLauncherIntent(applicationContext, null)
        startActivity(launcherIntent)

        // Must stay paired with the unregister in onDestroy, or the application would keep a
        // reference to this activity after it is gone.
        this@LocationNotifyActivity.application
            .registerActivityLifecycleCallbacks(this@LocationNotifyActivity)

        if (intent.getBooleanExtra("health_from_location_notify", false)) {
            // Blocks the calling thread until the notification is cleared, so it is gone before
            // the pending action can run.
            runBlocking {
                HealthNotifyManager.clearLocationStateNotify(
                    this@LocationNotifyActivity
                )
            }
            pendingAction = {
                this@LocationNotifyActivity.lifecycleScope.launch {
                    val topActivity =
                        ActivityUtil.getTopActivity()
                    // If the top activity is null or not a FragmentActivity, no permission check
                    // happens, but the finish call below still runs.
                    if (topActivity is FragmentActivity) {
                        // Falls back to 1 when no update interval has been stored.
                        val updateInterval = DataStoreUtil.output(
                            this@LocationNotifyActivity,
                            "update_interval",
                            1
                        )
                        val helper =
                            GpsPermissionFragment.PermissionHelper.getOrCreateFragment(topActivity.supportFragmentManager)
                        helper.dialogTagSuffix = this@LocationNotifyActivity.tag
                        helper.resultListener = object : GpsPermissionFragment.ResultCallback {
                            override fun onResult(isGranted: Boolean) {
                                LogUtil.logDebug(
                                    this@LocationNotifyActivity.tag + ", onPermissionResult  isGranted= " + isGranted
                                )
                                val foreground = LoginDetectUtil.isForeground.get()

                                // There are three outcomes: granted in the foreground starts the
                                // service, granted in the background does nothing, and denied
                                // reports the failure.
                                if (isGranted && foreground) {
                                    FlutterDataUtil.startGpsService(
                                        updateInterval,
                                        this@LocationNotifyActivity
                                    )
                                } else if (!isGranted) {
                                    // Uses the top activity's scope because this activity may
                                    // already have finished when the result arrives.
                                    topActivity.lifecycleScope.launch {
                                        val currentDevice: AbsHealthDevice =
                                            this@LocationNotifyActivity.deviceManager3.getConnectedDevice()
                                                ?: return@launch
                                        currentDevice.sendAssistLocateSportState(
                                            LocateSportState(
                                                LocateState.START_FAIL,
                                                LocateErrorCode.NO_PERMISSION
                                            )
                                        )
                                    }
                                }
                            }
                        }

                        helper.checkPermissions()
                    }
                    this@LocationNotifyActivity.finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        this@LocationNotifyActivity.application
            .unregisterActivityLifecycleCallbacks(this@LocationNotifyActivity)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    // Runs the pending action once, when another non-excluded activity is resumed
    override fun onActivityResumed(activity: Activity) {
        // An annotated activity returns early and leaves the action pending for a later resume.
        if (activity::class.java.getAnnotation(ExcludeFromResumeAction::class.java) != null) {
            return
        }
        // Ignores this activity's own resume, so the action waits for another screen, such as the
        // one opened by the launcher intent.
        if (activity is LocationNotifyActivity) {
            return
        }

        pendingAction?.invoke()
        // Clearing the action right after invoking it stops later resumes from starting a second
        // permission flow.
        pendingAction = null
    }
}
