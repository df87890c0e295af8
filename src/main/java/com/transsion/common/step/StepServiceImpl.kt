/*
 * Sets up step tracking on a background thread when the host service is created, logs whether the
 * Kolun channel is supported, and, only when it is not, posts a step notification and watches
 * sport start and finish flows to drop the foreground state or repost today's steps. It then
 * registers a listener with StepUtil that posts a daily-total notification on each step change
 * when Kolun is unsupported. switchServiceLevel either removes the foreground notification or
 * rebuilds it from today's database records. The remaining lifecycle callbacks only log or return
 * fixed values.
 */
package com.transsion.common.step

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.service.notification.StatusBarNotification
import com.transsion.common.db.HealthDataBase
import com.transsion.common.global.Contants
import com.transsion.common.utils.DateUtil
import com.transsion.common.utils.KolunDataChanelUtil
import com.transsion.common.utils.LogUtil
import com.transsion.spi.common.ServiceSpi
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.sport.ISportControlSpi
import java.util.ServiceLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import xlog.LogManager
import app.time.DateFormatUtil

class StepServiceImpl : ServiceSpi {
    /**
     * Resolved eagerly at construction; first() throws NoSuchElementException if no
     * IDeviceManagerSpi provider is registered.
     */
    val deviceManager: IDeviceManagerSpi =
        ServiceLoader.load(IDeviceManagerSpi::class.java, StepServiceImpl::class.java.classLoader).first()

    /**
     * Assigned only inside the coroutine launched by onCreate, so reading it before that coroutine
     * reaches the assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var mStepCallBack: StepChangeListener
    
    override fun onCreate(service: Service) {
        // onCreate returns at once; initialisation, logging and listener registration all finish
        // later on an IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            StepUtil.init(service.application)

            // Captured once here: the step listener below reuses this snapshot, while the flow
            // handlers query the support again on every emission.
            val isKolun = KolunDataChanelUtil.isSupportKolun()

            val content = "isKolun:$isKolun"
            val message = "${DateFormatUtil.format(Contants.currentTime())}  $content"
            LogManager.ensureInstance()
            LogManager.instance.write(4, message)

            if (!isKolun) {
                // Child coroutine, so the initial notification below is posted without waiting for
                // the flows to be collected.
                launch {

                    var sportControl: ISportControlSpi? = null
                    val sportControlSpi =
                        ServiceLoader.load(ISportControlSpi::class.java, this.javaClass.classLoader)
                    // Keeps the last provider found; with none, sportControl stays null and both
                    // collectors do nothing through the safe calls.
                    for (item in sportControlSpi) {
                        sportControl = item
                    }

                    // Each flow gets its own coroutine because collectLatest suspends until its
                    // flow ends, which would block the second collector.
                    launch {
                        sportControl?.sportStartFlow?.collectLatest {
                            //防止过快
                            if (!KolunDataChanelUtil.isSupportKolun()) {
                                service.stopForeground(1)
                            }
                        }
                    }
                    launch {
                        sportControl?.sportFinishFlow?.collectLatest {
                            if (!KolunDataChanelUtil.isSupportKolun()) {
                                val todayStep = StepUtil.todayStep
                                HealthNotifyManager.sendStepNotify(todayStep, service)
                            }
                        }
                    }

                }
                // Errors are only logged, so the parent coroutine goes on to register the step
                // listener.
                try {
                    val todayStep = StepUtil.todayStep
                    HealthNotifyManager.sendStepNotify(todayStep, service)
                } catch (e: Exception) {
                    LogUtil.logDebug("StepServiceImpl error:${e.message}")
                }
            }
            mStepCallBack = object : StepChangeListener {
                override fun onStepChanged(oldStep: Int, newMultipleStep: Int) {
                    // Each step change launches a fresh coroutine, so the callback returns
                    // immediately and notification order across changes is not guaranteed.
                    CoroutineScope(Dispatchers.IO).launch {
                        if (!isKolun) {
                            LogUtil.logDebug("StepServiceImpl#mStepCallBack, sendTodayTotalNotify()")
                            // Only the new total is shown; oldStep is not used.
                            HealthNotifyManager.sendTodayTotalNotify(newMultipleStep, service)
                        }
                    }
                }

            }
            StepUtil.addStepCallBack(mStepCallBack)
        }
    }

    override fun serviceType(): Int {
        return 1
    }
    
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) {
        LogUtil.logDebug("StepServiceImpl#onStartCommand, flags: $flags, startId: $startId")
    }

    override fun onDestroy(service: Service) {
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onUnbind(intent: Intent?) {
        LogUtil.logDebug("StepServiceImpl#onUnbind")
    }

    /**
     * switch background service foreground notification
     * @param isClosed foreground is closed
     */
    override fun switchServiceLevel(isClosed: Boolean, service: Service) {
        LogUtil.logDebug("StepServiceImpl#switchServiceLevel, isClosed: $isClosed")
        // Closing drops foreground status and also cancels the notification with id 8193.
        if (isClosed) { // 如果关闭前台权限
            service.stopForeground(1)
            val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancel(8193)
        } else {
            //重新启动时展示当前的数据
            val start = DateUtil.getTodayStart()
            // end lies 23 * 60 * 60 * 1000 = 82,800,000 ms after the start of today.
            val end = start + 23 * 60 * 60 * 1000
            val health = HealthDataBase.getInstance().getStepDao().getBetween(start, end)
            var steps = 0
            // Adds up the step field of every row in the range; with no rows, 0 is still posted.
            health.forEach {
                steps += it.step
            }
            HealthNotifyManager.sendStepNotify(steps, service)
        }
        
    }

    override fun onNotificationReply(notificationId: Int, replyText: String, context: Context):Boolean {
        LogUtil.logDebug("StepServiceImpl#onNotificationReply, notificationId: $notificationId, replyText: $replyText")
        // Always reports the reply as not handled.
        return false
    }

    override fun onNotificationPosted(notification: StatusBarNotification?) {
        LogUtil.logDebug("StepServiceImpl#onNotificationPosted, sbn: $notification")
    }

    override fun onMusicPlayState(isPlaying: Boolean) {
        LogUtil.logDebug("StepServiceImpl#onMusicPlayState, isPlaying: $isPlaying")
    }
}
