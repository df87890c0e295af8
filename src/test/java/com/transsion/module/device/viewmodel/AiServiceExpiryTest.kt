/*
 * Drives DeviceConnectedListViewModel's expiry query against a Dart side that the test plays.
 * setUp starts the Flutter engine and opens the platform channel from its Dart end. askWith
 * installs one answer and runs the query to completion. Each test then checks the tips LiveData,
 * the subtitle and what the view model emitted into the manager's expiry flow. The manager is a
 * reflection proxy that swaps in one replaying flow, so the emitted value can still be read
 * afterwards. tearDown removes the handler and writes an empty string and false back to the two
 * tip preference keys.
 */
package com.transsion.module.device.viewmodel

import android.app.Application
import app.AppHolder
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.flutter.FlutterUtil
import com.transsion.module.device.view.activity.idleMainUntil
import com.transsion.module.device.view.activity.standInDeviceManager
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The AI services' expiry on the device tab: the view model asks Dart for
 * get_ai_service_expiration_date on the main channel; an expiring text service shows the tips, and
 * both services stopped tell the device manager the AI service has expired.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AiServiceExpiryTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * replay = 1 keeps the last emitted value in replayCache, so it can be read after the view
     * model has emitted; an empty cache means nothing was emitted yet.
     */
    private val expired = MutableSharedFlow<Boolean>(replay = 1)
    private lateinit var dart: MethodChannel

    /** The device screens' stand-in manager, with one expiry flow that the test reads. */
    private val manager: IDeviceManagerSpi by lazy {
        val base = standInDeviceManager(null)
        // A method whose name ends in sAiserviceExpiredFlow, getter or not, returns the test's
        // flow. Every other call goes to the manager from standInDeviceManager(null), with a null
        // args array (no-argument methods) spread as an empty one.
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IDeviceManagerSpi::class.java)) { _, method, args ->
            if (method.name.endsWith("sAiserviceExpiredFlow")) expired else method.invoke(base, *(args ?: emptyArray()))
        } as IDeviceManagerSpi
    }

    @Before
    fun setUp() {
        AppHolder.sApplication = app
        FlutterUtil.initEngine(app)
        // dartSide is the engine's Dart-end messenger, so a handler set on it receives the calls
        // the app makes on this channel name.
        dart = MethodChannel(FlutterEngineCache.getInstance().get("id_main")!!.dartExecutor.dartSide,
            "com.transsion.healthlife.platform_channel")
    }

    @After
    fun tearDown() {
        dart.setMethodCallHandler(null)
        runBlocking {
            DataStoreUtil.input(app, "is_show_ai_service_dial_function_tips", "")
            DataStoreUtil.input(app, "is_already_show_ai_dial_function_tips", false)
        }
    }

    /** Dart answers the expiry question with [answer]; the device tab asks it. */
    private fun askWith(answer: Map<String, Any>): DeviceConnectedListViewModel {
        // Only the expiry method gets the answer; any other method gets notImplemented.
        dart.setMethodCallHandler { call, result ->
            if (call.method == "get_ai_service_expiration_date") result.success(answer) else result.notImplemented()
        }
        val model = DeviceConnectedListViewModel(app, manager)
        // runBlocking waits only for the suspend call; updates it posts may still need the main
        // looper idled, which the tests do through idleMainUntil.
        runBlocking { model.getAiServiceExpirationDate() }
        return model
    }

    @Test
    fun anExpiringTextServiceShowsTheTips() {
        val model = askWith(mapOf("service_state" to 2, "expire_at" to 1_900_000_000_000L))
        assertTrue(idleMainUntil { model.showAiServiceExpirationTipsLiveData.value == true })
        assertEquals("Ai service will stop tips", model.subTitleLiveData.value)
        // With replay 1 the cache holds at most one value, so single() checks that the last
        // emission was false.
        assertEquals(false, expired.replayCache.single())
    }

    @Test
    fun bothServicesStoppedMarkTheAiServiceExpired() {
        val model = askWith(mapOf(
            "service_state" to 3, "expire_at" to 1_700_000_000_000L,
            "picture_service_state" to 3, "picture_expire_at" to 1_700_000_000_000L
        ))
        // Waits for any emission first, because single() on an empty cache throws
        // NoSuchElementException.
        assertTrue(idleMainUntil { expired.replayCache.isNotEmpty() })
        assertEquals(true, expired.replayCache.single())
        assertTrue(idleMainUntil { model.showAiServiceExpirationTipsLiveData.value == true })
        assertEquals("Ai ptp creation stopped", model.subTitleLiveData.value)
    }
}
