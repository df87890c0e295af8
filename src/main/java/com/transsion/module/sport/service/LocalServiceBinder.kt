/*
 * Runs one workout session behind a local Binder: startRecord builds a fresh MotionRecordEntity
 * and starts GPS, step, pace and timer helpers, pauseRecord and resumeRecord stop and restart
 * them, and stopRecord stamps the end time and tears everything down through releaseResources. The
 * integer state (-1, 1, 2, 3) gates these transitions, and all four are @Synchronized. Distance
 * flows into updateDistance, which also recomputes calories, and then into updateKmRecords, which
 * appends per-kilometre splits. Each transition and each timer tick informs every
 * SportStateListener and refreshes notification 8195, which is cancelled on release.
 */
package com.transsion.module.sport.service

import android.content.Context
import android.content.IntentFilter
import android.os.Binder
import android.os.Message
import android.text.format.DateFormat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.base.LogHelper
import com.transsion.common.db.entity.MotionRecordEntity
import com.transsion.common.db.entity.OneKmRecord
import com.transsion.common.step.StepUtil
import com.transsion.common.utils.LogUtil
import com.transsion.module.sport.data.GoalSettingEntity
import com.transsion.module.sport.maps.lcoation.StepRecorder
import com.transsion.module.sport.utils.GpsRecorder
import com.transsion.module.sport.utils.MotionTrackerRecorder
import com.transsion.module.sport.utils.PaceCalculator
import com.transsion.module.sport.utils.SportTimerCounter
import com.transsion.module.sport.utils.SportWackLockUtil
import config.SportConfig
import app.logging.FileLogSink
import app.logging.PathRecorder
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.LinkedHashSet
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

class LocalServiceBinder(
  val context: Context,
  val locationUpdateService: LocationUpdateService

) : Binder(), SportRecordController {
  /**
   * Set only by onGpsEnableChange: GPS when GPS is enabled and at least one satellite is counted,
   * STEP_SENSOR otherwise.
   */
  enum class CalculateType {
    STEP_SENSOR, GPS
  }

  /**
   * Chosen in startRecord: type 2 gives GPS_ONLY, where the step callback still counts steps but
   * never adds distance.
   */
  enum class DataStrategy {
    GPS_ONLY, GPS_SENSOR_FUSED
  }

  //sport session
  var motionTracker: MotionTrackerRecorder? = null

  /**
   * The last kilometre split and the session duration at that split; updateKmRecords measures the
   * next split from both, and resetRecord clears both.
   */
  var lastKmRecord: OneKmRecord? = null
  var lastKmDurationInSecond: Int = 0

  var paceCalculator: PaceCalculator? = null
  var gpsRecorder: GpsRecorder? = null
  var stepRecorder: StepRecorder? = null
  var timerCounter: SportTimerCounter? = null

  /**
   * Written only through updateDistance, so the calories in motionRecord stay in step with it.
   */
  var distance: Float = 0F //unit : meter
  var caloriesPerKm: Float = 0F
  var goalSetting: GoalSettingEntity? = null

  /**
   * Together with dataStrategy, this decides whether the step callback adds distance; it starts as
   * STEP_SENSOR until onGpsEnableChange reports GPS.
   */
  var calculateType = CalculateType.STEP_SENSOR
  var dataStrategy = DataStrategy.GPS_SENSOR_FUSED

  // listeners
  val listeners = LinkedHashSet<SportStateListener>()

  /**
   * Replaced by startMotionRecord and resetRecord; the MotionTrackerRecorder is built around the
   * instance current at start.
   */
  var motionRecord: MotionRecordEntity = MotionRecordEntity()

  var isNewRecord = true

  // -1 reset, 1 stopped, 2 paused, 3 active
  var state = -1
  /**
   * Multiplier in the calorie formula, set per sport type in startMotionRecord.
   */
  var calCoefficient = 1.036F

  /**
   * Rounds the distance to the nearest 10 m. For example, 995 gives 995 % 10 = 5, so +5, giving
   * 1000; 1994 gives 4, so -4, giving 1990. Nothing happens below 1000 m.
   */
  fun updateKmRecords() {
    // round the distance to the nearest 10 meters
    var tmp = distance.toInt() % 10
    tmp = if (tmp >= 5) {
      10 - tmp
    } else {
      -tmp
    }
    val totalDis = (tmp + distance.toInt()).toFloat()

    if (totalDis < 1000) {
      return
    }

    // Splits are produced only for record types 0 and 1.
    if (motionRecord.type == 0 || motionRecord.type == 1) {
      // gpsEnabled is set after 60 s without satellites (GnssStatusCallback), so a fix is taken
      // only while GPS works.
      val location = gpsRecorder?.run {
        if (gpsEnabled) null else lastLocation
      }
      // The distance not yet covered by splits. For example, 2000 m with no previous split gives
      // 2000, so count = 2 and the loop adds records with index 1 and then 2.
      var kmDistance = totalDis - (lastKmRecord?.index?.let { it * 1000F } ?: 0F)
      val totalDuration = motionRecord.mDurationInSecond
      val durationOfKM = (totalDuration - lastKmDurationInSecond)
      val count = (kmDistance / 1000F).toInt()
      repeat(count) {
        if (motionRecord.oneKmRecords == null) {
          motionRecord.oneKmRecords = ArrayList()
        }
        // The elapsed time since the last split, scaled by 1000 / kmDistance. On the first pass
        // above, with 600 s elapsed, this is 1000 / 2000 * 600 = 300.
        val perDuration = (1000F / (kmDistance) * (durationOfKM)).toInt()
        kmDistance -= 1000F
        (motionRecord.oneKmRecords as? MutableList<OneKmRecord>)?.let {
          val newRecord = OneKmRecord(perDuration,
                                      (lastKmRecord?.index ?: 0) + 1,
                                      location?.latitude,
                                      location?.longitude)
          it.add(newRecord)
          lastKmRecord = newRecord
          lastKmDurationInSecond = motionRecord.mDurationInSecond
        }
      }
    }
  }

  /**
   * Called from stopRecord after listeners have seen state 1. It stops the helpers but keeps their
   * references; only resetRecord nulls them.
   */
  fun releaseResources() {
    motionTracker?.finishLastPart()
    timerCounter?.destroy()
    gpsRecorder?.run {
      statistics.distanceCallback = null
      statistics.reset()
      val gpsStatus = getGpsStatus()
      locationProvider.unregisterGpsStatus(gpsStatus)
      locationProvider.destroy()
      locationProvider.removeListener(listener)
      locationProvider.stop()
      // Drops the delayed message 8192 that startGpsRecord posts 60 s after starting.
      handler.removeMessages(8192)
      handler.removeCallbacks(systemCallback)
      trackJob?.stop()
      sampleJob?.stop()
      // unregisterReceiver throws if the receiver is not registered, so the failure is swallowed.
      runCatching {
        context.unregisterReceiver(callbacks)
      }
      recordJob?.cancel()
    }
    stepRecorder?.also {
      it.recordWriter?.also { sink ->
        sink.writer?.flush()
        sink.writer?.close()
        // Nulling the writer stops a later release from flushing or closing it again.
        sink.writer = null
      }
      LogUtil.d("step record stop")
      StepUtil.removeStepCallBack(it.stepListener)
      // Pairs with startRealtimeStep(2) in startStepRecord and resumeRecord.
      StepUtil.stopRealtimeStep(2)
    }
    paceCalculator?.stop()
    clearNotification()
  }

  /**
   * The start time is truncated to a whole second, so 1234567 ms becomes 1234000.
   */
  fun startMotionRecord(caloriesPerKm: Float, type: Int) {
    motionRecord = MotionRecordEntity(type).apply {
      mStartTime = System.currentTimeMillis() - System.currentTimeMillis() % 1000
    }
    motionTracker = MotionTrackerRecorder(motionRecord)
    motionTracker?.startNewPart()
    this.caloriesPerKm = caloriesPerKm
    // Type 0 gives 0.8214, type 2 gives 0.6142, and any other type gives 1.036.
    calCoefficient = when (type) {
      0 -> 0.8214F
      2 -> 0.6142F
      else -> 1.036F
    }
    LogUtil.d("mCalCoefficient set $calCoefficient")
  }

  private fun clearNotification() {
    locationUpdateService.also {
      LogUtil.d("clearNotification")
      it.notificationManager.value.cancel(8195)
    }
  }

  /**
   * Every call informs listeners through onAutoPauseChanged. The location provider is restarted
   * only while the session is active (state 3), even if the satellite count is zero.
   */
  fun onGpsEnableChange(gpsCount: Int, gpsEnabled: Boolean, isHiking: Boolean) {
    val type = if (gpsEnabled && gpsCount > 0) {
      CalculateType.GPS
    } else {
      CalculateType.STEP_SENSOR
    }
    calculateType = type
    LogUtil.d("onGpsEnableChange $gpsEnabled,$isHiking\uff0c$type")

    if (gpsEnabled) {
      if (state == 3) {
        gpsRecorder?.run {
          locationProvider.run {
            start()
            addListener(listener)
          }
        }
      }
    }
    listeners.forEach {
      it.onAutoPauseChanged(gpsEnabled)
    }

  }

  /**
   * A repeated pause returns early. The order is: stop location updates and GPS jobs, detach the
   * step callback, stop pace sampling, destroy the timer, close the current tracker part, repost
   * the notification, then notify listeners.
   */
  @Synchronized
  fun pauseRecord() {
    if (state == 2) {
      LogUtil.e("pause error state call, state =" + state + "}")
      return
    }
    state = 2
    gpsRecorder?.run {
      this.statistics.reset()
      trackJob?.pause()
      sampleJob?.pause()

      locationProvider.run {
        removeListener(listener)
        stop()
      }
    }

    stepRecorder?.also {
      LogUtil.d("step record pause")
      // The callback is removed, but realtime stepping stays started; only releaseResources calls
      // stopRealtimeStep.
      StepUtil.removeStepCallBack(it.stepListener)
    }
    paceCalculator?.also {
      it.stop()
    }
    timerCounter?.destroy()
    motionTracker?.finishLastPart()
    //notify notification
    locationUpdateService.also {
      val notificationManager = it.notificationManager.value
      val notification = it.buildNotification(this@LocalServiceBinder)
      notificationManager.notify(8195, notification)
    }
    listeners.forEach {
      it.onStateChanged(this, state)
    }
  }

  /**
   * Only drops references and zeroes counters. It calls no stop method, so helpers still running
   * are stopped only through releaseResources.
   */
  fun resetRecord() {
    state = -1
    lastKmRecord = null
    lastKmDurationInSecond = 0
    motionRecord = MotionRecordEntity()
    // Passing 0 only zeroes distance, because totals are written for positive values only; the
    // fresh motionRecord already holds zeros.
    updateDistance(0F)
    timerCounter = null
    gpsRecorder = null
    stepRecorder = null
    paceCalculator = null
    motionTracker?.also {
      it.trackerParts.clear()
      it.paceLists.clear()
    }
    motionTracker = null
    isNewRecord = true
  }

  /**
   * Reverses pauseRecord. It restarts the timer, re-reads the step baseline, starts a new pace
   * scheduler, reattaches location updates and opens a new tracker part.
   */
  @Synchronized
  fun resumeRecord() {
    if (state == 3) {
      return
    }
    state = 3
    timerCounter?.also {
      it.start()
    }
    stepRecorder?.also {
      LogUtil.d("step record resume")
      val currentStep =
        if (StepUtil.hasInit) StepUtil.mStepObj.getGoalRange().first else 0
      LogUtil.d("getCurrentStep $currentStep")
      // Uses the same baseline as startStepRecord: the first value of getGoalRange, or 0 while
      // StepUtil is not initialised.
      it.stepCount = if (StepUtil.hasInit) StepUtil.mStepObj.getGoalRange().first else 0
      StepUtil.addStepCallBack(it.stepListener)
      StepUtil.startRealtimeStep(2)
    }

    paceCalculator?.also {
      LogUtil.d("pace start")
      // A fresh single-thread scheduler runs paceTask every 3000 ms starting now, as in
      // startRecord.
      it.executor = Executors.newSingleThreadScheduledExecutor()
      it.executor?.scheduleAtFixedRate(it.paceTask, 0L, 3000L, TimeUnit.MILLISECONDS)
    }

    gpsRecorder?.run {
      locationProvider.run {
        start()
        addListener(listener)
      }

    }

    motionTracker?.startNewPart()

    //notify notification
    locationUpdateService.also {
      val notificationManager = it.notificationManager.value
      val notification = it.buildNotification(this@LocalServiceBinder)
      notificationManager.notify(8195, notification)
    }

    listeners.forEach {
      it.onStateChanged(this, state)
    }
  }

  /**
   * Calories are caloriesPerKm times kilometres times calCoefficient, truncated. For example, 60 *
   * 2.5 * 0.8214 = 123.21, stored as 123. A distance of zero or below updates only the field.
   */
  fun updateDistance(dist: Float) {
    distance = dist
    if (dist > 0F) {
      motionRecord.mTotalDistance = dist.toInt()
      motionRecord.mCalories =
        (caloriesPerKm * motionRecord.getTotalDistanceKM() * calCoefficient).toInt()
    }
  }

  /**
   * Debug mode shows a toast, and mode 2 also turns statistics off. Type 2 uses a 30 m jump
   * threshold and other types use 10 m. Statistics are reset and wired before the provider starts,
   * so the first fix is processed.
   */
  fun startGpsRecord(type: Int) {
    gpsRecorder = GpsRecorder(this, context).apply {
      if (SportConfig.sportDebugMode != 0) {
        ToastUtil.showForce(context, "warnning using debug mode")
        if (SportConfig.sportDebugMode == 2) {
          statistics.enabled = false
        }
      }

      statistics.jumpThreshold = if (type == 2) 30F else 10F

      recordJob = CoroutineScope(Dispatchers.IO)
      val filter = IntentFilter(channelId)
      ContextCompat.registerReceiver(context, callbacks, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
      locationProvider.registerGpsStatus(getGpsStatus(), null)
      // Only one pending 8192 message exists at a time; it fires after 60000 ms.
      if (!handler.hasMessages(8192)) {
        handler.sendMessageDelayed(Message.obtain(handler, 8192), 60000L)
      }

      LogUtil.d("gps record")
      statistics.reset()
      statistics.distanceCallback = distanceCallback
      val fmt = "yyyy_MM_dd_HH_mm_ss"
      val nowStr = DateFormat.format(fmt, System.currentTimeMillis()).toString()
      // Both log files share one timestamp. The filter path is kept in motionRecord as the track
      // file.
      trackJob = PathRecorder(context?.filesDir?.absolutePath +
                                "/gpslog/origin" + "/fused_" + nowStr + ".txt", "origin")
      val path = context?.filesDir?.absolutePath +
        "/gpslog/filter" + "/system_" + nowStr + ".txt"
      sampleJob = PathRecorder(path, "filter")
      motionRecord.mTrackerFilePath = path
      //start
      locationProvider.run {
        start()
        addListener(listener)
      }

    }
  }

  /**
   * Ignored while already active. It resets first, then sets state 3 before any helper starts,
   * because the pace and timer callbacks read state.
   */
  @Synchronized
  fun startRecord(type: Int, caloriesPerKmParam: Float, goal: GoalSettingEntity?) {
    LogUtil.d("run startRecord")
    if (state == 3) {
      return
    }
    resetRecord()

    dataStrategy = if (type == 2) DataStrategy.GPS_ONLY else DataStrategy.GPS_SENSOR_FUSED

    state = 3
    goalSetting = goal
    startMotionRecord(caloriesPerKmParam, type)
    startGpsRecord(type)

    // Appends each pace to the latest tracker part unless stopped, and always forwards it to
    // listeners.
    val callback = { pace: Int ->
      if (state != 1) {
        LogUtil.d("add pace")
        motionTracker?.trackerParts?.lastOrNull()?.mPace?.add(pace)
      }
      listeners.forEach {
        it.onCountChanged(pace)
      }
    }
    paceCalculator = PaceCalculator(callback).apply {
      LogUtil.d("pace start")
      executor = Executors.newSingleThreadScheduledExecutor()
      executor?.scheduleAtFixedRate(paceTask, 0L, 3000L, TimeUnit.MILLISECONDS)
    }

    startStepRecord()

    timerCounter?.destroy()

    // The timer keeps counting only while state is 3. Each tick adds its seconds to the duration
    // and reposts the notification.
    timerCounter = SportTimerCounter(
      context,
      { state == 3 }, { seconds ->
        LogHelper.logWithValue("startCounter update ", seconds, LogUtil)
        motionRecord.mDurationInSecond += seconds
        //notify notification
        val notificationManager = locationUpdateService.notificationManager.value
        val notification = locationUpdateService.buildNotification(this@LocalServiceBinder)
        notificationManager.notify(8195, notification)

          // Keeps only recent distance samples. For example, at time 20 with samples at 12, 14 and
          // 16, indices 0 and 1 are older than 5 s, so outIdx = 1 and remove() runs twice, leaving
          // 16; then (20, dist) is added if dist > 0.
          if (paceCalculator != null) {
            val dist = distance
            val time = motionRecord.mDurationInSecond
            val pending = paceCalculator?.distanceSamples
            var outIdx = -1
            // find the last sample older than 5 seconds
            pending?.forEachIndexed { index, pair ->
              if (time - pair.first > 5) {
                outIdx = index
              }
            }
            LogHelper.logWithValue("clean ", outIdx, LogUtil)
            if (outIdx >= 0) {
              repeat(outIdx + 1) {
                pending?.remove()
              }
            }
            if (dist > 0) {
              pending?.add(Pair(time, dist))
            }
          }
        listeners.forEach {
          it.onStateChanging(this, seconds)
        }
      }, CoroutineScope(Dispatchers.Main))

    timerCounter?.start()
    // Paired with SportWackLockUtil.stop in stopRecord.
    SportWackLockUtil.start()
    listeners.forEach {
      it.onStateChanged(this, state)
    }
  }

  /**
   * Every callback adds its steps to mStepCount. Distance grows only in STEP_SENSOR mode under
   * GPS_SENSOR_FUSED, and only then are splits and onTrackingStarted triggered.
   */
  fun startStepRecord() {
    stepRecorder = StepRecorder({ step, stepDist ->
      val currentDist = stepDist
      LogUtil.d("StepRecorder mCalculateType $calculateType $dataStrategy")
      val stepAdd = step
      motionRecord.mStepCount += stepAdd
      if (calculateType == CalculateType.STEP_SENSOR
          && dataStrategy == DataStrategy.GPS_SENSOR_FUSED) {
        LogUtil.d("distancechange mCalculateType is step,," +
                    "distanceAdd=${currentDist}," +
                    "lastDist=$distance")
        updateDistance(distance + currentDist)
        updateKmRecords()
        listeners.forEach {
          it.onTrackingStarted()
        }
      }
    }).apply {
      LogHelper.logWithValue("getCurrentStep ",
                             if (!StepUtil.hasInit) 0 else StepUtil.mStepObj.getGoalRange().first,
                             LogUtil)

      stepCount = if (!StepUtil.hasInit) 0 else StepUtil.mStepObj.getGoalRange().first
      LogUtil.d("step record start $stepCount")
      val fmt = "yyyy_MM_dd_HH_mm_ss"
      val nowStr = DateFormat.format(fmt, System.currentTimeMillis()).toString()
      val storePath = context?.filesDir?.absolutePath +
        "/gpslog/filter" + "/step_" + nowStr + ".txt"
      // Creates the parent folder and file when missing, then opens a UTF-8 writer with an
      // 8192-char buffer; any exception while opening is ignored.
      recordWriter = FileLogSink().apply {
        val file = File(storePath)
        try {
          if (!file.exists()) {
            file.parentFile.mkdirs()
            file.createNewFile()
          }
          writer = BufferedWriter(OutputStreamWriter(FileOutputStream(storePath), Charsets.UTF_8), 8192)
        } catch (e: Exception) {
        }
      }
      StepUtil.addStepCallBack(stepListener)
      StepUtil.startRealtimeStep(2)
    }
  }

  /**
   * Ignored if already stopped. The end time and lastStopState are set before listeners hear state
   * 1, and resources are released after them.
   */
  @Synchronized
  fun stopRecord() {
    LogUtil.d("run stopRecord")
    if (state == 1) {
      return
    }
    state = 1

    motionRecord.mEndTime = System.currentTimeMillis()
    // Holds the start time and whether GPS was enabled; it lives in the companion, so it outlasts
    // this binder.
    lastStopState = Pair<Long, Boolean>(motionRecord.mStartTime,
                                        gpsRecorder?.gpsEnabled == true)
    listeners.forEach {
      it.onStateChanged(this, state)
    }

    releaseResources()
    kotlin.runCatching {
      SportWackLockUtil.stop()
      SportWackLockUtil.wakeLock = null
    }
  }

  /**
   * A single ViewModelStore shared by every instance of this class.
   */
  companion object : ViewModelStoreOwner {
    var lastStopState: Pair<Long, Boolean>? = null

    override val viewModelStore = ViewModelStore()
  }
}
