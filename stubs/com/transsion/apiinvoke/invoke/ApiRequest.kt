package com.transsion.apiinvoke.invoke

import android.os.Handler
import android.os.Looper
import com.transsion.apiinvoke.invoke.api.ApiCallback

/**
 * Stands in for the maker's apiinvoke IPC SDK (outside code): a call of a method of a service
 * that another app publishes on a channel. No other app publishes services here, so every call
 * is answered CHANNEL_NOT_CONNECTED, naming the channel, service and method it was for.
 */
class ApiRequest private constructor(
    val channel: String?,
    val apiName: String?,
    val apiMethod: String?,
    val parameters: List<TypeValuePair>,
) {

    fun invoke(): ApiResponse = ApiResponse(
        ApiResponse.CHANNEL_NOT_CONNECTED,
        "channel $channel not connected: $apiName#$apiMethod",
        null
    )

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
