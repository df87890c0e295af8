package com.transsion.healthlife.service

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.transsion.baselib.utils.DataStoreUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * After the phone boots, BootReceiver hands the health action to HealthReceiver,
 * which starts MainService for a user past first use who allowed activity recognition.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BootReceiverTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // a service another test created and left running is not this boot's
        MainService.running = false
    }

    @After
    fun tearDown() {
        runBlocking { DataStoreUtil.input(app, "first_use", true) }
    }

    @Test
    fun bootStartsMainServiceThroughHealthReceiver() {
        shadowOf(app).grantPermissions("android.permission.ACTIVITY_RECOGNITION")
        runBlocking { DataStoreUtil.input(app, "first_use", false) }

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))

        val until = System.currentTimeMillis() + 5000
        while (shadowOf(app).peekNextStartedService() == null) {
            if (System.currentTimeMillis() > until) fail("no service started within 5 s")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(MainService::class.java.name, shadowOf(app).nextStartedService.component?.className)
    }
}
