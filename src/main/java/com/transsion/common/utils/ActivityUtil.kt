/*
 * Helpers for activity and task state. They check whether a context is a finishing activity, build
 * a launcher intent for this app, and query ActivityManager's task lists. The task queries find a
 * task by base class name suffix, detect the permission controller on top, or move this app's task
 * to the front. The top activity is held only through a weak reference, so getTopActivity returns
 * null once that activity has been collected. The task queries read system state on every call and
 * cache nothing.
 */
package com.transsion.common.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import java.lang.ref.WeakReference

object ActivityUtil {

    var topActivityRef: WeakReference<Activity>? = null
    val activityListeners = ArrayList<WeakReference<Activity>>()

    fun isActivityDestroyed(context: Context?): Boolean {
        // Non-activity contexts, including null and application contexts, are reported as not
        // destroyed.
        val activity = context as? Activity ?: return false
        return activity.isDestroyed || activity.isFinishing
    }

    fun getTopActivity(): Activity? {
        return topActivityRef?.get()
    }

    // 创建启动应用的 Intent 对象
    fun createLauncherIntent(context: Context, incomeIntent: Intent?): Intent {
        val launchIntent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
            flags = Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK, so
            // it is added only in that case.
            if (context !is Activity) {
                flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // If the package has no launcher activity, the component stays null and the intent is
            // resolved by action and category alone.
            component = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component
            // Extras are forwarded only for this one incoming action; any other incoming intent
            // adds nothing.
            if (incomeIntent != null && incomeIntent.action == "transsion.intent.action.T_CIRCLE_WEARABLE") {
                incomeIntent.extras?.let { putExtras(it) }
            }
        }
        return launchIntent
    }

    fun isTaskWithClassEnding(context: ContextWrapper, classNameEnd: String): Boolean {
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val tasks = activityManager.appTasks
        if (tasks.isNotEmpty()) {
            for (task in tasks) {
                val taskInfo = task.taskInfo
                LogUtil.logDebug("activityManager ${taskInfo.baseActivity?.className}")
                // Suffix match: classNameEnd "MainActivity" matches "com.x.MainActivity" and also
                // "com.x.OtherMainActivity", so pass a suffix specific enough to avoid false hits.
                if (taskInfo.baseActivity?.className?.endsWith(classNameEnd) == true) {
                    return true
                }
            }
        }
        return false
    }

    @SuppressLint("NewApi")
     fun isPermissionDialogShowing(context: Context?): Boolean {
        val activityManager = context?.getSystemService(ActivityManager::class.java)
        // A null context, an empty task list or a missing top activity leaves this null, so the
        // method returns false.
        val currentActivity = activityManager?.getRunningTasks(1)?.getOrNull(0)?.topActivity?.packageName
        val currentIsPermissionControl = "com.google.android.permissioncontroller" == currentActivity
        LogUtil.logDebug("isPerssionDialogShow: current=$currentActivity, isPermissionDialog=${currentIsPermissionControl}")
        return currentIsPermissionControl
    }

    @SuppressLint("NewApi")
    fun bringAppTaskToFront(context: Context): Boolean {
        val myPackage = context.packageName
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appTasks = activityManager.appTasks ?: return false

        for (task in appTasks) {
            val info = task.taskInfo ?: continue
            // A failed lookup gives a null affinity, which never equals the package name, so that
            // activity cannot cause a match.
            val baseAffinity = info.baseActivity?.let { baseActivity ->
                try {
                    context.packageManager.getActivityInfo(baseActivity, 0).taskAffinity
                } catch (_: PackageManager.NameNotFoundException) {
                    null
                }
            }
            val topAffinity = info.topActivity?.let { topActivity ->
                try {
                    context.packageManager.getActivityInfo(topActivity, 0).taskAffinity
                } catch (_: PackageManager.NameNotFoundException) {
                    null
                }
            }
            // A task matches if either its base or its top activity has a task affinity equal to
            // the package name. Only the first matching task is moved to the front.
            if (baseAffinity == myPackage || topAffinity == myPackage) {
                task.moveToFront()
                return true
            }
        }

        return false
    }

}
