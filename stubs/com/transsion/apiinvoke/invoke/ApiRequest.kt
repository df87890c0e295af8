package com.transsion.apiinvoke.invoke

import android.os.Handler
import android.os.Looper
import com.transsion.apiinvoke.channel.ApiChannel
import com.transsion.apiinvoke.invoke.api.ApiCallback

/**
 * Stands in for the maker's apiinvoke IPC SDK (outside code): a call of a method of a service
 * published on a channel. The call goes through the SDK's router (`ApiChannel`) to the channel
 * that serves it; no other app's channel is reachable here, so a call to one is answered
 * CHANNEL_NOT_CONNECTED, naming the channel.
 */
class ApiRequest private constructor(
    val channel: String?,
    val apiName: String?,
    val apiMethod: String?,
    val parameters: List<TypeValuePair>,
) {

    fun invoke(): ApiResponse {
        val invokeChannel = ApiChannel.getInstance().getChannel(channel, apiName)
            ?: return ApiResponse.channelNotConnect(channel)
        return invokeChannel.invokeApi(this, InvokeChain())
    }

    /** The answer is delivered on the main thread. */
    fun invokeAsync(callback: ApiCallback) {
        val response = invoke()
        Handler(Looper.getMainLooper()).post { callback.response(response) }
    }

    class Builder {
        private var channel: String? = null
        private var apiName: String? = null
        private var apiMethod: String? = null
        private val parameters = mutableListOf<TypeValuePair>()

        fun channel(channel: String) = apply { this.channel = channel }

        fun apiName(apiName: String) = apply { this.apiName = apiName }

        fun apiMethod(apiMethod: String) = apply { this.apiMethod = apiMethod }

        fun addParameter(typeValuePair: TypeValuePair) = apply { parameters.add(typeValuePair) }

        fun build() = ApiRequest(channel, apiName, apiMethod, parameters.toList())
    }
}
