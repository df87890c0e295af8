/*
 * Drives a remote sport-control card shown through the assistant's widget service. It switches
 * between a live control card, an end-confirmation card and a workout detail card. init loads an
 * ISportControlSpi, registers a click receiver and collects the sport state flow on an IO scope,
 * turning each state into a showCard call. Clicks arrive as broadcasts carrying the view id, which
 * ClickReceiver turns into sport commands and card changes. Pause and resume stage a transition
 * view in tempViews, and showCard plays it before the control view; tempViewShowing and
 * pendingAction hold back state updates until that animation time has passed.
 */
package com.transsion.healthlife.remote

import android.app.Application
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.transsion.apiinvoke.invoke.ApiRequest
import com.transsion.apiinvoke.invoke.TypeValuePair
import com.transsion.common.oxygenbus.DeleteAchieveGoalWidgetCallback
import com.transsion.common.oxygenbus.OxygenBusChannel
import com.transsion.common.oxygenbus.PushAnimWidgetsCallback
import com.transsion.common.oxygenbus.SendAthenaCallback
import com.transsion.common.utils.ActivityUtil
import com.transsion.common.utils.KolunDataChanelUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.StringFormatUtil
import com.transsion.healthlife.appwidegt.remote.R
import com.transsion.spi.common.Initialize
import com.transsion.spi.sport.ISportControlSpi
import com.transsion.spi.sport.ISportControlSpi.SportCommand
import com.transsion.spi.sport.ISportControlSpi.SportData
import app.AppHolder
import java.util.ServiceLoader
import kotlin.math.absoluteValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CardManager : Initialize {

    /**
     * Registered by init for the click action; unregistered when the Kolun check in the state
     * collector fails.
     */
    val receiver = ClickReceiver()

    inner class ClickReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Clicks are dropped until init has created a scope, and whenever no SPI
            // implementation was loaded.
            scope ?: return
            val sportControl = sportControlSpi ?: return
            val id = intent.getIntExtra("id", -1)
            // Ignore a repeated click on the same view within 250 ms
            lastClick?.takeIf { it.first == id && (it.second - SystemClock.elapsedRealtime()).absoluteValue <= 250 }
                ?.let {
                    LogUtil.logDebug("click fast")
                    return
                }
            // Only accepted clicks are recorded, so rapid taps on one view are measured from the
            // last accepted tap: taps at 0, 200 and 300 ms accept the first and the third. A tap
            // on another id always passes.
            lastClick = id to SystemClock.elapsedRealtime()
            when (id) {
                -1 -> {}
                R.id.rl_root -> {
                    context.startActivity(ActivityUtil.createLauncherIntent(context, null))
                }
                R.id.ic_pause -> {
                    LogUtil.logDebug(" PAUSE")
                    sendAthenaAction("Pause")
                    val pause = SportCommand.PAUSE
                    // Stages the pause transition view with a 400 ms duration, so the next
                    // SportCardRemote showCard plays it as an animation.
                    val views =
                        SportCardRemote.SportCardViews.createControlViews(context, this@CardManager, pause.ordinal)
                    tempViews = views
                    animationTime = 400L
                    // When already paused, the command is not sent again; showCard is called
                    // directly, which plays the staged transition at once.
                    if (sportControl.isPause()) {
                        LogUtil.logDebug("already in pause")
                        showCard(SportCardRemote::class.java, sportControl.currentSportState)
                    } else {
                        sportControl.sportControl(pause, 1)
                    }
                }
                R.id.ic_resume -> {
                    LogUtil.logDebug(" RESUME")
                    sendAthenaAction("GoOn")
                    val resume = SportCommand.RESUME
                    val views =
                        SportCardRemote.SportCardViews.createControlViews(context, this@CardManager, resume.ordinal)
                    tempViews = views
                    // Resume stages a 250 ms transition but calls no showCard here; the staged
                    // view waits for the next SportCardRemote showCard, such as one triggered by a
                    // state-flow emission.
                    animationTime = 250L
                    sportControl.sportControl(resume, 1)
                }

                R.id.ic_stop -> {
                    sendAthenaAction("End")
                    // Stop only shows the confirm/cancel card; FINISH is sent from iv_confirm.
                    showCard(AiExpirationResult::class.java, null)
                }

                R.id.iv_confirm -> {
                    sendAthenaAction("Endconfirm")
                    sportControl.sportControl(SportCommand.FINISH, 0)
                }

                R.id.iv_cancel -> {
                    sendAthenaAction("Endcancel")
                    // Cancel returns to the control card while a workout is in motion, otherwise
                    // removes the widget.
                    if (sportControl.isInMotion()) {
                        showCard(SportCardRemote::class.java, null)
                    } else {
                        showCard(null, null)
                    }
                }

                R.id.ll_container -> {
                    // The detail card's pending 10-second removal is cancelled because the widget
                    // is removed right here after opening the detail screen.
                    clearJob?.cancel()
                    sportControl.goToDetail(-1L, context)
                    showCard(null, null)
                }
            }
        }
    }

    /**
     * Builds the broadcast PendingIntent for a card view; the view id travels as the "id" extra
     * that ClickReceiver reads.
     */
    internal fun createClickIntent(id: Int): PendingIntent {
        val application = mContext
        val intent = Intent().apply {
            action = "com.transsion.healthlife.remote.click"
            putExtra("id", id)
        }
        // The view id serves as request code so each view keeps its own PendingIntent.
        // PendingIntent matching ignores extras, so with a shared code FLAG_UPDATE_CURRENT would
        // overwrite the id in earlier views' intents.
        val requestCode = id
        val flag = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        return PendingIntent.getBroadcast(application, requestCode, intent, flag)
    }

    val mContext: Context
        get() = AppHolder.sApplication

    /**
     * Set by init from ServiceLoader; if it stays null, no flow is collected and clicks are
     * ignored.
     */
    var sportControlSpi: ISportControlSpi? = null

    /**
     * Created by init; cancelled when Kolun is unsupported, after which the next init creates a
     * new one.
     */
    var scope: CoroutineScope? = null

    /**
     * True while an animated transition is on screen; further SportCardRemote updates are blocked
     * until animationTime has passed.
     */
    var tempViewShowing = false

    /**
     * Transition view staged by a pause or resume click; the next animated showCard consumes it
     * and clears it.
     */
    var tempViews: RemoteViews? = null
    var animationTime = 0L
    /**
     * State update that arrived during a transition, replayed once the transition ends.
     */
    var pendingAction: (() -> Unit)? = null
    /**
     * View id and elapsed-realtime time of the last accepted click.
     */
    var lastClick: Pair<Int, Long>? = null
    /**
     * Timer that removes the detail card; cancelled on each new state and on a tap on the detail
     * card.
     */
    var clearJob: Job? = null
    /**
     * Routes by card class: null removes widget type 1001, DetailCard and AiExpirationResult push
     * newly built layouts, and SportCardRemote pushes the control view, animated when a transition
     * is staged. Only the DetailCard branch reads data.
     */
    fun showCard(cardClass: Class<*>?, data: Pair<Int, SportData?>?) {
        LogUtil.logDebug("showCard $cardClass")
        when (cardClass) {
            null -> {
                LogUtil.logDebug("deleteAchieveGoalWidget")
                ApiRequest.Builder().channel("AssistantChannel").apiName("WidgetService").apiMethod("deleteWidget")
                    .addParameter(
                        TypeValuePair.create(
                            Bundle::class.java, bundleOf(
                                "widgetType" to 1001,
                                "displayType" to 0,
                            )
                        )
                    ).build().invokeAsync(DeleteAchieveGoalWidgetCallback())
                return
            }

            DetailCard::class.java -> {
                DetailCard()
                // Without data or SportData, no card is pushed.
                data ?: return
                val item = data.second ?: return
                val popView = RemoteViews(mContext.packageName, R.layout.layout_detail)
                val id = R.id.ll_container
                popView.setOnClickPendingIntent(id, createClickIntent(id))
                // Distance is divided by 1000 and shown to two places, so 5230 becomes "5.23".
                popView.setTextViewText(
                    R.id.tv_detail_distance,
                    StringFormatUtil.formatUs("%.2f", item.distance.toFloat() / 1000)
                )
                // The duration is split into fields: 3725 gives 3725/3600 = 1, 3725/60 % 60 = 2
                // and (3725 - 120 - 3600) % 60 = 5, shown as "01:02:05".
                val cost = item.duration
                val hours = cost / 3600
                val minutes = cost / 60 % 60
                val sCost = StringFormatUtil.formatUs(
                    "%02d:%02d:%02d",
                    hours,
                    minutes,
                    (cost - minutes * 60 - hours * 3600) % 60
                )
                popView.setTextViewText(R.id.tv_detail_time, sCost)
                // Type 0 maps to the walk icon, 1 to run, and any other value to cycling.
                popView.setImageViewResource(
                    R.id.iv_type, when (item.type) {
                        0 -> R.drawable.walk
                        1 -> R.drawable.run
                        else -> R.drawable.cycling
                    }
                )
                sendAthenaAction("Endpage")
                OxygenBusChannel.pushAchieveGoalWidget(popView)
            }

            AiExpirationResult::class.java -> {
                AiExpirationResult()
                val popView = RemoteViews(mContext.packageName, R.layout.layout_confirm)
                val id = R.id.iv_confirm
                // Both buttons on the confirmation card route back through ClickReceiver.
                popView.setOnClickPendingIntent(id, createClickIntent(id))
                val id2 = R.id.iv_cancel
                popView.setOnClickPendingIntent(id2, createClickIntent(id2))
                OxygenBusChannel.pushAchieveGoalWidget(popView)
            }

            // The control view is built with -1 in place of a command ordinal, unlike the
            // transition views from the click handler; a null result pushes nothing.
            SportCardRemote::class.java -> {
                val popView =
                    SportCardRemote.SportCardViews.createControlViews(mContext, this, -1) ?: return
                // A call made during a running transition is dropped; the state collector queues
                // its update in pendingAction instead.
                if (tempViewShowing) {
                    return
                }
                if (tempViews != null) {
                    LogUtil.logDebug(" showCard SportControlView")
                    tempViewShowing = true
                    // Play the transition view first, then switch to the control view
                    val bundle = bundleOf(
                        "widgetType" to 1001,
                        "priority" to 13,
                        "displayType" to 0,
                        "disappearTime" to 1800000L,
                        "animationDisappearTime" to animationTime,
                    )
                    // The widget service receives the transition view and the control view
                    // together, with animationDisappearTime set to the staged duration.
                    ApiRequest.Builder().channel("AssistantChannel").apiName("WidgetService")
                        .apiMethod("updateAnimationWidget")
                        .addParameter(TypeValuePair.create(RemoteViews::class.java, tempViews!!))
                        .addParameter(TypeValuePair.create(RemoteViews::class.java, popView))
                        .addParameter(TypeValuePair.create(Bundle::class.java, bundle))
                        .build().invokeAsync(PushAnimWidgetsCallback())
                    // Called from the main thread, immediate dispatch clears tempViews before
                    // showCard returns; after animationTime the flag is lifted and any queued
                    // update is replayed.
                    scope?.launch(Dispatchers.Main.immediate) {
                        tempViews = null
                        delay(animationTime)
                        tempViewShowing = false
                        pendingAction?.invoke()
                    }
                } else {
                    // With no staged transition, the control view is pushed directly.
                    OxygenBusChannel.pushAchieveGoalWidget(popView)
                }
            }
        }
    }

    /**
     * The instance lock stops repeated init calls from reloading the SPI or registering the
     * receiver twice while the scope is active.
     */
    override fun init(application: Application) {
        LogUtil.logDebug("CardManager init")
        synchronized(this) {
            if (sportControlSpi == null) {
                // Iterates over all providers and keeps the last one found.
                val sl = ServiceLoader.load(ISportControlSpi::class.java, this::class.java.classLoader)
                val iterator = sl.iterator()
                while (iterator.hasNext()) {
                    sportControlSpi = iterator.next()
                }
            }
            // True for a missing or cancelled scope, so the receiver is registered again only
            // after the Kolun check has unregistered it.
            if (scope?.isActive != true) {
                ContextCompat.registerReceiver(mContext, receiver, IntentFilter(
                    "com.transsion.healthlife.remote.click"
                ), ContextCompat.RECEIVER_NOT_EXPORTED)
                scope = CoroutineScope(Dispatchers.IO)
                scope?.launch {
                    // collectLatest cancels an unfinished block when a new state arrives. Each
                    // state is a pair: its first value selects the branch and its second carries
                    // SportData.
                    sportControlSpi?.sportStateFlow?.collectLatest {
                        LogUtil.logDebug("SportStateFlow ${it.first}")
                        // On unsupported Kolun, collection stops and clicks are no longer received
                        // until a later init.
                        if (!KolunDataChanelUtil.isSupportKolun()) {
                            scope?.cancel()
                            mContext.unregisterReceiver(receiver)
                            return@collectLatest
                        }
                        clearJob?.cancel()
                        // A first value of 1 takes the detail path: with enough data the detail
                        // card shows for 10 seconds, otherwise the widget is removed.
                        if (it.first == 1) {
                            if (sportControlSpi?.isDataEnough() == true) {
                                showCard(DetailCard::class.java, it)
                                clearJob?.cancel()
                                // Remove the detail card after 10 seconds
                                clearJob = scope?.launch {
                                    delay(10000)
                                    showCard(null, null)
                                }
                            } else {
                                showCard(null, null)
                            }
                            return@collectLatest
                        }

                        // Any other state updates the control card, or is held while a transition
                        // shows; only the newest held state is replayed.
                        if (!tempViewShowing) {
                            showCard(SportCardRemote::class.java, it)
                        } else {
                            pendingAction = { showCard(SportCardRemote::class.java, it) }
                        }
                    }
                }
                scope?.launch {
                    // Each start emission is reported as a "Start" tracking event.
                    sportControlSpi?.sportStartFlow?.collectLatest {
                        sendAthenaAction("Start")
                    }
                }
            }
        }
    }

    override fun onConfigurationChanged(
        application: Application, newConfig: Configuration
    ) {

    }

    /**
     * Sends a tracking event with the action name and widget id 1001 to the widget service's
     * updateTracking method, without waiting for the result.
     */
    fun sendAthenaAction(actionType: String) {
        val bundle = bundleOf("action_type" to actionType, "widget_ID" to "1001")
        LogUtil.logDebug("OxygenBusChannel#sendAthena Aitips_SportControl_cl")
        ApiRequest.Builder().channel("AssistantChannel").apiName("WidgetService").apiMethod("updateTracking")
            .addParameter(TypeValuePair.create(String::class.java, "Aitips_SportControl_cl"))
            .addParameter(TypeValuePair.create(Bundle::class.java, bundle))
            .build().invokeAsync(SendAthenaCallback())
    }

}
