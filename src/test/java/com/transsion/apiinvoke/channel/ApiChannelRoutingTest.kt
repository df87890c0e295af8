package com.transsion.apiinvoke.channel

import android.os.Bundle
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.baselib.utils.settleDataStore
import com.transsion.apiinvoke.invoke.ApiRequest
import com.transsion.apiinvoke.invoke.ApiResponse
import com.transsion.apiinvoke.invoke.TypeValuePair
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's calls over the API bus (the widget pushes of CardManager and OxygenBusChannel) find
 * their channel through the router ApiChannel: the assistant's channel is not served here. The app's
 * start publishes its server channel on the OxygenBus, so another app's call on it reaches
 * HealthDataApiService, which the build registered from its @RouterApi annotation.
 */
@RunWith(RobolectricTestRunner::class)
class ApiChannelRoutingTest {

    @After
    fun tearDown() {
        settleDataStore()
        stopKoin()
    }

    @Test
    fun aWidgetPushToTheAssistantIsAnsweredNotConnected() {
        val response = ApiRequest.Builder().channel("AssistantChannel").apiName("WidgetService")
            .apiMethod("updateWidget")
            .addParameter(TypeValuePair.create(Bundle::class.java, Bundle()))
            .build().invoke()

        assertEquals(ApiResponse.CHANNEL_NOT_CONNECTED, response.resultCode)
        assertEquals("channel AssistantChannel not connected", response.errorMsg)
    }

    @Test
    fun anotherAppsCallsReachTheHealthDataService() {
        val app = RuntimeEnvironment.getApplication()
        val before = runBlocking { DataStoreUtil.output(app, "last_notify_step", 0L) }
        // the app's start publishes its server on the bus from the IO threads
        val until = System.currentTimeMillis() + 10_000
        while (ApiChannel.getInstance().getChannel("HealthDataServer") == null) {
            if (System.currentTimeMillis() > until) fail("HealthDataServer not published within 10 s")
            Thread.sleep(20)
        }
        fun call(method: String, type: String) = ApiRequest.Builder().channel("HealthDataServer").apiName("HealthDataApiService")
            .apiMethod(method).addParameter(TypeValuePair.create(String::class.java, type)).build().invoke()
        try {
            assertEquals(ApiResponse.SUCCESS, call("recordAnimationPlayState", "steps").resultCode)
            assertEquals(true, call("hasAnimationPlayed", "steps").resultData.value)
            assertEquals(false, call("hasAnimationPlayed", "durations").resultData.value)
            val unknown = call("hasAnimationPlayed", "sleep")
            assertEquals(500, unknown.resultCode)
            assertTrue(unknown.errorMsg, unknown.errorMsg.contains("error goal type: sleep"))
        } finally {
            runBlocking { DataStoreUtil.input(app, "last_notify_step", before) }
        }
    }
}
