/*
 * Runs StravaUtils.uploadGpsDataToStrava against the engine FlutterUtil builds, with a
 * MethodChannel handler registered on the Dart side that records uploadGpsData arguments and
 * answers success. The upload runs on Dispatchers.Default while the test thread pumps
 * Robolectric's main looper, because the channel call and its reply are posted there and only run
 * when the looper is idled. The test then reads the GPX file at the path the call carried and
 * checks its version, its type, and its track points.
 */
package com.transsion.module.sport.utils

import android.app.Application
import android.location.Location
import android.os.Looper
import app.AppHolder
import com.transsion.common.db.entity.MotionRecordEntity
import com.transsion.common.db.entity.MotionTrackerPart
import com.transsion.common.flutter.FlutterUtil
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A phone run goes to Strava: the GPX 1.1 file is written and its path handed to the Dart side on
// the platform channel, which answers as the Strava plug-in would.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class StravaUploadTest {

    /**
     * Only latitude and longitude are set; the other Location fields keep their defaults.
     */
    private fun location(lat: Double, lon: Double) = Location("gps").apply {
        latitude = lat
        longitude = lon
    }

    @Test
    fun aRunIsUploadedAsGpxThroughTheChannel() {
        val app = RuntimeEnvironment.getApplication()
        // The application holder is set before the engine starts, and the engine must be cached
        // under id_main by initEngine, or the lookup's !! fails.
        AppHolder.sApplication = app
        FlutterUtil.initEngine(app)
        val engine = FlutterEngineCache.getInstance().get("id_main")!!
        val calls = mutableListOf<Map<*, *>>()
        // Registering on dartSide makes this handler receive what the app sends on this channel
        // name; any other method gets notImplemented.
        MethodChannel(engine.dartExecutor.dartSide, "com.transsion.healthlife.platform_channel")
            .setMethodCallHandler { call, result ->
                if (call.method == "uploadGpsData") {
                    calls.add(call.arguments as Map<*, *>)
                    result.success("success")
                } else result.notImplemented()
            }
        // The record's type 1 is what the asserts expect back as the call's type and as the GPX
        // Run type.
        val entity = MotionRecordEntity(1).apply {
            mStartTime = 1_700_000_000_000L
            mGpsTrackers = mutableListOf(MotionTrackerPart().apply { mStartTime = 1_700_000_000_000L })
        }
        val result = runBlocking {
            val upload = async(Dispatchers.Default) {
                StravaUtils.uploadGpsDataToStrava(app, entity, listOf(listOf(location(1.5, 2.5), location(1.6, 2.6))))
            }
            // The background upload waits on the reply, so the loop idles the main looper until it
            // completes; the 10 ms sleep gives the other thread time between rounds.
            while (!upload.isCompleted) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            upload.await()
        }
        assertEquals(StravaUtils.UploadResult.success, result)
        // single() also fails unless there was exactly one uploadGpsData call.
        assertEquals(1, calls.single()["type"])
        val gpx = File(calls.single()["data"] as String).readText()
        assertTrue(gpx.contains("<gpx version=\"1.1\""))
        assertTrue(gpx.contains("<type>Run</type>"))
        assertTrue(gpx.contains("<trkpt lat=\"1.5\" lon=\"2.5\">"))
        // Two locations in give two trkpt elements out: none is dropped or added.
        assertEquals(2, Regex("<trkpt ").findAll(gpx).count())
    }
}
