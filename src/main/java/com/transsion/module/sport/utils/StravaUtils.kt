/*
 * Connects sport data and Strava authorization between native code and Flutter through the main
 * method channel. At startup, stravaInit waits two seconds. It then runs a one-time forced
 * deauthorization in its own coroutine, alongside a check that uploads auth info to the cloud when
 * Flutter reports it missing. Both upload functions suspend the caller until a Flutter result
 * callback resumes them. Phone workouts are first rendered to a GPX file whose path is sent, while
 * watch records are sent as a map of fields. Whether the deauthorization is done is kept in
 * DataStore under two keys, which markForcedDeauthDone writes together.
 */
package com.transsion.module.sport.utils

import android.app.Application
import android.content.Context
import android.location.Location
import android.net.ConnectivityManager
import androidx.annotation.Keep
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.db.entity.MotionRecordEntity
import com.transsion.common.db.entity.WatchSportListEntity
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.utils.LogUtil
import com.transsion.healthlife.application.App
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.util.Date
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Holds no fields, and every Flutter call made here runs on the main dispatcher, either through
 * withContext(Dispatchers.Main) or MainScope.
 */
object StravaUtils {

    /**
     * 0: 未完成
     * 1: 已完成
     */
    private suspend fun getForcedDeauthDoneVersion(context: Context): Int {
        // -1 is the default when the key was never written, so any stored value of 0 or more is
        // returned as is.
        val cachedDoneVersion = DataStoreUtil.output(context, "forced_deauth_done_version", -1)
        if (cachedDoneVersion >= 0) {
            return cachedDoneVersion
        }
        //0: 不需要执行
        //1: 需要执行
        val isForcedDeauthOld = DataStoreUtil.output(context, "is_forced_deauth", 1)
        // Falls back to the older key: a stored 0 there means the deauth already ran, so it maps
        // to 1 (done), while a missing key defaults to 1 and yields 0, so the deauth still runs.
        return if (isForcedDeauthOld == 0) 1 else 0
    }

    private suspend fun markForcedDeauthDone(context: Context) {
        // Writes both keys so the new key short-circuits later reads and the old key agrees with
        // it.
        DataStoreUtil.input(context, "forced_deauth_done_version", 1)
        DataStoreUtil.input(context, "is_forced_deauth", 0)
    }

    /**
     * 延迟 2 秒后执行强制解除授权检查，并在需要时上传 Strava 授权信息
     */
    fun stravaInit(app: App) {
        // The scope is created here and not stored anywhere, so this work is not tied to any
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            delay(2000)
            // A separate launch lets the deauth and the upload check run side by side, so a slow
            // deauth does not hold up the upload check.
            CoroutineScope(Dispatchers.IO).launch {
                deauthForcedForAllUser(app)
            }
            uploadStravaAuthInfoIfNeeded(app)
        }
    }

    // 已授权且联网时解除授权一次，完成后记录版本
    private suspend fun deauthForcedForAllUser(context: Context) {
        // The version this code requires: since markForcedDeauthDone stores 1, raising this to 2
        // would make every install run the deauth again.
        val currentForcedDeauthDoneVersion = 1
        val doneVersion = getForcedDeauthDoneVersion(context)
        LogUtil.logDebug("DeauthForcedForAllUser doneVersion: $doneVersion, currentVersion: $currentForcedDeauthDoneVersion")
        // Example: stored 1 against required 1 returns early, while a stored 0 or a fresh install
        // goes on.
        if (doneVersion >= currentForcedDeauthDoneVersion) return

        suspend fun checkAuthorized(): Boolean {
            // The continuation stays suspended until the callback it was handed resumes it with
            // the authorization state.
            return withContext(Dispatchers.Main) {
                suspendCancellableCoroutine { continuation ->
                    FlutterUtil.getMainChannel(context).invokeMethod(
                        "isAuth",
                        AppType.Strava.name,
                        StravaIsAuthCallback(continuation)
                    )
                }
            }
        }

        suspend fun deauth(): Boolean {
            return withContext(Dispatchers.Main) {
               suspendCancellableCoroutine<Boolean> { continuation ->
                    FlutterUtil.getMainChannel(context).invokeMethod(
                        "Deauth",
                        null,
                        DeauthResultCallback(continuation)
                    )
                }
            }
        }

        // When not authorized there is nothing to revoke, so the code falls through and still
        // records completion.
        val isAuthed = checkAuthorized()
        LogUtil.logDebug("DeauthForcedForAllUser isAuthed: $isAuthed")
        if (isAuthed) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Authorized but offline: returns without marking, so a later stravaInit tries again.
            if (connectivityManager.activeNetworkInfo?.isConnected != true) return

            // A failed deauth also leaves the done state unset, so it is retried on a later start.
            if (!deauth()) return
        }

        // Reached only when the user was not authorized or the deauth succeeded.
        markForcedDeauthDone(context)
    }

    /**
     * Asks Flutter whether the Strava auth info is already in the cloud and, if it is not,
     * triggers the upload.
     */
    private suspend fun uploadStravaAuthInfoIfNeeded(context: Context) {
        suspend fun isUploadedToCloud(): Boolean {
            return withContext(Dispatchers.Main) {
                suspendCancellableCoroutine { continuation ->
                    FlutterUtil.getMainChannel(context).invokeMethod(
                        "isUploadedToCloud",
                        AppType.Strava.name,
                        BoolResultCallback(continuation),
                    )
                }
            }
        }

        suspend fun rootUploadStravaAuthInfo() {
            // This call does not wait for a result: it returns once the call is dispatched, and
            // the outcome reaches only UploadStravaAuthInfoCallback.
            withContext(Dispatchers.Main) {
                FlutterUtil.getMainChannel(context).invokeMethod(
                    "uploadStravaAuthInfo",
                    null,
                    UploadStravaAuthInfoCallback(),
                )
            }
        }

        if (!isUploadedToCloud()) {
            rootUploadStravaAuthInfo()
        }
    }


    /**
     * @param entity 当前数据库中的动作记录
     * @param gpsPointList 当前动作根据Track切割后的GPS，index与 entity.mGpsTrackers 对应
     */
     suspend fun uploadGpsDataToStrava(
        application: Application,
        entity: MotionRecordEntity,
        gpsPointList: List<List<Location>>
    ): UploadResult = suspendCancellableCoroutine {
        // Writes the record as GPX 1.1, with one trk per GPS tracker that has points and a single
        // trkseg in each.
        fun buildGPX(): File {

            val trackList = entity.mGpsTrackers

            // Trackers are matched to gpsPointList by index, and those with a missing or empty
            // point list are dropped; if index 1 has no entry, only trackers 0 and 2 produce
            // tracks.
            val tracks = trackList.mapIndexedNotNull { trackIdx, track ->
                // 获取轨迹的开始时间（毫秒）
                val trackStartTime = Date(track.mStartTime)

                val trackPoints = gpsPointList.getOrNull(trackIdx)
                if (trackPoints.isNullOrEmpty()) return@mapIndexedNotNull null


                // Point times are spaced one second apart from the tracker start, e.g. idx 3 of a
                // tracker starting at t gets t + 3000 ms, and elevation is fixed at 0.0.
                val trackSegments = listOf(
                    GpxTrackSegment(trackPoints.mapIndexed { idx, dp ->
                        GpxPoint(
                            latitude = dp.latitude,
                            longitude = dp.longitude,
                            elevation = 0.0,
                            time = Date(trackStartTime.time + idx * 1000L),
                        )
                    })
                )

                // entity.type 0 gives Walk, 2 gives Ride and anything else, such as 1, gives Run;
                // this becomes the trk type element.
                GpxTrack(
                    trackSegments,
                    when (entity.type) {
                        0 -> "Walk"
                        2 -> "Ride"
                        else -> "Run"

                    }
                )
            }

            val startTime = Date(entity.mStartTime)
            // The millisecond timestamp keeps names distinct between calls, and the file goes into
            // the app's external files directory.
            val fileName = "activity_${System.currentTimeMillis()}.gpx"
            val sb = StringBuilder()
            sb.append("""<?xml version="1.0" encoding="UTF-8"?>""").append("\n")
            sb.append("""<gpx version="1.1" creator="YourApp" """).append("\n")
            sb.append("""     xmlns="http://www.topografix.com/GPX/1/1" """).append("\n")
            sb.append("""     xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance" """).append("\n")
            sb.append("""     xsi:schemaLocation="http://www.topografix.com/GPX/1/1 http://www.topografix.com/GPX/1/1/gpx.xsd">""").append("\n")

            // metadata
            sb.append("  <metadata>\n")
            // Name and description are written empty, and the metadata time is the record start
            // rather than the first point's time.
            sb.append("    <name>${escapeXml("")}</name>\n")
            sb.append("    <desc>${escapeXml("")}</desc>\n")
            sb.append("    <time>${formatIsoDate(startTime)}</time>\n")
            sb.append("    <author></author>\n")
            sb.append("    <keywords>${escapeXml("GPS")}</keywords>\n")
            sb.append("  </metadata>\n")

            // tracks
            tracks.forEach { track ->
                sb.append("  <trk>\n")
                sb.append("    <name>${escapeXml("GPS")}</name>\n")
                sb.append("    <type>${escapeXml(track.name.orEmpty())}</type>\n")

                track.segments.forEach { seg ->
                    sb.append("    <trkseg>\n")
                    seg.points.forEach { pt ->
                        sb.append("      <trkpt lat=\"${pt.latitude}\" lon=\"${pt.longitude}\">\n")
                        // Optional fields are written only when present; heart rate and cadence
                        // sit inside the speed extension block, so they are left out whenever
                        // speed is null.
                        pt.elevation?.let { ele ->
                            sb.append("        <ele>${ele.toDouble()}</ele>\n")
                        }
                        pt.time?.let { t ->
                            sb.append("        <time>${formatIsoDate(t)}</time>\n")
                        }
                        pt.speed?.let { speed ->
                            sb.append("        <extensions>\n          <gpxtpx:TrackPointExtension>\n")
                            sb.append("            <gpxtpx:speed>${speed.toDouble()}</gpxtpx:speed>\n")
                            pt.heartRate?.let { hr ->
                                sb.append("            <gpxtpx:hr>${hr.toInt()}</gpxtpx:hr>\n")
                            }
                            pt.cadence?.let { cad ->
                                sb.append("            <gpxtpx:cad>${cad.toInt()}</gpxtpx:cad>\n")
                            }
                            sb.append("          </gpxtpx:TrackPointExtension>\n        </extensions>\n")
                        }
                        sb.append("      </trkpt>\n")
                    }
                    sb.append("    </trkseg>\n")
                }
                sb.append("  </trk>\n")
            }
            sb.append("</gpx>")
            val gpxContent = sb.toString()

            val gpxFile = File(
                application.getExternalFilesDir(null),
                fileName
            )

            // writeText replaces any existing file of that name, and an I/O exception thrown here
            // escapes before the channel call is made.
            gpxFile.writeText(gpxContent, Charsets.UTF_8)

            return gpxFile


        }

        val gpxFile = buildGPX()
        // The GPX path and the record type go to Flutter on the main thread, and the suspended
        // caller resumes from whichever Result callback fires.
        MainScope().launch {
            FlutterUtil.getMainChannel(application).invokeMethod(
                "uploadGpsData",
                mapOf(
                    "data" to gpxFile.absolutePath,
                    "type" to entity.type,
                ),
                object : MethodChannel.Result {
                    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                        LogUtil.logDebug("uploadGpsDataToStrava error")
                        // Channel errors and missing handlers are both reported as fail.
                        it.resume(UploadResult.fail)
                    }

                    override fun notImplemented() {
                        LogUtil.logDebug("uploadGpsDataToStrava notImplemented")
                        it.resume(UploadResult.fail)
                    }

                    override fun success(result: Any?) {
                        LogUtil.logDebug("uploadGpsDataToStrava success")
                        // The result must be exactly one of the UploadResult names, since its
                        // toString is passed to valueOf.
                        it.resume(UploadResult.valueOf(result.toString()))
                    }
                }
            )
        }
    }

    /**
     * @param entity 数据库中的记录
     */
    suspend fun uploadWatchDataToStrava(
        application: Application,
        type: AppType,
        entity: WatchSportListEntity,
    ): UploadResult = suspendCancellableCoroutine {

        MainScope().launch {
            // Sends the record's fields directly rather than a file, and the data entry carries
            // startTime as well.
            FlutterUtil.getMainChannel(application).invokeMethod(
                "uploadActivity",
                mapOf(
                    "appType" to type.name,
                    "data" to entity.startTime,
                    "startTime" to entity.startTime,
                    "endTime" to entity.endTime,
                    "type" to entity.type,
                    "validTime" to entity.validTime,
                    "steps" to entity.steps,
                    "distance" to entity.distance,
                ),
                object : MethodChannel.Result {
                    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                        LogUtil.logDebug("uploadWatchDataToStrava error:$errorMessage")
                        it.resume(UploadResult.fail)
                    }

                    override fun notImplemented() {
                        LogUtil.logError("uploadWatchDataToStrava notImplemented")
                        it.resume(UploadResult.fail)
                    }

                    override fun success(result: Any?) {
                        // Unlike the error paths, success is not logged; the returned string is
                        // mapped through valueOf as in the GPS upload.
                        it.resume(UploadResult.valueOf(result.toString()))

                    }
                }
            )
        }
    }

    /**
     * The constant name is the string sent over the channel as the app type.
     */
    @Keep
    enum class AppType {
        Strava,
    }
    @Keep
    enum class NetworkEnvironment{
        formal,
        test,
    }
    @Keep
    enum class UploadResult {
        // 上传失败
        fail,
        // 上传成功
        success,
        // 数据重复
        duplicate,
    }
}
