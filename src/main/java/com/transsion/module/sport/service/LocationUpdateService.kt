/*
 * Runs a foreground service that shows an ongoing notification for the current motion record and
 * turns integer state-change codes into calls on a LocalServiceBinder. Codes arrive in two ways:
 * as NOTIFY_ACTION broadcasts from the notification buttons, caught by stateReceiver, and as
 * intents collected from OutputSportState.dataResultFlow on the main thread. Both paths end in
 * dispatchStateChange. onStartCommand creates the channel, registers the receiver and enters the
 * foreground. onDestroy undoes those steps and stops and resets the record. While the service is
 * started, OutputSportState.isRunning and HealthNotifyManager.stepNotifyForbidden are true, and
 * onDestroy sets both back to false.
 */
package com.transsion.module.sport.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.transsion.common.db.entity.MotionRecordEntity
import com.transsion.common.step.HealthNotifyManager
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.createStatusNotification
import com.transsion.module.sport.R
import com.transsion.module.sport.global.OutputSportState
import com.transsion.module.sport.utils.formatDuration
import com.transsion.module.sport.view.SportRunningRecordActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class LocationUpdateService : Service() {
    /**
     * Created on first access through the binder property, so every bind and dispatch shares one
     * binder per service instance.
     */
    private val localBinder: Lazy<LocalServiceBinder> = lazy { LocalServiceBinder(this, this) }
    private val context: LocationUpdateService get() = this
    /**
     * Set in onCreate and cancelled in onDestroy; it is null before onCreate runs.
     */
    private var job: CoroutineScope? = null

    val notificationManager: Lazy<NotificationManager> = lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Receives only NOTIFY_ACTION broadcasts, because that is the only filter it is registered
     * with in onStartCommand.
     */
    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            this@LocationUpdateService.dispatchStateChange(intent)
        }
    }

    /**
     * Reads binder.motionRecord and binder.state once and builds a snapshot, so the values shown
     * change only when a new notification is built. When isKolunOsFifteen is true, the collapsed
     * and expanded views use separate layouts; otherwise one RemoteViews serves both.
     */
    fun buildNotification(binder: LocalServiceBinder): Notification {
        val intent = Intent(context, SportRunningRecordActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        val isKolunOsFifteen = HealthNotifyManager.isKolunOsFifteen()
        val notifyDivRemoteViews: RemoteViews
        val big: RemoteViews
        if (isKolunOsFifteen) {
            notifyDivRemoteViews = RemoteViews(context.packageName, R.layout.sport_step_run_notification_os_fifteen)
            big = RemoteViews(context.packageName, R.layout.sport_step_run_notification_os_fifteen_big)
        } else {
            notifyDivRemoteViews = RemoteViews(context.packageName, R.layout.sport_step_run_notification)
            // big and notifyDivRemoteViews are the same object here, so the loop below writes each
            // text to it twice.
            big = notifyDivRemoteViews
        }

        val record: MotionRecordEntity = binder.motionRecord
        val calendar: Calendar = GregorianCalendar()
        calendar.time = Date(record.mStartTime)
        // Gives a 12-hour start time, e.g. a start at 19:05 prints as 07:05PM; Locale.US keeps the
        // AM/PM marker in English.
        val timeStr = SimpleDateFormat("hh:mma", Locale.US).format(calendar.time)
        // Two decimals with Locale.ENGLISH, so 3.456 km prints as 3.46 with a dot on every device
        // locale.
        val distance = context.getString(R.string.sport_motion_distance_desc) + " " + String.format(Locale.ENGLISH, "%.2f", record.getTotalDistanceKM()) + " " + context.getString(R.string.common_km)
        // Produces the formatted duration, four spaces, then the calorie count followed by the
        // common_kcal string.
        val distanceTime = String.format(Locale.ENGLISH, "%s    %d " + context.getString(R.string.common_kcal), formatDuration(record.mDurationInSecond), record.mCalories)

        listOf(big, notifyDivRemoteViews).forEach { views ->
            views.setTextViewText(R.id.tv_time, timeStr)
            views.setTextViewText(R.id.tv_distance, distance)
            views.setTextViewText(R.id.tv_time_cal, distanceTime)
        }

        // state 2 is paused: show the play icon, otherwise the pause icon
        val notifyRemoteViewsResId = if (binder.state == 2) {
            // On this layout set, the play icon has a mirrored variant that is chosen for
            // right-to-left locales.
            if (isKolunOsFifteen) {
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    R.drawable.sport_ic_notify_play_os_fifteen_r
                } else {
                    R.drawable.sport_ic_notify_play_of_fifteen
                }
            } else {
                R.drawable.sport_ic_notify_play
            }
        } else if (isKolunOsFifteen) {
            R.drawable.sport_ic_notify_pause_os_fifteen
        } else {
            R.drawable.sport_ic_notify_pause
        }

        // Code 1 makes dispatchStateChange toggle between pause and resume, and code 6 cancels the
        // notification.
        val notifyRemoteViewsAction = Intent(NOTIFY_ACTION).apply {
            putExtra(KEY_STATE_CHANGE, 1)
        }
        val endRemoteView = Intent(NOTIFY_ACTION).apply {
            putExtra(KEY_STATE_CHANGE, 6)
        }

        // The two broadcast intents differ only in their extras, which PendingIntent matching
        // ignores, so the distinct request codes 1 and 2 keep them from resolving to one
        // PendingIntent.
        val pauseOrResumePI = PendingIntent.getBroadcast(context, 1, notifyRemoteViewsAction, PendingIntent.FLAG_IMMUTABLE)
        PendingIntent.getBroadcast(context, 2, endRemoteView, PendingIntent.FLAG_IMMUTABLE)

        notifyRemoteViewsResId.run {
            notifyDivRemoteViews.setImageViewResource(R.id.btn_pause_or_resume, this)
            notifyDivRemoteViews.setOnClickPendingIntent(R.id.btn_pause_or_resume, pauseOrResumePI)
            big.setImageViewResource(R.id.btn_pause_or_resume, this)
            big.setOnClickPendingIntent(R.id.btn_pause_or_resume, pauseOrResumePI)
        }

        // setWhen uses the build time, not record.mStartTime, so the timestamp reflects when this
        // notification was built.
        return createStatusNotification(context, CHANNEL_LOCATION_SERVICE_NEW, false).apply {
            setContentTitle(context.getString(R.string.sport_title))
            setContentText(distance)
            setContentIntent(pendingIntent)
            setOngoing(true)
            setWhen(System.currentTimeMillis())

            if (isKolunOsFifteen) {
                // Calls setTime and setShowRelativeTime on the view with the common time id,
                // passing the current time.
                notifyDivRemoteViews.setLong(com.transsion.common.R.id.time, "setTime", System.currentTimeMillis())
                notifyDivRemoteViews.setBoolean(com.transsion.common.R.id.time, "setShowRelativeTime", true)

                setCustomContentView(notifyDivRemoteViews)
                setCustomBigContentView(big)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                notifyDivRemoteViews.setViewVisibility(R.id.rl_title, View.GONE)
                setCustomContentView(notifyDivRemoteViews)
                setCustomBigContentView(notifyDivRemoteViews)
                setStyle(NotificationCompat.DecoratedCustomViewStyle())
            } else {
                setCustomContentView(notifyDivRemoteViews)
            }
        }.build()
    }

    private val binder: LocalServiceBinder get() = localBinder.value

    /**
     * A bind succeeds only when the intent has an extra named "LocationUpdateService"; without it,
     * the method returns null and the client gets no binder. Each successful bind adds
     * OutputSportState to the listeners again.
     */
    override fun onBind(intent: Intent): IBinder? {
        LogUtil.logDebug("LocationUpdateService onBind")
        if (!intent.hasExtra("LocationUpdateService")) {
            return null
        }
        binder.listeners.add(OutputSportState)
        return binder
    }

    override fun onCreate() {
        // The collector runs on the main dispatcher until job is cancelled in onDestroy, so each
        // emitted intent is handled like a notification broadcast.
        job = CoroutineScope(Dispatchers.Main).also {
            it.launch {
                OutputSportState.dataResultFlow.collect {
                    context.dispatchStateChange(it)
                }
            }
        }
    }

    override fun onDestroy() {
        HealthNotifyManager.stepNotifyForbidden = false
        OutputSportState.isRunning = false
        // unregisterReceiver throws if the receiver was never registered, e.g. when the service is
        // destroyed without onStartCommand having run, so the failure is only logged.
        runCatching { context.unregisterReceiver(stateReceiver) }.onFailure {
            LogUtil.logDebug("unregisterReceiver failed")
        }
        LogUtil.logDebug("onUnbind")
        notificationManager.value.cancel(NOTIFY_RUNNING_ID)
        // Stops and resets the record before detaching OutputSportState, so that listener can
        // still get callbacks that stopRecord or resetRecord send.
        binder.run {
            stopRecord()
            resetRecord()
            listeners.remove(OutputSportState)
            updateKmRecords()
        }
        context.stopForeground(true)
        job?.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val context = context

        // Recreated on every start command; creating a channel whose id already exists does not
        // add a second channel.
        val nc = NotificationChannel(CHANNEL_LOCATION_SERVICE_NEW, context.getString(R.string.sport_title), NotificationManager.IMPORTANCE_DEFAULT).apply {
            setShowBadge(false)
        }
        notificationManager.value.createNotificationChannel(nc)

        val intentFilter = IntentFilter(NOTIFY_ACTION)
        ContextCompat.registerReceiver(context, stateReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)

        val notification = buildNotification(binder)
        // Both branches make the same call. The try blocks keep a refused foreground start from
        // crashing the service; it then keeps running without foreground status.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                context.startForeground(NOTIFY_RUNNING_ID, notification)
                LogUtil.logDebug("LocationUpdateService startForeground >= S")
            } catch (e: Exception) {
                LogUtil.logError("LocationUpdateService error:${e.message}")
            }
        } else {
            try {
                LogUtil.logDebug("LocationUpdateService startForeground < S")
                context.startForeground(NOTIFY_RUNNING_ID, notification)
            } catch (e: Exception) {
                LogUtil.logError("LocationUpdateService 1 error:${e.message}")
            }
        }
        // Set even when startForeground failed above.
        OutputSportState.isRunning = true
        HealthNotifyManager.stepNotifyForbidden = true
        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onUnbind(intent: Intent?): Boolean {
        LogUtil.logDebug("LocationUpdateService onUnbind")
        // Returning true asks the system to call onRebind on later binds, and onRebind keeps the
        // default here.
        return true
    }

    companion object {
        private const val NOTIFY_RUNNING_ID = 8195

        private const val CHANNEL_LOCATION_SERVICE_NEW = "CHANNEL_LOCATION_SERVICE_NEW"

        private const val NOTIFY_ACTION = "com.transsion.healthlife.motion_notify_action"

        private const val KEY_STATE_CHANGE = "com.transsion.healthlife.extra_key_state_change"

        private const val KEY_FROM = "com.transsion.healthlife.extra_key_from"

        /**
         * Codes: 1 toggles, 2 pauses, 3 resumes, 4 pauses and then forces state 4, 5 stops, 6
         * cancels the notification. A missing extra reads as 0, which matches no branch and is
         * ignored.
         */
        private fun LocationUpdateService.dispatchStateChange(intent: Intent) {
            val change = intent.getIntExtra(KEY_STATE_CHANGE, 0)
            LogUtil.logDebug("onReceive $change")
            when (change) {
                1 -> {
                    // State 3 leads to a pause; any other state, including 4 set below, leads to a
                    // resume.
                    if (binder.state == 3) {
                        binder.pauseRecord()
                    } else {
                        binder.resumeRecord()
                    }
                }

                2 -> binder.pauseRecord()
                3 -> binder.resumeRecord()
                4 -> {
                    binder.pauseRecord()

                    // Overwrites whatever state pauseRecord left and notifies the listeners
                    // directly with the new value.
                    binder.state = 4
                    binder.listeners.forEach { listener ->
                        listener.onStateChanged(binder, binder.state)
                    }
                }

                5 -> {
                    val form = intent.getIntExtra(KEY_FROM, -1)
                    // A missing KEY_FROM reads as -1, so isNewRecord becomes true; only 0 makes it
                    // false.
                    binder.isNewRecord = form != 0
                    binder.stopRecord()
                }

                6 -> {
                    LogUtil.logDebug("clearNotification")
                    // Removes only the notification; the service and its record stay as they are.
                    notificationManager.value.cancel(NOTIFY_RUNNING_ID)
                }
            }
        }
    }
}
