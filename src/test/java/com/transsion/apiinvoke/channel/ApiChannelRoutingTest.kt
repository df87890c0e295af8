package com.transsion.apiinvoke.channel

import android.app.Application
import android.os.Bundle
import com.transsion.apiinvoke.common.router.ChannelEntity
import com.transsion.apiinvoke.invoke.ApiRequest
import com.transsion.apiinvoke.invoke.ApiResponse
import com.transsion.apiinvoke.invoke.TypeValuePair
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's calls over the API bus (the widget pushes of CardManager and OxygenBusChannel) find
 * their channel through the router ApiChannel: the assistant's channel is not served here, and a
 * channel served in this process answers for the APIs registered on it only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiChannelRoutingTest {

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
    fun aLocalChannelAnswersAnApiNobodyRegistered404() {
        val creator = ApiChannel.LocalChannelCreator(ChannelEntity("HealthDataServer", "HealthDataApiService"))
        ApiChannel.getInstance().addChannelCreator(creator)
        try {
            val response = ApiRequest.Builder().channel("HealthDataServer").apiName("HealthDataApiService")
                .apiMethod("hasAnimationPlayed")
                .addParameter(TypeValuePair.create(String::class.java, "all"))
                .build().invoke()

            assertEquals(404, response.resultCode)
            assertEquals("api not registered HealthDataApiService", response.errorMsg)
        } finally {
            ApiChannel.getInstance().removeChannelCreator(creator)
            ApiChannel.getInstance().removeChannel("HealthDataServer")
        }
    }
}
