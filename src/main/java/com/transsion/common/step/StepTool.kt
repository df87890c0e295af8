/*
 * Stores hourly phone step counts in a local database, reads them back as running totals, and
 * tells registered listeners about new totals. saveStep writes on a shared IO coroutine scope. Its
 * inserts are serialized by a mutex, and each row is tagged with the current step source. The
 * "before" readers sum hourly rows from midnight up to one hour before now. getBeforeMultipleStep
 * also merges in today's per-hour watch list, taking the larger value each hour. getTodayDateHour
 * supplies the date string and hour that the other calls take, and uploadStep pushes a date's
 * phone steps before triggering cloud upload.
 */
package com.transsion.common.step

import android.app.Application
import android.text.TextUtils
import app.AppHolder
import com.transsion.common.api.LoadDataUtil
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.StepEntity
import com.transsion.common.flutter.FlutterDataUtil
import com.transsion.common.utils.CloudUploadManager
import com.transsion.common.utils.HealthCalculator
import com.transsion.common.utils.LogUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object StepTool {
    /**
     * Listeners get onStepChanged from distributeStepChange, and the copy-on-write list lets
     * registration happen while a dispatch is iterating.
     */
    internal val callbacks = CopyOnWriteArrayList<StepChangeListener>()
    /**
     * SupervisorJob keeps one failed saveStep coroutine from cancelling the scope for later saves.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Makes inserts from concurrent saveStep calls run one at a time.
     */
    private val stepMutex = Mutex()

    fun distributeStepChange(newPhoneStep: Int, newMultipleStep: Int) {
        LogUtil.logInfo("StepTool#distributeStepChange mCallbackList.size: ${callbacks.size} newPhoneStep: $newPhoneStep newMultipleStep: $newMultipleStep")
        // The loop works on a fixed snapshot, and an exception from one listener is logged so
        // later listeners still run.
        val callbackList = synchronized(callbacks) {
            callbacks.toList()
        }
        callbackList.forEach {
            try {
                it.onStepChanged(newPhoneStep, newMultipleStep)
            } catch (e: Exception) {
                LogUtil.logDebug("StepTool#distributeStepChange callback error: ${e.message}")
            }
        }
    }

    /**
     * 当天零点到日期currentHour之前的多运动步数合计
     */
    fun getBeforeMultipleStep(date: String): Int {
            // date is only checked for emptiness; the query range comes from the current clock,
            // not from date.
            if (TextUtils.isEmpty(date)) return 0
            val calendar = Calendar.getInstance()
            // The hour is read before the calendar is reset to midnight, so at 14:30 the loop
            // below checks hours 0 to 13.
            val currentHour = calendar[Calendar.HOUR_OF_DAY]
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            val todayTimeInMillis = calendar.timeInMillis
            val entities = HealthDataBase.getInstance().getStepDao()
                .getBetween(calendar.timeInMillis, System.currentTimeMillis() - 60 * 60 * 1000)
            // The watch row is keyed by today's midnight, and when it is absent the plain sum of
            // phone rows is used.
            val sleepEntity = HealthDataBase.getInstance().getWatchStepListDao().findByTime(todayTimeInMillis)
            val beforeStep: Int
            if (sleepEntity != null) {
                val hourMap = mutableMapOf<Long, Int>()
                entities.forEach { entity ->
                    hourMap[entity.time] = entity.step
                }
                var stepAll = 0
                for (i in 0 until currentHour) {
                    // This is Int arithmetic, and the largest value, hour 22, gives 79,200,000 ms,
                    // well within Int range.
                    val time = calendar.timeInMillis + i * 60 * 60 * 1000;
                    val stepTotal = hourMap[time] ?: 0
                    var otherStep = 0
                    // the watch step list is only compared while it has data
                    if (sleepEntity.stepList.isNotEmpty()) {
                        // Hours past the end of the watch list count as 0 from the watch.
                        otherStep = if (sleepEntity.stepList.size > i) {
                            sleepEntity.stepList[i].toInt()
                        } else {
                            0
                        }
                        // The larger source wins per hour rather than the two being added, so
                        // phone 300 and watch 450 counts 450.
                        val finallyStep = if (stepTotal > otherStep) {
                            stepTotal
                        } else {
                            otherStep
                        }
                        stepAll += finallyStep
                    } else {
                        // With an empty watch list, only the phone's hourly values are summed.
                        stepAll += stepTotal
                    }
                }
                beforeStep = stepAll
            } else {
                var stepAll = 0
                entities.forEach {
                    stepAll += it.step
                }
                beforeStep = stepAll
            }
            LogUtil.logInfo("StepUtil#today getBeforeMultipleStep() before step:$beforeStep date:$date")
            return beforeStep
    }

    /**
     * 当天零点到日期currentHour之前的手机步数合计
     */
    fun getBeforePhoneStep(date: String): Int {
        if (TextUtils.isEmpty(date)) return 0
        var beforeStep = 0
        // A failed query or date parse is logged, and the method returns 0 instead of throwing.
        try {
            val entities = HealthDataBase.getInstance().getStepDao()
                .getBetween(HealthCalculator.parseDateAtHour(0, date), System.currentTimeMillis() - 60 * 60 * 1000)
            entities.forEach {
                beforeStep += it.step
            }
        } catch (e: Exception) {
            LogUtil.logDebug("StepUtil#today getBeforePhoneStep() error: ${e.message}")
        }
        LogUtil.logInfo("StepUtil#today getBeforePhoneStep() before step:$beforeStep date:$date")
        return beforeStep
    }

    fun getStepBetween(startHour: Int, endHour: Int, date: String): Int {
        val sportStepDao = HealthDataBase.getInstance().getStepDao()
        val entityList = sportStepDao.getBetween(HealthCalculator.parseDateAtHour(startHour, date),HealthCalculator.parseDateAtHour(endHour, date))
        var stepTotal = 0
        entityList.forEach {
            stepTotal += it.step
        }
        return stepTotal
    }

    fun getStepEntity(hour: Int, date: String): StepEntity? {
        val currentTime = HealthCalculator.parseDateAtHour(hour, date)
        // Returns null when no row exists for that hour of that date.
        val entity = HealthDataBase.getInstance().getStepDao().getByTime(currentTime)
        return entity
    }

    fun getTodayDateHour(): Pair<String, Int> {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()

        val dateFormatStr = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.US
        ).format(Date(calendar.timeInMillis))
        LogUtil.logInfo("StepTool#getTodayDateHour, calendar.timeInMillis: ${calendar.timeInMillis}, dateFormatStr: $dateFormatStr")

        // Locale.US keeps the digits ASCII so the string fits the yyyy-MM-dd form the other
        // methods parse.
        var date = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.US
        ).format(calendar.timeInMillis)
        var hour = calendar[Calendar.HOUR_OF_DAY]
        return Pair(date, hour)
    }

    fun uploadStep(application: Application, date: String) {
        // Runs in a new IO scope, and the remote save finishes before the cloud check starts.
        CoroutineScope(Dispatchers.IO).launch {
            LoadDataUtil.savePhoneStepToRemote(date)
            CloudUploadManager.checkAndUpload(true)
        }
    }

    @Synchronized
    fun clearAfterStep(currentHour: Int, date: String) {
        try {
            val sportStepDao = HealthDataBase.getInstance().getStepDao()
            sportStepDao.getBetween(HealthCalculator.parseDateAtHour(currentHour +1, date), HealthCalculator.parseDateAtHour(23, date))
            LogUtil.logInfo("StepUtil#clearAfterStep() clear after step date:$date, currentHour:$currentHour")
            // Deletes rows from the hour after currentHour through hour 23, so currentHour 9
            // clears hours 10 to 23.
            HealthDataBase.getInstance().getStepDao().deleteBetween(HealthCalculator.parseDateAtHour(currentHour + 1, date), HealthCalculator.parseDateAtHour(23, date))
        } catch (e: Exception) {
            LogUtil.logError("StepUtil#clearAfterStep() unexpected error: ${e.message}")
        }
    }

    @Synchronized
    fun saveStep(hour: Int, step: Int, date: String) {
        LogUtil.logInfo("StepUtil# saveStep date:$date  hour:$hour  step:$step")
        // Negative counts are dropped, while zero is still stored.
        if (step < 0) return
        scope.launch {
            stepMutex.withLock {
                try {
                    val app = AppHolder.sApplication
                    // Adding 1 to the ordinal stores the source type 1-based.
                    val stepSourceType =
                        FlutterDataUtil.getLocalStepSourceType(app).ordinal + 1
                    val stepEntity = StepEntity(
                        date,//yyyy-MM-dd
                        hour,//时
                        step,//步数
                        stepSourceType//步数来源
                    )
                    // Errors are logged and swallowed, so the caller gets no signal that the row
                    // was not written.
                    HealthDataBase.getInstance().getStepDao().insertAndReturnId(stepEntity)
                } catch (e: Exception) {
                    LogUtil.logError("StepUtil#saveStep() unexpected error: ${e.message}")
                }
            }
        }
    }
}
