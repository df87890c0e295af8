/*
 * OkHttp interceptor that times each request and passes its URL, method, duration and status to
 * the configured stats callback, unless stats are disabled or the URL is excluded.
 */
package com.transsion.apibus.core

import com.transsion.apibus.bean.ApiBusHttpStats
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

internal class StatsInterceptor(
    private val config: ApiStatsConfig,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!config.isEnabled)
            return chain.proceed(chain.request())

        val request = chain.request()
        val url = request.url.toString()
        // Exclusion is a substring match anywhere in the full URL, including the query string.
        if (config.excludeUrls.any { url.contains(it) })
            return chain.proceed(request)

        // Wall-clock milliseconds: a request started at 1000 and answered at 1250 reports a
        // duration of 250.
        val startTime = System.currentTimeMillis()
        return try {
            val response = chain.proceed(request)
            val finishTime = System.currentTimeMillis()
            config.onApiStats?.invoke(
                ApiBusHttpStats(
                    url = url,
                    method = request.method,
                    startTime = startTime,
                    endTime = finishTime,
                    duration = finishTime - startTime,
                    statusCode = response.code
                )
            )
            response
        } catch (e: Exception) {
            // Failures are reported with status code -1 and the exception's message.
            val finishTime = System.currentTimeMillis()
            config.onApiStats?.invoke(
                ApiBusHttpStats(
                    url = url,
                    method = request.method,
                    startTime = startTime,
                    endTime = finishTime,
                    duration = finishTime - startTime,
                    statusCode = -1,
                    errorMessage = e.message
                )
            )
            // Rethrown so the call still fails for its caller exactly as it would without this
            // interceptor.
            throw e
        }
    }
}
