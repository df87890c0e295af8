package com.transsion.apiinvoke.channel

import android.os.Bundle
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.baselib.utils.settleDataStore
import com.transsion.apiinvoke.common.router.ChannelEntity
import com.transsion.apiinvoke.invoke.ApiRequest
import com.transsion.apiinvoke.invoke.ApiResponse
import com.transsion.apiinvoke.invoke.TypeValuePair
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's calls over the API bus (the widget pushes of CardManager and OxygenBusChannel) find
 * their channel through the router ApiChannel: the assistant's channel is not served here. Another
 * app's call on the app's server channel reaches HealthDataApiService, which the build registered
 * from its @RouterApi annotation.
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
        // the bus hands the calls on the app's server channel to this process
        val creator = ApiChannel.LocalChannelCreator(ChannelEntity("HealthDataServer", "HealthDataApiService"))
        ApiChannel.getInstance().addChannelCreator(creator)
        fun call(method: String) = ApiRequest.Builder().channel("HealthDataServer").apiName("HealthDataApiService")
            .apiMethod(method).addParameter(TypeValuePair.create(String::class.java, "steps")).build().invoke()
        try {
            assertEquals(ApiResponse.SUCCESS, call("recordAnimationPlayState").resultCode)
            assertEquals(true, call("hasAnimationPlayed").resultData.value)
        } finally {
            ApiChannel.getInstance().removeChannelCreator(creator)
            ApiChannel.getInstance().removeChannel("HealthDataServer")
            runBlocking { DataStoreUtil.input(app, "last_notify_step", before) }
        }
    }
}
