/*
 * Builds the shared Retrofit instance once. The host comes from a DataStore cache or from
 * GslbUrlResolver, and the OkHttp client gets header and logging interceptors. On success, init
 * sets mRetrofit and initialized. Callers need a true result from init before reading the lateinit
 * mRetrofit.
 */
package com.transsion.baselib.net

import android.app.Application
import android.text.TextUtils
import com.transsion.baselib.utils.BaseLibLog
import com.transsion.baselib.utils.DataStoreUtil
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    /**
     * DataStore key under which the resolved host is cached.
     */
    val urlKey = "key_url"
    lateinit var mRetrofit: Retrofit
    var urlProvider: (suspend () -> String)? = null
    var logEnabled = false
    var initialized: Boolean = false
    suspend fun init(
        application: Application,
        url: String,
        path: String,
        gslbToken: String,
        ok: Boolean,
        isEnableLog: Boolean,
        urlProvider: (suspend () -> String)?,
        getToken: suspend () -> String,
    ): Boolean {
        // Later calls return true without rereading the arguments, so the first successful call
        // fixes the host, path and interceptors.
        if (initialized) return true
        this.urlProvider = urlProvider
        logEnabled = isEnableLog
//begin 获取动态域名
        var gslbUrl =
            DataStoreUtil.output<String?>(application, urlKey, "")
        // Example: with a cached "api.test.x" and a url of "api.x", the third branch resolves the
        // host again. With a url of "api.test.x", the url is used directly and cached.
        if (TextUtils.isEmpty(gslbUrl)) {
            gslbUrl = GslbUrlResolver.getUrl(application, url)
            if (TextUtils.isEmpty(gslbUrl)) {
                // Returning false leaves initialized unset, so a later call tries again.
                return false
            }
            DataStoreUtil.input(application, urlKey, gslbUrl!!)
        } else if (url.contains("test")) {
            DataStoreUtil.input(application, urlKey, url)
            gslbUrl = url
        } else if (gslbUrl!!.contains("test")) {
            gslbUrl = GslbUrlResolver.getUrl(application, url)
            if (TextUtils.isEmpty(gslbUrl)) {
                return false
            }
            DataStoreUtil.input(application, urlKey, gslbUrl!!)
        }
        BaseLibLog.INSTANCE.info("url:$gslbUrl")
        //end 获取动态域名

        val builder = Retrofit.Builder()
        //日志拦截器
        val interceptor = HttpLoggingInterceptor()
        // The ok flag, not isEnableLog, decides whether request and response bodies are logged.
        if (ok) {
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        } else {
            interceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
        }

        // OkHttpClient
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(HeadInterceptor(application, gslbToken, getToken))
            .addInterceptor(interceptor)
            .writeTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .callTimeout(20, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(8, 15, TimeUnit.SECONDS))
            .build()

        // Retrofit
         mRetrofit = builder
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(System.getProperty("healthlife.api.base_url", "https://$gslbUrl${path}")!!)
            .build()
        initialized = true
        return true
    }
}
