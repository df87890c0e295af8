/*
 * A single Robolectric test that starts the manifest's App, writes one file into each of the
 * gpslog and xlog folders under filesDir, and sends the log broadcast. It then polls until both
 * copies appear under the external cache with the same paths and contents. tearDown stops Koin so
 * that the next test's App can start it again.
 */
package com.transsion.module.sport.global

import android.content.Intent
import android.os.Looper
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The sport module's log copy: once App has started the module, the log broadcast
 * copies the gps and xlog folders from the app's files into its external cache.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SportLogCopyTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theLogBroadcastCopiesTheLogFoldersToTheExternalCache() {
        val app = RuntimeEnvironment.getApplication()
        File(app.filesDir, "gpslog").apply { mkdirs() }.resolve("run-1.log").writeText("lat,lng")
        File(app.filesDir, "xlog").apply { mkdirs() }.resolve("app.xlog").writeText("started")

        // setPackage limits delivery to this app's own receivers.
        app.sendBroadcast(Intent("com.transsion.healthlife.sport.log").setPackage(app.packageName))

        val gps = File(app.externalCacheDir, "gpslog/run-1.log")
        val xlog = File(app.externalCacheDir, "xlog/app.xlog")
        // Up to 250 rounds of 20 ms, about five seconds. The wait ends only when the xlog copy
        // also has content, not merely once it exists.
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (gps.exists() && xlog.exists() && xlog.length() > 0) break
            Thread.sleep(20)
        }
        assertTrue(gps.exists())
        assertEquals("lat,lng", gps.readText())
        assertEquals("started", xlog.readText())
    }
}
