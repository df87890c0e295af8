/*
 * Adds shared HTTP headers to every OkHttp request it intercepts. Headers are stored in two
 * concurrent maps: fixed strings, and suppliers that are called once per request. intercept adds a
 * new random trace id and the current timestamp, then the fixed headers, then each supplier's
 * current value, skipping empty keys and values. getHeader builds a plain map from the fixed
 * headers plus caller extras for use outside OkHttp, and it leaves out the supplier headers.
 */
package com.transsion.transvasdk.utils

import android.util.Log
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.function.Supplier
import okhttp3.Interceptor
import okhttp3.Response

object HeaderInterceptor : Interceptor {
    private val commonHeaders = ConcurrentHashMap<String, String>()
    private val commonHeaderSuppliers = ConcurrentHashMap<String, Supplier<String>>()
    const val HEADER_APP_VERSION = "X-App-Version"
    const val HEADER_LANG = "X-Language"
    const val HEADER_COUNTRY = "X-Country"
    const val HEADER_DEVICE_ID = "X-Device-Id"
    const val HEADER_GAID = "X-GAID"
    const val HEADER_APP_NAME = "X-App-Name"
    const val HEADER_TRACE_ID = "X-Trace-Id"
    const val HEADER_TIMESTAMP = "X-Timestamp"

    /**
     * Empty keys or values are stored here but are skipped when headers are read.
     */
    fun setHeader(key: String, value: String) {
        commonHeaders[key] = value
    }

    fun setHeader(key: String, valueSupplier: Supplier<String>) {
        if (key.isNotEmpty()) {
            commonHeaderSuppliers[key] = valueSupplier
        }
    }

    fun getHeader(addHeaders: MutableMap<String, String>): HashMap<String, String> {
        val headers = HashMap<String, String>()
        commonHeaders.forEach { (key, value) ->
            if (key.isNotEmpty() && value.isNotEmpty()) {
                Log.d("AI_CORE_SERVICE_", "getHeader---key:$key; value:$value")
                headers[key] = value
            }
        }
        // Extras are copied after the common headers, so an extra with the same key replaces the
        // common value.
        addHeaders.forEach { (key, value) ->
            if (key.isNotEmpty() && value.isNotEmpty()) {
                Log.d("AI_CORE_SERVICE_", "getHeader---key:$key; value:$value")
                headers[key] = value
            }
        }
        return headers
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()

        val traceId = UUID.randomUUID().toString()
        // addHeader appends rather than replaces, so a header the request already carries can
        // appear twice.
        requestBuilder.addHeader(HEADER_TRACE_ID, traceId)
        requestBuilder.addHeader(HEADER_TIMESTAMP, System.currentTimeMillis().toString())

        commonHeaders.forEach { (key, value) ->
            if (key.isNotEmpty() && value.isNotEmpty()) {
                requestBuilder.addHeader(key, value)
            }
        }

        // Supplier-backed headers are evaluated per request
        commonHeaderSuppliers.forEach { (key, value) ->
            val dyValue = value.get()
            // A null or empty supplier result leaves that header off this request only.
            if (!dyValue.isNullOrEmpty()) {
                requestBuilder.addHeader(key, dyValue)
            }
        }

        return chain.proceed(requestBuilder.build())
    }
}
