/*
 * Builds and posts the app's notifications: today's step progress, ring-goal achievements, a
 * location-state prompt and sport-plan notices, each on its own channel with its own fixed id.
 * Every builder chooses between two RemoteViews layout sets through isKolunOsFifteen(), fills
 * both, and sets a content intent. Step totals go from sendTodayTotalNotify either through
 * sendStepNotify (with isSupportKolun()) or through sendTodayTotalNotifyIfEnabled. Achievement
 * notices are limited to one per goal type per day by timestamps that recordAchieveGoalNotify
 * writes to DataStoreUtil and hasSendNotify reads. State shared across calls is the
 * channel-created flags, the calories field that the step view prints, and stepNotifyForbidden.
 */
package com.transsion.common.step

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.R
import com.transsion.common.db.entity.ThreeCircleEntity
import com.transsion.common.flutter.FlutterDataUtil
import com.transsion.common.utils.ActivityUtil
import com.transsion.common.utils.AppLog
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.KolunDataChanelUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.createStatusNotification
import com.transsion.common.view.ThreeCircleView
import com.transsion.common.view.activity.LocationNotifyActivity
import com.transsion.spi.sport.ISportTodayDistSpi
import java.text.DecimalFormat
import java.util.Calendar
import java.util.ServiceLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import app.login.listener.DensityUtil

object HealthNotifyManager {
    
    /**
     * Formats with two fixed decimals, so 1.5f becomes "1.50" and 3.456f becomes "3.46". It is
     * created on first use and uses the default locale's symbols.
     */
    private val mTwoDecimalFormat by lazy { DecimalFormat("0.00") }
    /**
     * Checked only when the caller is a Service. Other contexts still post the step notification
     * while it is true.
     */
    var stepNotifyForbidden = false
    private const val stepChannel = "health_notification_new"
    /**
     * Set once the step channel has been registered, so later calls skip
     * createNotificationChannel. It lives only as long as the process, so a restart registers the
     * channel again.
     */
    private var stepChannelCreated = false;

    private const val threeCircleChannel = "three_circle_notification_new"
    /**
     * Plays the same role for the ring channel in createThreeCircleNotify.
     */
    private var threeCircleChannelCreated = false

    internal var goal = 0
    /**
     * createStepNotification prints this as the kcal figure. Nothing in this object assigns it, so
     * it keeps whatever value was last stored into it.
     */
    internal var calories = 0
    
    internal var stepNotifyWhileTime: Int = 4000
    
    //开关永久通知流
    val switchPermanentFlow = MutableSharedFlow<Boolean>()

    /**
     * @param context
     * @param stepNum       当前计步数值
     * @param goalStep      目标数值
     * @param distanceNum   距离数值
     */
    fun createStepNotification(
        context: Context,
        stepNum: Int,
        goalStep: Int,
        distanceNum: Float,
        from: String
    ) {
        LogUtil.logInfo("HealthNotifyManager#createStepNotification, from: $from, context: $context, step: $stepNum, goalStep: $goalStep, distanceNum: $distanceNum")
        // A forbidden Service call returns before the channel is created or anything is built.
        if (context is Service && stepNotifyForbidden) {
            LogUtil.logInfo("StepNotifyUtil#createStepNotification Forbidden")
            return
        }

        val notificationManagerCompat: NotificationManagerCompat = NotificationManagerCompat.from(context)

        // The channel uses default importance with badges off. The builder's PRIORITY_LOW only
        // affects systems that have no channels.
        if (!stepChannelCreated) {
            stepChannelCreated = true
            val jGoal = NotificationChannel(
                stepChannel,
                context.getString(R.string.common_step),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            jGoal.setShowBadge(false)
            notificationManagerCompat.createNotificationChannel(jGoal)
        }

        // True only on API 35+ with isSupportKolun(). It picks the layouts and the relative-time
        // header below.
        val isAlphaKolunOs = isKolunOsFifteen()

        // Both layout sets must define the ids written below: the Kolun big layout uses
        // tv_step_kcal, and the other layouts use tvStepNum and tvKcal.
        val smallNotificationView = RemoteViews(
            context.packageName,
            if (isAlphaKolunOs) R.layout.step_small_os_fifteen_notification else R.layout.step_small_notification
        )
        val bigNotificationView = RemoteViews(
            context.packageName,
            if (isAlphaKolunOs) R.layout.step_big_os_fifteen_notification else R.layout.step_big_notification
        )

        //健身卡片 步数和卡路里数显示格式有区别
        if (isAlphaKolunOs){
            // On Kolun the big view shows one combined line. For example, stepNum 3200 with
            // calories 150 gives "3200 <step> 150 <kcal>", with four spaces before the calories.
            val stringBuilder = java.lang.StringBuilder()
            stringBuilder.append(stepNum.toString())
                .append(" ")
                .append(context.getString(R.string.common_step))
                .append("    ")
                .append(calories.toString())
                .append(" ")
                .append(context.getString(R.string.common_kcal))
            bigNotificationView.setTextViewText(R.id.tv_step_kcal, stringBuilder)
        }else{
            bigNotificationView.setTextViewText(R.id.tvStepNum, stepNum.toString())
            bigNotificationView.setTextViewText(R.id.tvKcal, calories.toString())
        }

        // The small view always fills the separate step and kcal ids, whichever layout was chosen.
        smallNotificationView.setTextViewText(R.id.tvStepNum, stepNum.toString())
        smallNotificationView.setTextViewText(R.id.tvKcal, calories.toString())
        val fullStr = StringBuilder()
        fullStr.append(context.getString(R.string.common_distance))
        fullStr.append(": ")
        // A distance of exactly zero prints "0.00" in the default locale with no unit. Any other
        // value gets the km label, so 3.456f gives "3.46" followed by the km string.
        if (distanceNum == 0f) {
            fullStr.append(String.format("%.2f", distanceNum))
        } else {
            fullStr.append(mTwoDecimalFormat.format(distanceNum))
            fullStr.append(" ")
            fullStr.append(context.getString(R.string.common_km))
        }
        // The same text fills both views and the plain content text, which shows where the custom
        // views are not used.
        val distanceText = fullStr.toString()
        bigNotificationView.setTextViewText(R.id.tvDistance, distanceText)
        smallNotificationView.setTextViewText(R.id.tvDistance, distanceText)
        LogUtil.logInfo("globalStep=$goalStep")
        // A goal of zero or less shows an empty bar and "--%". Below the goal, the bar's max is
        // goalStep and the percent truncates: 2500 of 10000 gives 25%, and 9999 gives 99%. At or
        // above the goal, the bar is full and shows 100%.
        if (goalStep <= 0) {
            smallNotificationView.setProgressBar(R.id.progress, 100, 0, false)
            bigNotificationView.setProgressBar(R.id.progress, 100, 0, false)
            smallNotificationView.setTextViewText(R.id.tvPercent, "--%")
            bigNotificationView.setTextViewText(R.id.tvPercent, "--%")
        } else if (stepNum < goalStep) {
            smallNotificationView.setProgressBar(R.id.progress, goalStep, stepNum, false)
            bigNotificationView.setProgressBar(R.id.progress, goalStep, stepNum, false)
            val percent = stepNum * 100 / goalStep
            smallNotificationView.setTextViewText(R.id.tvPercent, "$percent%")
            bigNotificationView.setTextViewText(R.id.tvPercent, "$percent%")
        } else {
            smallNotificationView.setProgressBar(R.id.progress, 100, 100, false)
            bigNotificationView.setProgressBar(R.id.progress, 100, 100, false)
            smallNotificationView.setTextViewText(R.id.tvPercent, "100%")
            bigNotificationView.setTextViewText(R.id.tvPercent, "100%")
        }
        val notifyBuilder = NotificationCompat.Builder(context, stepChannel)
        notifyBuilder.setSmallIcon(R.drawable.ic_healthlife_statusbar_icon)

        //支持kolun2时通知可被清除，否则为常驻通知
        notifyBuilder.setOngoing(!KolunDataChanelUtil.isSupportKolun())
        // With isSupportKolun() a tap clears the notification. Otherwise it is ongoing and stays
        // until it is removed in code.
        notifyBuilder.setAutoCancel(KolunDataChanelUtil.isSupportKolun())
        // Later posts with the same id update the content without sound or vibration.
        notifyBuilder.setOnlyAlertOnce(true)

        notifyBuilder.setPriority(NotificationCompat.PRIORITY_LOW)
        notifyBuilder.setContentTitle(context.getString(R.string.app_name))
        notifyBuilder.setContentText(distanceText)

        // 点击通知跳转到应用界面
        val intent = ActivityUtil.createLauncherIntent(context, null)
        // The ring and sport-plan notices use the same request code 574. When their intents are
        // equal, getActivity returns the same PendingIntent for all three.
        notifyBuilder.setContentIntent(
            PendingIntent.getActivity(
                context, 574/*request code*/, intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        )

        // Only Kolun sets the relative-time header on the small view. Otherwise the big view is
        // attached only on API 31 and above, and older systems get the collapsed view alone.
        if (isAlphaKolunOs){
            setRelativeTimeView(smallNotificationView)
            notifyBuilder.setCustomBigContentView(bigNotificationView)
            notifyBuilder.setCustomContentView(smallNotificationView)
        }else{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                notifyBuilder.setCustomBigContentView(bigNotificationView)
            }
            notifyBuilder.setCustomContentView(smallNotificationView)
        }

        // The notification is built on the calling thread, and the coroutine below only decides
        // whether to post it.
        val notification = notifyBuilder.build()
        // Each call starts a new IO scope that nothing keeps or cancels. Two quick calls can
        // therefore post in either order.
        CoroutineScope(Dispatchers.IO).launch {
            // Reads the user's show-step setting, which defaults to true when it has never been
            // stored.
            val isToday = DataStoreUtil.output(
                context,
                "key_show_step_notification",
                true
            )

            //支持kolun2时始终显示，否则由用户设置决定
            val isShow = if (KolunDataChanelUtil.isSupportKolun()){
                true
            }else{
                isToday
            }
            // Non-Service callers post with id 8193 on the main thread. The Service path uses the
            // same id, so either path updates the same notification.
            if (context !is Service) {
                LogUtil.logInfo("startForeground, isShowStepNotification = $isShow")
                if (isShow) {
                    withContext(Dispatchers.Main) {
                        notificationManagerCompat.notify(
                            8193,
                            notification
                        )
                    }
                }
                return@launch
            }
            // This value is only logged.
            val identifier = context.resources.getIdentifier("step_source_dialog", "layout", context.packageName)
            LogUtil.logInfo("startForeground,$identifier,${R.layout.step_small_notification},${R.layout.step_big_notification}")
            try {
                // Service callers start the foreground notification only without isSupportKolun()
                // and with the setting on. With isSupportKolun() this path posts nothing.
                // Exceptions from startForeground are logged and dropped.
                if (!KolunDataChanelUtil.isSupportKolun() && isToday) {
                    withContext(Dispatchers.Main) {
                        context.startForeground(8193, notification)
                    }
                }
            }catch (e: Exception){
                // Only the message is logged, so the step notification is simply absent after a
                // failure.
                LogUtil.logInfo("error:" +e.message)
            }
        }
    }

    //创建三环目标达成通知
    private fun createThreeCircleNotify(
        mContext: Context,
        recordTime: Long,
        todayEntity : ThreeCircleEntity,
        notificationContent: String
    ) {
        // The caller must ensure the ring goals are non-zero for the ratios below to be finite.
        LogUtil.logDebug("HealthNotifyManager#createThreeCircleNotify: $notificationContent")
        val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(mContext)
        //创建通知渠道
        if (!threeCircleChannelCreated) {
            threeCircleChannelCreated = true
            val vivoChannel = NotificationChannel(
                threeCircleChannel,
                mContext.getString(R.string.common_three_circle),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            vivoChannel.setShowBadge(false)
            notificationManager.createNotificationChannel(vivoChannel)
        }

        // Chooses the layouts and the relative-time header, as in the step notification.
        val isAlphaKolunOs = isKolunOsFifteen()

        //创建远程视图布局通知
        val smallRemoteView = RemoteViews(
            mContext.packageName,
            if (isAlphaKolunOs)R.layout.three_circle_notification_os_fifteen else R.layout.three_circle_notification
        )
        // Without Kolun the big view is the same object as the small one, so each pair of setters
        // below writes twice to one view.
        val bigRemoteView = if (isAlphaKolunOs){
            RemoteViews(
                mContext.packageName,
                R.layout.three_circle_notification_big_os_fifteen
            )
        }else{
            smallRemoteView
        }

        // The view is never attached to a window and is used only to draw into a bitmap. The
        // ratios are progress fractions: 5000 steps against a 10000 goal gives 0.5. Float division
        // by a zero goal yields Infinity or NaN instead of throwing.
        val circleView = ThreeCircleView(mContext)

        val steps = todayEntity.threeCircleSteps;
        val calories = todayEntity.threeCircleCalories
        val exer = todayEntity.threeCircleDurations
        circleView.setDataNoAnim(
            steps.toFloat() / todayEntity.stepGoal, calories.toFloat() / todayEntity.caloriesGoal,
            exer.toFloat() / todayEntity.durationsGoal
        )

        // 将布局视图测量并布局为特定大小

        val widthSpec = View.MeasureSpec.makeMeasureSpec(DensityUtil.dpToPx(40), View.MeasureSpec.EXACTLY)
        // Both specs force exactly 40dp, so the measured size is 40dp square in pixels.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(DensityUtil.dpToPx(40), View.MeasureSpec.EXACTLY)
        circleView.measure(widthSpec, heightSpec)
        // Layout must run before createBitmap, which reads width and height and throws if either
        // is zero.
        circleView.layout(0, 0, circleView.measuredWidth, circleView.measuredHeight)

        // 创建位图并将布局视图绘制到位图上
        val bitmap = Bitmap.createBitmap(circleView.width, circleView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.TRANSPARENT)
        circleView.draw(canvas)

        // The same bitmap is set on both views. Without Kolun this is one view set twice.
        smallRemoteView.setImageViewBitmap(R.id.iv_three_circle,bitmap)
        bigRemoteView.setImageViewBitmap(R.id.iv_three_circle,bitmap)

        smallRemoteView.setTextViewText(R.id.tv_content,notificationContent)
        bigRemoteView.setTextViewText(R.id.tv_content,notificationContent)

        smallRemoteView.setTextViewText(R.id.tv_circle_title,  mContext.getString(R.string.common_goal_achieved))
        bigRemoteView.setTextViewText(R.id.tv_circle_title,  mContext.getString(R.string.common_goal_achieved))

        LogUtil.logInfo("HealthNotifyManager#createThreeCircleNotify, remoteView: $smallRemoteView")

        // 创建通知构造者
        val notifyBuilder = createStatusNotification(
            mContext, threeCircleChannel,
            false
        )

        // Plain text is used wherever the custom views are not shown.
        notifyBuilder.setContentText(notificationContent)

        // 点击通知跳转到应用界面
        val intent = ActivityUtil.createLauncherIntent(mContext, null)
        notifyBuilder.setContentIntent(
            PendingIntent.getActivity(
                mContext, 574/*request code*/, intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        )

        // Without Kolun, API 31 and above gets the small view as both the collapsed and the
        // expanded view.
        if (isAlphaKolunOs){
            setRelativeTimeView(smallRemoteView)
            notifyBuilder.setCustomBigContentView(bigRemoteView)
            notifyBuilder.setCustomContentView(smallRemoteView)
        }else{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                notifyBuilder.setCustomBigContentView(smallRemoteView)
                notifyBuilder.setCustomContentView(smallRemoteView)
            }else {
                notifyBuilder.setCustomContentView(smallRemoteView)
            }
        }

        // The check runs after the views are built. A record from an earlier day posts nothing,
        // yet sendThreeCircleNotify still stores the goal as notified for today.
        if (!DateUtil.isSameDay(recordTime, System.currentTimeMillis())) {
            LogUtil.logInfo("HealthNotifyManager#createThreeCircleNotify, notification is timeout")
            return
        }

        val notification = notifyBuilder.build()

        LogUtil.logInfo("HealthNotifyManager#createThreeCircleNotify, start notify $notification")
        // All four goal types share id 8196, so a later achievement replaces an earlier one still
        // on screen.
        notificationManager.notify(
            8196,
            notification
        )
        LogUtil.logInfo("HealthNotifyManager#createThreeCircleNotify, end notify $notification")

    }



    /**
     * 是否为支持Kolun2的Android 15及以上系统
     */
    fun isKolunOsFifteen() : Boolean{
        // Both checks are logged on every call. The result is recomputed each time and never
        // cached.
        val isKolunV2 = KolunDataChanelUtil.isSupportKolun()
        AppLog.logInfo("isKolun:${isKolunV2}")
        val rootVersion = android.os.Build.VERSION.SDK_INT
        // SDK above 34 means API 35 or later.
        val isAlphaKolunOs = rootVersion > 34;
        AppLog.logInfo("isOsFifteen:${isAlphaKolunOs}")
        return isKolunV2 && isAlphaKolunOs
    }

    /**
     * 通知UI上的switch开关，是否关闭了永久通知
     */
    fun notifySwitchPermanentNotify(isClosePermanent: Boolean) {
        LogUtil.logInfo("HealthNotifyManager#notifySwitchPermanentNotify, isClosed: $isClosePermanent")
        // A MutableSharedFlow with no replay and no buffer makes emit wait until every current
        // collector takes the value, and drops it if there are none. Each call runs in its own
        // coroutine, so the order between rapid calls is not guaranteed.
        CoroutineScope(Dispatchers.IO).launch {
            switchPermanentFlow.emit(isClosePermanent)
        }
    }

    /**
     * 设置通知相对时间
     */
    private fun setRelativeTimeView(stepRemoteView: RemoteViews) {
        // The view with id time must offer remotable setTime(long) and
        // setShowRelativeTime(boolean). RemoteViews calls them by name when the notification is
        // shown. The time is taken when the notification is built, so the header counts from that
        // moment.
        stepRemoteView.setLong(
            R.id.time,
            "setTime",
            System.currentTimeMillis()
        )
        stepRemoteView.setBoolean(
            R.id.time,
            "setShowRelativeTime",
            true
        )
    }
    
    fun sendTodayTotalNotify(
        todayTotal: Int,
        context: Context,
    ) {
        // With isSupportKolun() the step notification is sent on the caller's thread and its
        // errors are only logged. Failures inside the coroutine it launches fall outside this
        // catch.
        if(KolunDataChanelUtil.isSupportKolun()){
            try {
                sendStepNotify(todayTotal,context.applicationContext)
            }catch (e:Throwable){
                LogUtil.logInfo("HealthNotifyManager#sendTodayTotalNotify, sendStepNotify failed: ${e.message}")
            }
            // The remind time is stored on IO in a separate coroutine, so it can finish before or
            // after the post it records.
            CoroutineScope(Dispatchers.IO).launch {
                recordTodayTotalRemindTime(context)
            }
        } else {
            // A non-Service context is only logged and does not change the path taken.
            if (context !is Service){
                LogUtil.logDebug("HealthNotifyManager#sendTodayTotalNotify, context not service")
            }
            // runBlocking holds the calling thread until the enabled check and the post finish.
            // When the call comes from refreshNotification, that thread is the main thread.
            runBlocking {
                sendTodayTotalNotifyIfEnabled(context, todayTotal)
            }

        }
    }

    /**
     * Posts today's step total again, as the health screen's refresh does (Kolun devices post their
     * own); a watch connecting or leaving changes where the steps come from.
     */
    suspend fun refreshNotification(context: Context) {
        // Kolun devices return here and post nothing.
        if (KolunDataChanelUtil.isSupportKolun()) return
        // Sums every entry in today's step list into one total.
        val steps = FlutterDataUtil.queryThreeCircleData(System.currentTimeMillis(), null).steps.sum()
        // The total is handed over on the main thread, where sendTodayTotalNotify blocks until it
        // is done.
        withContext(Dispatchers.Main) { sendTodayTotalNotify(steps, context) }
    }

    /**
     * 发送今日步数通知
     */
    @OptIn(DelicateCoroutinesApi::class)
    internal fun sendStepNotify(step: Int,context: Context){
        // Without the activity-recognition grant nothing is queried or synced.
        val isGranted = StepUtil.isActivityRecognitionGranted(context)
        LogUtil.logDebug("sendStepNotify isGranted=$isGranted")
        if (!isGranted) {
            LogUtil.logDebug("no recognition permission, return")
            return
        }
        LogUtil.logDebug("sendStepNotify $step,${stepNotifyForbidden}")
        // Today's local midnight in the default time zone.
        val startTimeToday = Calendar.getInstance().run {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            timeInMillis 
        }
        // The end is 86,399,999 ms after midnight, which is the last millisecond of a 24-hour day.
        val endTimeToday = startTimeToday + 24 * 3600 * 1000 - 1

        var sportStep = 0
        var sportDistance = 0f
        var sportCalories = 0
        // Every registered implementation is asked. The last non-null result wins, and a null
        // result keeps the earlier values.
        for (impl in ServiceLoader.load(ISportTodayDistSpi::class.java, this.javaClass.classLoader)) {
            impl.getTodayStepDistCal(startTimeToday, endTimeToday)?.also {
                sportStep = it.first
                sportDistance = it.second
                sportCalories = it.third
            }
        }

        LogUtil.logDebug("sendStepNotify sportStep=${sportStep},sportDistance=${sportDistance},sportCalories=${sportCalories}")

        // GlobalScope ties the sync to no lifecycle. The values are passed in Ref holders so the
        // callee can read and change them.
        GlobalScope.launch {
            syncStepGoal(context, Ref.IntRef().also { it.element = sportStep }, Ref.FloatRef().also { it.element = sportDistance })
        }
    }

    suspend fun sendThreeCircleNotify(application: Application, varietyValue: String,recordTime:Long) {
        // The ring data is queried before the switch check, even when reminders turn out to be
        // off.
        val ringAllValue = FlutterDataUtil.queryThreeCircleData(System.currentTimeMillis(), null)

        val isRemind = DataStoreUtil.output(application.applicationContext,
            "key_three_circle_remind_switch", true)
        LogUtil.logDebug("HealthNotifyManager, isRemind: $isRemind")

        // With the switch off, this returns before the remind time is stored.
        if (!isRemind){
            return
        }

        // An unmatched varietyValue posts nothing, but the remind time is still stored below.
        when (varietyValue) {
            "steps" -> {
                // The post is followed by the record, so a second event on the same day finds
                // today's timestamp and stays silent.
                if (!hasSendNotify(
                        application.applicationContext,
                        "steps"
                    )
                ) {
                    val notificationContent: String =
                        application.getString(R.string.common_step_global_reached)
                    createThreeCircleNotify(
                        application.applicationContext,
                        recordTime,
                        ringAllValue,
                        notificationContent
                    )
                    //完成目标并进行记录
                    recordAchieveGoalNotify(
                        application.applicationContext,
                        "steps"
                    )
                }
            }
            "calories" -> {
                if (!hasSendNotify(
                        application.applicationContext,
                        "calories"
                    )
                ) {
                    val notificationContent: String =
                        application.getString(R.string.common_calorie_global_reached)
                    createThreeCircleNotify(
                        application.applicationContext,
                        recordTime,
                        ringAllValue,
                        notificationContent
                    )
                    recordAchieveGoalNotify(
                        application.applicationContext,
                        "calories"
                    )
                }
            }
            "durations" -> {
                if (!hasSendNotify(
                        application.applicationContext,
                        "durations"
                    )
                ) {
                    val notificationContent: String =
                        application.getString(R.string.common_duration_global_reached)
                    createThreeCircleNotify(
                        application.applicationContext,
                        recordTime,
                        ringAllValue,
                        notificationContent
                    )
                    recordAchieveGoalNotify(
                        application.applicationContext,
                        "durations"
                    )
                }
            }
            "all" -> {
                // "all" is checked only against its own key. Recording it also stamps the three
                // single keys, so single-goal events later that day post nothing.
                if (!hasSendNotify(application.applicationContext, "all")) {
                    val notificationContent: String =
                        application.getString(R.string.common_all_global_reached)
                    createThreeCircleNotify(
                        application.applicationContext,
                        recordTime,
                        ringAllValue,
                        notificationContent
                    )
                    //完成目标并进行记录
                    recordAchieveGoalNotify(application.applicationContext, "all")
                }
            }
        }
        // The remind time is written for every matched or unmatched type once reminders are on.
        DataStoreUtil.input(application, "key_three_circleremind_time",
            System.currentTimeMillis())
    }

    /**
     * 今天是否已发送过该目标类型的达成通知
     */
    private suspend fun hasSendNotify(context: Context, goalType: String): Boolean {
        // A key that has never been written reads as 0L, which is not today, so the first
        // achievement always posts. Any other goalType throws.
        val lastNotifyTime = when (goalType) {
            "steps" -> DataStoreUtil.output(context, "health_last_notify_step", 0L)
            "calories" -> DataStoreUtil.output(context, "health_last_notify_calories", 0L)
            "durations" -> DataStoreUtil.output(context, "health_last_notify_durations", 0L)
            "all" -> DataStoreUtil.output(context, "health_last_notify_all", 0L)
            else -> throw IllegalArgumentException(
                "You must use type in [steps, calories, durations, all], error goal type: $goalType"
            )
        }
        // Returns true only when the last post happened on the current day.
        return DateUtil.isSameDay(lastNotifyTime, System.currentTimeMillis())
    }

    /**
     * 记录目标达成通知的发送时间，"all"同时记录各单项
     */
    private suspend fun recordAchieveGoalNotify(context: Context, goalType: String) {
        LogUtil.logInfo("HealthNotifyManager#recordAchieveGoalNotify() goalType: $goalType")
        val currentTimeMillis = System.currentTimeMillis()
        // Unknown types are ignored here, whereas hasSendNotify throws for them.
        when (goalType) {
            "steps" -> DataStoreUtil.input(context, "health_last_notify_step", currentTimeMillis)
            "calories" -> DataStoreUtil.input(context, "health_last_notify_calories", currentTimeMillis)
            "durations" -> DataStoreUtil.input(context, "health_last_notify_durations", currentTimeMillis)
            "all" -> {
                DataStoreUtil.input(context, "health_last_notify_all", currentTimeMillis)
                DataStoreUtil.input(context, "health_last_notify_step", currentTimeMillis)
                DataStoreUtil.input(context, "health_last_notify_calories", currentTimeMillis)
                DataStoreUtil.input(context, "health_last_notify_durations", currentTimeMillis)
            }
        }
    }

    /**
     * 发送位置状态通知
     */
    suspend fun sendLocationStateNotify(context: Context) {
        val notificationManager = NotificationManagerCompat.from(context)
        // The channel is registered on every call and is visible on the lock screen.
        val channel = NotificationChannel("location_state_notification", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
        channel.setShowBadge(false)
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
        notificationManager.createNotificationChannel(channel)
        // The flag is stored as true before the post, so it stays true even if notify throws.
        DataStoreUtil.input(context, "location_state_notify",true)
        try {
            // Id 8214 is the same id that clearLocationStateNotify cancels.
            notificationManager.notify(
                8214,
                buildLocationStateNotification(context)
            )
            LogUtil.logInfo("HealthNotifyManager#sendLocationStateNotify")
        }catch (e:Exception){
            LogUtil.logInfo("sendLocationStateNotify error: ${e.message}")
        }
    }

    /**
     * 创建位置状态通知
     * @param context 应用上下文
     * @return 构建好的通知对象
     */
    private fun buildLocationStateNotification(context: Context): Notification {
        val title = context.getString(R.string.app_name)
        val intent =
            Intent(context, LocationNotifyActivity::class.java)
        // Tells LocationNotifyActivity that it was opened from this notification.
        intent.putExtra("health_from_location_notify", true)
        // 必须设置FLAG，不然无法跳转Activity页面
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        )

        val notificationBuilder = createStatusNotification(
            context, "location_state_notification", true
        )
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(context.getString(R.string.common_request_location_info_notify))

        // Request code 8214 together with FLAG_UPDATE_CURRENT reuses any existing PendingIntent
        // for this activity and replaces its extras.
        val contentIntent = PendingIntent.getActivity(
            context, 8214, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        notificationBuilder.setContentIntent(contentIntent)
        //点击后自动清除
        notificationBuilder.setAutoCancel(true)
        return notificationBuilder.build()
    }

    /**
     * 清除位置状态通知
     * @param mContext 应用上下文
     */
    suspend fun clearLocationStateNotify(mContext: Context) {
        try{
            val notificationManager = NotificationManagerCompat.from(mContext)
            // Cancelling an id that is not showing does nothing. If cancel throws, the flag below
            // is not reset.
            notificationManager.cancel(
                8214
            )
            DataStoreUtil.input(mContext, "location_state_notify", false)
            LogUtil.logInfo("HealthNotifyManager#clearLocationStateNotify, 位置状态通知已清除")
        }catch (e:Exception){
            LogUtil.logInfo("clearLocationStateNotify error: ${e.message}")
        }
    }

    /**
     * 运动计划通知
     * @param mContext 应用上下文
     * @param notificationContent 通知内容
     * @param iconRes 通知图标资源ID
     */
    fun sendSportPlanNotify(
        mContext: Application,
        notificationContent: String,
        iconRes: Int
    ) {
        LogUtil.logDebug("HealthNotifyManager#sendSportPlanNotify, notificationContent: $notificationContent")
        val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(mContext)
        val sportPlanTitle = mContext.getString(R.string.common_sport_plan)
        // The channel is registered on every call. IMPORTANCE_HIGH lets these notices appear as
        // heads-up banners.
        val vivoChannel = NotificationChannel(
            "sport_plan_notification_new",
            sportPlanTitle,
            NotificationManager.IMPORTANCE_HIGH
        )
        vivoChannel.setShowBadge(false)
        notificationManager.createNotificationChannel(vivoChannel)

        val alphaKolunOs = isKolunOsFifteen()

        //创建远程视图布局通知
        val smallRemoteView = RemoteViews(
            mContext.packageName,
            if (alphaKolunOs) R.layout.sport_plan_os_fifteen_small_notification
            else R.layout.sport_plan_small_notification
        )
        // Both views get the same icon, title and text, so both layout variants must define these
        // ids.
        smallRemoteView.setImageViewResource(R.id.iv_sport_plan,iconRes)
        smallRemoteView.setTextViewText(R.id.tv_sport_plan_title,sportPlanTitle)
        smallRemoteView.setTextViewText(R.id.tv_sport_plan,notificationContent)

        val bigRemoteView = RemoteViews(
            mContext.packageName,
            if (alphaKolunOs) R.layout.sport_plan_os_fifteen_big_notification
            else R.layout.sport_plan_big_notification
        )
        bigRemoteView.setImageViewResource(R.id.iv_sport_plan,iconRes)
        bigRemoteView.setTextViewText(R.id.tv_sport_plan_title,sportPlanTitle)
        bigRemoteView.setTextViewText(R.id.tv_sport_plan,notificationContent)

        LogUtil.logInfo("HealthNotifyManager#sendSportPlanNotify, remoteView: $smallRemoteView")

        // 创建通知构造者
        val notifyBuilder = createStatusNotification(
            mContext, "sport_plan_notification_new",
            false
        )

        // 点击通知跳转到应用界面
        val intent = ActivityUtil.createLauncherIntent(mContext, null)
        notifyBuilder.setContentIntent(
            PendingIntent.getActivity(
                mContext, 574/*request code*/, intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        )

        // The Kolun path sets the relative-time header on the small view only, as the other
        // builders do.
        if (alphaKolunOs){
            setRelativeTimeView(smallRemoteView)
            notifyBuilder.setCustomContentView(smallRemoteView)
            notifyBuilder.setCustomBigContentView(bigRemoteView)
        }else{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                notifyBuilder.setCustomBigContentView(bigRemoteView)
            }
            notifyBuilder.setCustomContentView(smallRemoteView)
        }


        val notification = notifyBuilder.build()

        LogUtil.logInfo("HealthNotifyManager#sendSportPlanNotify, start notify $notification")
        // Every sport-plan notice uses id 8200, so a new one replaces the previous one.
        notificationManager.notify(
            8200,
            notification
        )
        LogUtil.logInfo("HealthNotifyManager#sendSportPlanNotify, end notify $notification")
    }

}
