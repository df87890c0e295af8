/*
 * Holds process-wide network singletons: a Gson and an OkHttpClient, each built lazily on first
 * access and then shared. The client reads networkConfig and logger only at that first access, so
 * both must be set before it; later changes do not reach the client already built.
 */
package com.transsion.apibus.utils

import com.google.gson.Gson
import com.transsion.apibus.bean.NetworkConfig
import com.transsion.apibus.core.ApiStatsConfig
import com.transsion.apibus.core.DefaultApiBusStatsConfig
import com.transsion.apibus.core.StatsInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

object ApiBusNetworkConfig {
    internal var logger: ApiStatsConfig = DefaultApiBusStatsConfig()

    @JvmField
    val gsonLazy = lazy {
        Gson()
    }
    val gson by gsonLazy

    var networkConfig = NetworkConfig(30, 30, 30)
    @JvmField
    val okHttpClientLazy = lazy {
        // Timeouts are in seconds. Requests pass the basic logging interceptor before the stats
        // interceptor.
        OkHttpClient.Builder().connectTimeout(networkConfig.connectTimeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(networkConfig.readTimeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(networkConfig.writeTimeoutSeconds, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BASIC
            }).addInterceptor(StatsInterceptor(logger)).build()
    }
    val okHttpClient by okHttpClientLazy
}
