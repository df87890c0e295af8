/*
 * Adds a fixed set of identifying and signing headers to each outgoing OkHttp request, then passes
 * the request down the chain. The token provider is a suspend function but intercept is
 * synchronous, so the headers are built inside runBlocking, which holds the calling thread until
 * getToken returns. Each header() call replaces any existing value with the same name.
 */
package com.transsion.baselib.net

import android.app.Application
import android.os.Build
import com.transsion.common.utils.StringFormatUtil
import app.time.DateFormatUtil
import kotlinx.coroutines.runBlocking
import oneid.OneIdProvider
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

class HeadInterceptor constructor(
    private val application: Application,
    private val appName: String,
    private val getToken: suspend () -> String,
): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        var request = chain.request()

        runBlocking {
            val url = RetrofitClient.urlProvider?.invoke() ?: ""
            // A request that carries a header named NoNeedAuthorization skips getToken and gets an
            // empty Authorization value.
            val token = if (request.headers.names().contains("NoNeedAuthorization")) {
                ""
            } else {
                getToken.invoke()
            }
            val versionName =
                application.packageManager.getPackageInfo(application.packageName, 0).versionName
            // For appName "Demo" and version "1.2" this gives "demo android 1.2"; when logging is
            // enabled, "test" takes the place of the version.
            val userAgent = "${appName.lowercase(Locale.ROOT)} android ${
                if (RetrofitClient.logEnabled) {
                    "test"
                } else {
                    versionName
                }
            }"
            val date = dateFormat.let {
                DateFormatUtil.format(it)
            }
            request = request.newBuilder()
                .header("Content-Type", "application/json")
                .header("eDevId", "1000")
                .header("transId", UUID.randomUUID().toString())
                .header("appVersion", versionName)
                .header("appName", appName)
                .header("User-Agent", userAgent)
                .header("Referer", if (url.isEmpty()) {
                    "::"
                } else {
                    // Referer joins gaid, OneId and url with colons; a missing gaid leaves an
                    // empty first segment.
                    StringFormatUtil.formatUs("%s:%s:%s", GaidProvider.getGaid().orEmpty(), OneIdProvider.getId(), url)
                })
                .header("Authorization", token)
                .header("gaid", GaidProvider.getGaid().orEmpty())
                .header("brand", Build.BRAND)
                .header("deviceModel", Build.MODEL)
                .header("Date", date)
                .header("language", application.resources.configuration.locales[0].toString())
                .header("sign", Md5Util.md5(appName.uppercase(Locale.ROOT) + date) ?: "")
                .build()
        }
        // Any failure from the rest of the chain is rethrown as an IOException, so callers see a
        // single exception type.
        val response = try {
            chain.proceed(request)
        } catch (e: Throwable) {
            throw IOException(e)
        }
        return response ?: throw IOException("internal error")
    }
}
