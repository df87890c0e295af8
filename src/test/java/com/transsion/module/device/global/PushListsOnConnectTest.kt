package com.transsion.module.device.global

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import com.sun.net.httpserver.HttpServer
import com.transsion.healthlife.view.newHealthApiClient
import com.transsion.module.device.view.activity.connectCrpWatchByScan
import com.transsion.module.device.view.activity.forgetCrpWatch
import com.transsion.module.device.view.activity.idleMainUntil
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A watch connected from the scan page, a screen of the started App in front: the app asks the
 * health API (played on loopback) for the watches' push pid list.
 */
@RunWith(RobolectricTestRunner::class)
class PushListsOnConnectTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private var client: HealthDeviceClient? = null

    @After
    fun tearDown() {
        // the app goes to the background once its screens are closed (the process lifecycle waits 700 ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        forgetCrpWatch(client)
        server.stop(0)
        System.clearProperty("healthlife.api.base_url")
        newHealthApiClient()
    }

    @Test
    fun connectingAWatchAsksForThePidList() {
        // the process lifecycle, which the manifest's androidx.startup provider attaches as the
        // app starts (Robolectric creates no providers)
        ProcessLifecycleOwner.Companion::class.java.getMethod("init\$lifecycle_process_release", Context::class.java)
            .invoke(ProcessLifecycleOwner.Companion, RuntimeEnvironment.getApplication())
        val asked = AtomicInteger()
        // an empty list, which the app does not store
        server.createContext("/ifit/public/message/push/pid/list") { exchange ->
            asked.incrementAndGet()
            val body = """{"msg":"","flag":1,"ret":{"data":[]}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("healthlife.api.base_url", "http://127.0.0.1:${server.address.port}/ifit/")
        newHealthApiClient()
        client = connectCrpWatchByScan("AA:BB:CC:DD:EE:59").first
        assertTrue(idleMainUntil { asked.get() > 0 })
    }
}
