/*
 * Logs each activity lifecycle event and keeps the shared tracking in ActivityUtil up to date.
 * Every created activity is added as a weak reference to activityListeners and is removed again
 * when it is destroyed. topActivityRef points at the resumed activity and is cleared on pause. The
 * weak references keep this tracking from holding finished activities in memory.
 */
package com.transsion.common.global

import android.app.Activity
import android.app.Application
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.transsion.common.utils.ActivityUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.isTablet
import com.yalantis.ucrop.UCropActivity
import java.lang.ref.WeakReference

class ActivityLifecycleLogger : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        LogUtil.logDebug("ActivityLife# onActivityCreated ${activity}")
        // The crop screen is locked to portrait on phones
        if (activity is UCropActivity) {
            if (!activity.isTablet()) activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // A new entry is added on each creation, so a recreated activity gets a fresh entry, which
        // onActivityDestroyed removes later.
        ActivityUtil.activityListeners.add(WeakReference(activity))
    }

    override fun onActivityStarted(activity: Activity) {
        LogUtil.logDebug("onActivityStarted $activity")
    }

    override fun onActivityResumed(activity: Activity) {
        // Set on each resume, so it holds whichever activity came to the foreground most recently.
        ActivityUtil.topActivityRef = WeakReference(activity)
        LogUtil.logDebug("onActivityResumed $activity")
    }

    override fun onActivityPaused(activity: Activity) {
        LogUtil.logDebug("onActivityPaused $activity")
        // Cleared on each pause, so topActivityRef is null between one activity's pause and the
        // next one's resume.
        ActivityUtil.topActivityRef = null
    }

    override fun onActivityStopped(activity: Activity) {
        LogUtil.logDebug("onActivityStopped $activity")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        LogUtil.logDebug("onActivitySaveInstanceState $activity")
    }

    override fun onActivityDestroyed(activity: Activity) {
        LogUtil.logDebug("ActivityLife# onActivityDestroyed ${activity}")
        val listener = ActivityUtil.activityListeners
        // Scans from the end and stops at the first match, so at most one entry is removed.
        // Entries whose activity has already been collected return null from get(), never match,
        // and are left in place.
        var i = listener.size - 1
        while (i >= 0) {
            val weak = listener[i]
            if (weak.get() == activity) {
                listener.removeAt(i)
                break
            }
            i--
        }
    }
}
