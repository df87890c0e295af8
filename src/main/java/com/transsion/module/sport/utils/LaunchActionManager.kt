/*
 * Routes external launch requests (an action intent, IoT or one-tap card intents, and T-Circle
 * events) to the right sport screen, Flutter page or toast. Work that must wait for a usable
 * activity is stored in pendingAction and run from onActivityResumed, after which the object
 * unregisters itself as a lifecycle listener. The IoT path first resets the shared state, lets it
 * prepare, and then reads its cached or still-pending measuring, ring-page and first-use answers.
 * Before a screen opens, each path checks, in order, whether a sport is in progress, whether the
 * device is measuring and whether the ring sport page is open. Device measuring status is asked
 * over the Flutter main channel.
 */
package com.transsion.module.sport.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import annotations.LaunchExempt
import app.flutter.DeviceMeasuringResult
import app.flutter.isInRingSportPage
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.R as CommonR
import com.transsion.common.flutter.CustomFlutterActivity
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.global.Contants
import com.transsion.common.utils.ActivityUtil
import com.transsion.common.utils.AthenaActiveUtil
import com.transsion.common.utils.EventFlowHolder
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.OneTapButtonHandler
import com.transsion.module.sport.R
import com.transsion.module.sport.data.GoalSettingEntity
import com.transsion.module.sport.global.OutputSportState
import com.transsion.module.sport.view.ActionActivity
import com.transsion.module.sport.view.SportRunningRecordActivity
import com.transsion.spi.sport.ISportTodayDistSpi
import app.AppHolder
import java.util.ServiceLoader
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Acts as its own lifecycle listener, so any activity that resumes and is not exempt can flush the
 * deferred action.
 */
object LaunchActionManager : Application.ActivityLifecycleCallbacks {
    /**
     * Shared between dealIotCardAction, which resets and prepares it, and iotCardAction, which
     * reads its results; a result field wins over awaiting its pending job.
     */
    val state = PreparatoryStatus()
    /**
     * Holds at most one deferred action; assigning a new one replaces any earlier one that has not
     * yet run.
     */
    private var pendingAction: (() -> Unit)? = null
    /**
     * Set outside this object; iotCardAction cancels it about 500 ms after routing to the Flutter
     * page.
     */
    var pendingJob: Job? = null
    /**
     * Read only for its action in onActivityResumed, to decide whether a resumed ActionActivity
     * should keep waiting.
     */
    var launchIntent: Intent? = null

    @JvmStatic
    fun dealAction(intent: Intent) {
        // A missing extra reads as 0, so an intent without "action" takes the sport-launch branch.
        val action = intent.getIntExtra("action", 0)
        LogUtil.logDebug("dealAction $action")
        when (action) {
            0 -> {
                // Runs at once, apart from the deferred launch below; it only acts when the top
                // activity is a FragmentActivity.
                MainScope().launch {
                    val activity = ActivityUtil.getTopActivity()
                    if (activity !is FragmentActivity) {
                        return@launch
                    }
                    val appContext = activity.applicationContext
                    // Bridges the Flutter callback into a coroutine: with no Flutter activity it
                    // resumes false at once, otherwise the continuation is handed to
                    // DeviceMeasuringResult and the coroutine waits until that object resumes it.
                    val suspendCoroutine = suspendCancellableCoroutine<Boolean> { continuation ->
                        if (CustomFlutterActivity.currentActivity == null) {
                            continuation.resume(false)
                        } else {
                            FlutterUtil.getMainChannel(appContext)
                                .invokeMethod(
                                    "get_device_measuring",
                                    "",
                                    DeviceMeasuringResult(continuation)
                                )
                        }
                    }
                    // Only when Flutter reports an active measurement is it told to stop, so the
                    // sport launch does not run alongside it.
                    if (suspendCoroutine) {
                        FlutterUtil.getMainChannel(activity).invokeMethod(
                            "stop_measuring",
                            ""
                        )
                    }
                }
                // Deferred until onActivityResumed, and built to run in whatever activity is on
                // top at that moment, not the one current now.
                pendingAction = {
                    MainScope().launch {
                        val activity = ActivityUtil.getTopActivity()
                        if (activity !is FragmentActivity) {
                            return@launch
                        }
                        AthenaActiveUtil.reportActive()
                        // When the ring sport page is already open, nothing is launched and no
                        // permission flow starts.
                        if (!isInRingSportPage()) {
                            val motionType = intent.getIntExtra("motionType", 0)
                            val fragmentManager = activity.supportFragmentManager
                            val fragment = fragmentManager.findFragmentByTag("SportOuterActivity")
                            // Reuse the attached permission fragment or attach a new one
                            val permissionProcess = if (fragment is PermissionProcess) {
                                fragment
                            } else {
                                PermissionProcess().also {
                                    // Committing a transaction after state is saved throws, so the
                                    // add is skipped and only logged; the new instance is still
                                    // configured and asked to check permissions.
                                    if (!fragmentManager.isStateSaved) {
                                        fragmentManager.beginTransaction()
                                            .add(it, "SportOuterActivity")
                                            .commit()
                                    } else {
                                        LogUtil.logDebug("createInstance add failed")
                                    }
                                }
                            }
                            // Runs after permissions pass; goal extras are read only then, e.g.
                            // goalValue 5.0 gives GoalSettingEntity(goalType, 5.0, motionType),
                            // while a missing or 0.0 value launches with no goal.
                            permissionProcess.pendingAction = {
                                val goalType = intent.getIntExtra("goalType", 0)
                                val goalValue = intent.getFloatExtra("goalValue", 0.0f)
                                LogUtil.logDebug("deal Ella Intent data motionType = $motionType,goal = $goalValue")
                                SportRunningRecordActivity.launch(
                                    activity,
                                    motionType,
                                    if (goalValue > 0.0f) GoalSettingEntity(goalType, goalValue, motionType) else null,
                                    SportRunningRecordActivity.Companion.Source.ELLA
                                )
                            }
                            permissionProcess.sportType = motionType
                            // Called last, so pendingAction and sportType are already set when the
                            // permission flow may invoke them.
                            permissionProcess.checkPermissions()
                        }
                    }
                }
            }

            1 -> {
                // Only broadcasts when a sport session is running; otherwise this branch has no
                // effect.
                handlerSportMsg()
            }

            else -> {}
        }
    }

    /**
     * Entry point for IoT cards: clears stale status, lets state prepare, then routes either now
     * or after the launcher screen resumes, when this is a first use and the screen is not locked.
     */
    @JvmStatic
    fun dealIotCardAction(
        intent: Intent,
        fromWay: String,
        activity: Activity,
        isKeyguardLocked: Boolean?
    ) {
        LogUtil.logDebug("LaunchActionManager,dealIotCardAction  $isKeyguardLocked,$fromWay")
        // Jobs from an earlier request are cancelled and every cached answer is cleared, so values
        // from that request are not reused.
        state.deviceMeasuring?.cancel()
        state.inRingSportPage?.cancel()
        state.deviceMeasuringResult = null
        state.inRingSportPageResult = null
        state.deviceMeasuring = null
        state.inRingSportPage = null
        state.isFirstUse = null
        // Main.immediate runs the block without re-dispatching when already on the main thread.
        val dispatcher = Dispatchers.Main.immediate
        CoroutineScope(dispatcher).launch {
            state.prepare()
            // A null lock state counts as unlocked, both here and when passed on as false.
            if (state.isFirstUse == true && isKeyguardLocked != true) {
                activity.startActivity(ActivityUtil.createLauncherIntent(activity.applicationContext, null))
                pendingAction = {
                    iotCardAction(intent, fromWay, activity, isKeyguardLocked ?: false)
                }
            } else {
                iotCardAction(intent, fromWay, activity, isKeyguardLocked ?: false)
            }
        }
    }

    /**
     * Checks the gates and opens the Flutter heart/blood page in the best available activity; it
     * does nothing unless that activity is a FragmentActivity.
     */
    @JvmStatic
    fun iotCardAction(
        intent: Intent,
        fromWay: String,
        callback: Activity,
        isKeyguardLocked: Boolean
    ) {
        // Topmost activity other than the caller, falling back to the caller
        val activitys = ActivityUtil.activityListeners
        // Example: with listeners [MainActivity, callback] the top is the callback, so
        // MainActivity is picked; with only [callback] the fallback gives null and the caller
        // itself is used.
        var top = activitys.lastOrNull()?.get()
        if (top == callback || top == null) {
            top = if (activitys.size > 1) activitys[activitys.size - 2].get() else null
        }
        val activity = top ?: callback
        LogUtil.logDebug("LaunchActionManager#iotCardAction, activity: $activity,${CustomFlutterActivity.currentActivity == null}")
        if (activity is FragmentActivity) {
            // Fire-and-forget write on IO; the routing below neither waits for it nor sees its
            // failures.
            CoroutineScope(Dispatchers.IO).launch {
                DataStoreUtil.input(activity.applicationContext, "is_external_pull_up", true)
            }
            val dispatcher = Dispatchers.Main.immediate
            CoroutineScope(dispatcher).launch {
                // Any exception thrown in the routing is swallowed by runCatching, and the rest of
                // the block is skipped.
                runCatching {
                    val controlId = intent.getStringExtra("controlId")
                    LogUtil.logInfo("LaunchActionManager#controlId=$controlId")

                    // Proceeds when any one holds: the control id is the blood-oxygen id, or the
                    // action is the IoT-card or one-tap action.
                    if (controlId != "health-bloodOxygen" && intent.getAction() != "transsion.intent.action.IOTCARD" &&
                        intent.getAction() != "transsion.intent.action.ONE_TAP_BUTTON"
                    ) {
                        return@launch
                    }
                    // Only the first provider found is asked; with none, the in-motion check is
                    // skipped.
                    val sportSpi = ServiceLoader.load(
                            ISportTodayDistSpi::class.java,
                            javaClass.classLoader
                        ).firstOrNull()
                    if(sportSpi?.isInMotion()==true){
                        val intent = Intent(activity, SportRunningRecordActivity::class.java)
                        intent.putExtra("health-IS_IN_MOVTION",true)
                        activity.startActivity(intent)
                        return@launch
                    }
                    // Cached result first, else await the pending job; if both are null the value
                    // is null and that gate is passed.
                    val isMeasuring =
                        state.deviceMeasuringResult ?: state.deviceMeasuring?.await()
                    val isInRingSportPage =
                        state.inRingSportPageResult ?: state.inRingSportPage?.await()
                    if (isMeasuring == true) {
                        LogUtil.logDebug("LaunchActionManager#iotCardAction.isMeasuring")
                        ToastUtil.showStringRes(
                            R.string.sport_measuring_tip,
                            activity.applicationContext
                        )
                        return@launch
                    }
                    if (isInRingSportPage == true) {
                        LogUtil.logDebug("LaunchActionManager#iotCardAction.isInRingSportPage")
                        ToastUtil.showForce(
                            AppHolder.sApplication,
                            AppHolder.sApplication.getString(R.string.common_in_motion)
                        )
                        return@launch
                    }
                    // Without a prepared value the stored flag is read, and it defaults to true
                    // when never written.
                    val isFirstUse = state.isFirstUse
                        ?: DataStoreUtil.output(activity, "first_use", true)
                    val map = mutableMapOf<String, Any>()
                    map["fromWay"] = fromWay
                    map["isFirstUse"] = isFirstUse
                    // No Flutter activity exists, so a new one is started before the route is
                    // pushed.
                    if (CustomFlutterActivity.currentActivity == null) {
                        var context: Context = activity
                        // An ActionActivity is swapped for its application context; starting from
                        // a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
                        if (context is ActionActivity) {
                            context = context.applicationContext
                        }
                        context.startActivity(CustomFlutterActivity.createActivityKey().build(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        activity.overridePendingTransition(
                            CommonR.anim.enter_anim_end,
                            CommonR.anim.exit_anim_end
                        )
                        FlutterUtil.pushRoute("id_phone_measure_heart_blood_page", map)
                        // Replaces the transition set just above with no animation for whatever
                        // follows.
                        activity.overridePendingTransition(0, 0)
                    } else {
                        // Returns whether the app task could be brought to the foreground; that
                        // decides between reusing the Flutter activity and recreating it.
                        val isInForeground =
                            ActivityUtil.bringAppTaskToFront(activity.applicationContext)
                        if (isKeyguardLocked) {
                            CustomFlutterActivity.currentActivity?.let { OneTapButtonHandler.checkAndHandleScreenFlags(it) }
                        }
                        if (!isInForeground) {
                            // The existing Flutter activity is finished and a new one is started
                            // in a new task, then the route is pushed.
                            CustomFlutterActivity.currentActivity?.finish()
                            var context: Context = activity
                            if (context is ActionActivity) {
                                context = context.applicationContext
                            }
                            context.startActivity(CustomFlutterActivity.createActivityKey().build(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                            activity.overridePendingTransition(
                                CommonR.anim.enter_anim_end,
                                CommonR.anim.exit_anim_end
                            )
                            FlutterUtil.pushRoute("id_phone_measure_heart_blood_page", map)

                        } else {
                            FlutterUtil.pushRoute("id_phone_measure_heart_blood_page", map)

                        }
                    }
                    // The pending job is cancelled only after a 500 ms pause, and only on the
                    // paths that reached routing.
                    delay(500)
                    pendingJob?.cancel()
                }
            }
        }
    }

    /**
     * Sends the state-change broadcast with value 4 only while OutputSportState reports a running
     * session.
     */
    private fun handlerSportMsg() {
        MainScope().launch {
            if (OutputSportState.isRunning) {
                Intent("com.transsion.healthlife.motion_notify_action").apply {
                    putExtra("com.transsion.healthlife.extra_key_state_change", 4)
                    AppHolder.sApplication.sendBroadcast(this)
                }
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // Activities carrying LaunchExempt neither run the pending action nor unregister the
        // listener.
        val exempt = activity::class.java.getAnnotation(LaunchExempt::class.java)
        if (exempt == null) {
            val launchAction = launchIntent?.action
            LogUtil.logInfo("LaunchActionManager#onActivityResumed, launch activity: $activity")
            // A resumed ActionActivity does not consume the pending action when either condition
            // below holds.
            if (activity is ActionActivity) {
                // Keep waiting while MainActivity is missing or the launch came from the sport action
                if (!ActivityUtil.isTaskWithClassEnding(
                        activity,
                        "MainActivity"
                    ) || launchAction == "com.transsin.healthlife.sport"
                ) {
                    return
                }
            }
            // Runs and clears the action, then unregisters, even when no action was pending, so
            // later resumes are ignored until the listener is registered again.
            pendingAction?.invoke()
            pendingAction = null
            AppHolder.sApplication.unregisterActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * Handles T-Circle intents; every branch that returns inside the runCatching block finishes
     * the ActionActivity.
     */
    @JvmStatic
    fun dealTCircleAction(activity: ActionActivity, intent: Intent) {
        val bundle = intent.extras

        // Check if this is a valid T-Circle event
        if (!Contants.isTCircleEvent(bundle)) {
            activity.finish()
            return
        }
        // Turns the nullable extras into a non-null Bundle for the rest of the method; it throws
        // if the extras are null.
        bundle as Bundle
        
        // Events that only need to be forwarded
        if (Contants.isForwardOnlyEvent(bundle)) {
            EventFlowHolder.sendEvent(bundle)
            LogUtil.logDebug("TCircleEventManager: T-Circle event sent: ${bundle.keySet()}")
            
            // Finish ActionActivity immediately
            activity.finish()
            return
        }

        // The checks run in order: first use, in motion, measuring, ring sport page; the first
        // match ends the handling.
        MainScope().launch {
            runCatching {
                val isFirstUse =
                    DataStoreUtil.output(activity.application, "first_use", true)
                // On first use nothing is opened; the activity only finishes.
                if (isFirstUse) {
                    activity.finish()
                    return@launch
                }
                val services = ServiceLoader.load(
                    ISportTodayDistSpi::class.java,
                    javaClass.classLoader
                )
                // Unlike iotCardAction, every provider is asked, and the first one in motion opens
                // the record screen.
                for (spi in services) {
                    if (spi.isInMotion()) {
                        val intent = Intent(activity, SportRunningRecordActivity::class.java)
                        intent.putExtra("health-IS_IN_MOVTION", true)
                        intent.putExtra("health-FROM_T_CIRCLE", true)
                        activity.startActivity(intent)
                        activity.finish()
                        return@launch
                    }
                }

                // A 200 ms timeout yields null, and null == true is false, so a slow answer counts
                // as not measuring.
                val isMeasuring = withTimeoutOrNull(200L) {
                    isDeviceMeasuring(activity)
                } == true
                if (isMeasuring) {
                    LogUtil.logDebug("LaunchActionManager" + " Device is measuring, showing toast")
                    ToastUtil.showStringRes(
                        R.string.sport_measuring_tip,
                        activity.applicationContext
                    )
                    activity.finish()
                    return@launch
                }

                val isInRingSportPage = withTimeoutOrNull(200L) {
                    inRingSportPageOrFalse()
                } == true
                if (isInRingSportPage) {
                    LogUtil.logDebug("LaunchActionManager" + "#inRingSportPage")
                    ToastUtil.showForce(
                        AppHolder.sApplication,
                        AppHolder.sApplication.getString(R.string.common_in_motion2)
                    )
                    activity.finish()
                } else {
                    // Only logged; the MainActivity intent is sent whether or not it exists.
                    val mainActivityExists =
                        ActivityUtil.isTaskWithClassEnding(activity, "MainActivity")
                    LogUtil.logInfo("LaunchActionManager#handleTCircleAction - MainActivity exists: $mainActivityExists")
                    val launchIntent =
                        Intent().apply {
                            // CLEAR_TOP with SINGLE_TOP lets a MainActivity already in the task
                            // take the new extras instead of a second copy starting.
                            setClassName(activity, "com.transsion.healthlife.view.MainActivity")
                            flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            putExtras(bundle)
                        }
                    LogUtil.logInfo("LaunchActionManager#starting MainActivity with extras: ${launchIntent.extras}")
                    activity.startActivity(launchIntent)
                    activity.overridePendingTransition(0, 0)
                    activity.finish()
                }
            }
        }
    }

    /**
     * Turns any exception from the ring-page query into false, so the caller's check never throws
     * on it.
     */
    private suspend fun inRingSportPageOrFalse(): Boolean = try {
        isInRingSportPage()
    } catch (e: Exception) {
        LogUtil.logDebug("LaunchActionManager inRingSportPage failed: ${e.message}")
        false
    }

    /**
     * Asks Flutter whether a measurement is running and maps errors to false; a cancellation that
     * reaches the catch also returns false.
     */
    private suspend fun isDeviceMeasuring(activity: Activity): Boolean = try {
        val appCtx = activity.applicationContext
        suspendCancellableCoroutine<Boolean> { continuation ->
            if (CustomFlutterActivity.currentActivity == null) {
                continuation.resume(false)
            } else {
                FlutterUtil.getMainChannel(appCtx)
                    .invokeMethod(
                        "get_device_measuring",
                        "",
                        DeviceMeasuringResult(continuation)
                    )
            }
        }
    } catch (e: Exception) {
        LogUtil.logDebug("LaunchActionManager getDeviceMeasuring failed: ${e.message}")
        false
    }

}
