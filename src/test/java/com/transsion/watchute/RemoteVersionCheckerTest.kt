package com.transsion.watchute

import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import app.AppHolder
import ble.client.BleClient
import callbacks.CallbackRegistry
import com.yc.utesdk.command.WriteCommandToBLE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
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

// The watch is the UTE SDK stand-in: the query is written to it, and its reply is handed to the
// SDK's listener registry as the watch's notification would be. The firmware server cannot be
// reached from the test.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteVersionCheckerTest {

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theWatchFirmwareVersionIsReadAndAnUnreachableServerOffersNoUpdate() {
        val app = RuntimeEnvironment.getApplication()
        AppHolder.sApplication = app
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        BleClient.initialize(app)
        WriteCommandToBLE.getInstance().clearWritten()

        @Suppress("OPT_IN_USAGE")
        val check = GlobalScope.async(Dispatchers.IO) { RemoteVersionChecker.checkVersion() }
        idleUntil { WriteCommandToBLE.getInstance().written().contains("queryFirmwareVersion()") }
        assertEquals(listOf("queryFirmwareVersion()"), WriteCommandToBLE.getInstance().written())

        // The watch answers with its firmware version.
        CallbackRegistry.getInstance().queryFirmwareVersionSuccess("XW2_V1.0.7")
        idleUntil { check.isCompleted }

        // 2: no update offered; the local version is reported, the server version is empty.
        assertEquals(Triple(2, "XW2_V1.0.7", ""), runBlocking { check.await() })
    }

    @Test
    fun withoutAWatchClientTheCheckEndsWithCode5() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
        val client = BleClient.instance
        BleClient.instance = null
        @Suppress("OPT_IN_USAGE")
        val check = GlobalScope.async(Dispatchers.IO) { RemoteVersionChecker.checkVersion() }
        try {
            idleUntil { check.isCompleted }
            assertTrue(check.isCompleted)
            assertEquals(Triple(5, "", ""), runBlocking { check.await() })
        } finally {
            check.cancel()
            BleClient.instance = client
        }
    }
}
