/*
 * Tracks whether the process is in the foreground and publishes this through isForeground and
 * foregroundFlow, and drives AthenaActiveUtil's active-time job on each resume and stop. While the
 * user is not logged in, each foreground or background switch counts distinct calendar days of use
 * in DataStoreUtil. Login events set a persistent flag that stops this counting. checkLoginDialog
 * reads that count, the last dialog time and the reject count to decide whether to prompt for
 * login. init must run once before any of this state changes.
 */
package com.transsion.common.utils

import android.app.Application
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.AppHolder
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.api.SeltaLioUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

object LoginDetectUtil {


    private const val TAG = "LoginDetectUtil"

    // 标记是否已登录
    private const val KEY_HAS_LOGIN = "login_detect_has_login"

    // 上次使用app的时间
    private const val KEY_OPEN_TIME = "open_health_time"

    // app被使用天数
    private const val KEY_OPEN_DAY_COUNT = "open_health_day_count"

    // 记录上次弹窗展示时间
    private const val KEY_DIALOG_SHOW_TIME = "dialog_show_time"

    // 用户拒绝登录次数
    private const val KEY_REJECT_COUNT = "key_reject_count"

    val isForeground = AtomicBoolean(false)

    /**
     * No replay, so late collectors see only later switches. The one-slot buffer lets tryEmit
     * succeed from lifecycle callbacks without suspending; when no collector exists, the value is
     * simply dropped.
     */
    val foregroundFlow: MutableSharedFlow<Boolean> = MutableSharedFlow(replay = 0, extraBufferCapacity = 1)

    private val koinHolder = KoinJavaComponent.getKoin()

    @JvmStatic
    val mContext: Application
        get() = AppHolder.sApplication

    @JvmStatic
    fun init() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                isForeground.set(true)
                foregroundFlow.tryEmit(true)
                AthenaActiveUtil.activeStartTime = SystemClock.elapsedRealtime()
                if (AthenaActiveUtil.activeStartTime > 0) {
                    AthenaActiveUtil.activeTime =
                        SystemClock.elapsedRealtime() - AthenaActiveUtil.activeStartTime
                }
                AthenaActiveUtil.sendAthena()
                // The job is stored so that onStop can cancel it and report the active time.
                AthenaActiveUtil.activeJob = CoroutineScope(Dispatchers.IO).launch {
                    AthenaActiveUtil.activeTimeCheck()
                }

                LogUtil.logDebug("$TAG,切到前台")
                AthenaActiveUtil.sendAthena()
                //继续监测健康app的使用
                CoroutineScope(Dispatchers.IO).launch {
                    // The same day-count update runs on both resume and stop. markAppUsed's
                    // same-day check keeps it to one increment per calendar day.
                    if (SeltaLioUtil.isLoggedIn()) {
                        // 已登录不用监测使用天数
                        return@launch
                    }
                    if (!DataStoreUtil.output(
                            mContext,
                            KEY_HAS_LOGIN,
                            false
                        )
                    ) {
                        markAppUsed()
                    }
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                isForeground.set(false)
                foregroundFlow.tryEmit(false)

                LogUtil.logDebug("$TAG,切到后台")
                AthenaActiveUtil.lastAthenaTime = SystemClock.elapsedRealtime()
                val job = AthenaActiveUtil.activeJob
                if (job != null) {
                    // reportActive is called only when the job was still running at stop time, so
                    // a job that already finished is not reported twice.
                    if (job.isActive) {
                        job.cancel()
                        AthenaActiveUtil.reportActive()
                    }
                }
                CoroutineScope(Dispatchers.IO).launch {
                    if (SeltaLioUtil.isLoggedIn()) {
                        return@launch
                    }
                    if (!DataStoreUtil.output(
                            mContext,
                            KEY_HAS_LOGIN,
                            false
                        )
                    ) {
                        markAppUsed()
                    }
                }
            }
        })
        CoroutineScope(Dispatchers.IO).launch {
            // collectLatest cancels any handling still in progress when a newer event arrives.
            // Only true events act. The flag written here is never reset to false in this object.
            SeltaLioUtil.loginEvents.collectLatest {
                LogUtil.logDebug("$TAG,login")
                if (it) {
                    DataStoreUtil.input(mContext, KEY_HAS_LOGIN, true) // 登录后不用监测使用天数
                    CloudUploadManager.checkAndUpload(false)
                }

            }
        }
    }

    /**
     * 标记app使用天数
     *
     * 与上次使用不是同一天时，记录当前时间并把天数加1
     */
    private suspend fun markAppUsed() {

        val application = mContext
        // "first_use" defaults to true, so days are counted only once that key reads false.
        val isFirst = DataStoreUtil.output(application, "first_use", true)
        if (isFirst) {
            // 首次使用时不统计
            return
        }
        // With no saved time the default 0 is the epoch, which is never today, so the first
        // counted day moves the count from 0 to 1.
        val lastTime = DataStoreUtil.output(application, KEY_OPEN_TIME, 0L)
        // Example: lastTime was yesterday at 23:00 and now is 08:00. The days differ, so the count
        // goes from 3 to 4 and the open time becomes now.
        if (DateUtil.isSameDay(lastTime, System.currentTimeMillis())) {
            // 是今天，不用更新
            LogUtil.logDebug("$TAG markAppUsed is same day")
            return
        }
        val count = DataStoreUtil.output(application, KEY_OPEN_DAY_COUNT, 0)
        DataStoreUtil.input(application, KEY_OPEN_TIME, System.currentTimeMillis())
        DataStoreUtil.input(application, KEY_OPEN_DAY_COUNT, count.plus(1))

        // The log shows the previous open time and the count before the increment.
        val format = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.US
        ).format(Date(lastTime))
        LogUtil.logDebug("$TAG markAppUsed last day is $format, count = $count")
    }

    /**
     * health app 使用7天后，
     *  主动弹窗登录框，提示用户登录。
     *      前5次，间隔7天弹窗
     */
    @JvmStatic
    fun checkLoginDialog(): Flow<Boolean> = flow {
        // The flow is cold. Each collection first updates the day count, then emits exactly one
        // value.
        markAppUsed()
        if (SeltaLioUtil.isLoggedIn()) {
            // 已登录
            emit(false)
            return@flow
        }
        val application = mContext
        if (DataStoreUtil.output(
                application,
                KEY_HAS_LOGIN,
                false
            )
        ) {
            // 历史登陆过，取消弹窗
            emit(false)
            return@flow
        }
        val openDayCount = DataStoreUtil.output(application, KEY_OPEN_DAY_COUNT, 0)
        if (openDayCount < 7) {
            // 小于7天
            emit(false)
            return@flow
        }
        // This flow only reads the dialog time, and a 0 means no dialog time has been saved yet.
        // It is checked before the reject count, so the first prompt shows whatever the reject
        // count is.
        val dialogTime = DataStoreUtil.output(application, KEY_DIALOG_SHOW_TIME, 0L)
        if (dialogTime == 0L) {
            // 首次弹窗
            emit(true)
            return@flow
        }

        val rejectCount = DataStoreUtil.output(application, KEY_REJECT_COUNT, 0)
        // Example: 9 days used, 2 rejects, and the last dialog was 8 days ago, so true is emitted.
        // At 5 or more rejects it emits false from then on.
        if (rejectCount < 5) {
            //前5次按7天间隔弹窗
            val dayPass = DateUtil.daysBetween(dialogTime, System.currentTimeMillis())
            LogUtil.logDebug("$TAG,checkLoginDialog day pass $dayPass")
            if (dayPass >= 7) {
                LogUtil.logDebug("$TAG checkLoginDialog day>=7")
                emit(true)
            } else {
                emit(false)
            }
        } else {
            LogUtil.logDebug("$TAG checkLoginDialog reject count>=5")
            emit(false)
        }
    }

    suspend fun updateRejectCount() {
        val application = mContext
        // Each call adds one reject. Once the count reaches 5, checkLoginDialog stops emitting
        // true whenever a dialog time is stored.
        val last = DataStoreUtil.output(application, KEY_REJECT_COUNT, 0)
        LogUtil.logDebug("$TAG updateRejectCount last=$last")
        DataStoreUtil.input(application, KEY_REJECT_COUNT, last.plus(1))
    }

}
