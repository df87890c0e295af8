/*
 * Turns a configured request into a signed JSON POST, runs it on the shared IO scope and reports
 * the parsed result to a callback. executeAsync validates the fields first and then calls
 * buildRequest, which wraps metadata and payload in one body and adds timestamp, nonce and
 * HMAC-SHA256 signature headers. The reply is decoded as a generic envelope for the response type,
 * and its metadata code chooses the callback.
 */
package com.transsion.apibus.core

import android.util.Base64
import android.util.Log
import com.google.gson.reflect.TypeToken
import com.transsion.apibus.bean.ApiBusResult
import com.transsion.apibus.bean.BusApiRequestBody
import com.transsion.apibus.bean.BusApiResponseBody
import com.transsion.apibus.bean.HttpMethod
import com.transsion.apibus.bean.RequestMetadata
import com.transsion.transvasdk.utils.bean.ConfigRequestPayload
import java.io.IOException
import java.net.URL
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

private const val TAG = "ApiBusBuilder"

/**
 * Desc: Utility class for building and executing API requests.
 *       Builds the signed request and executes it asynchronously.
 */

internal class NetworkCall<REQ, RESP>(
    private val path: String,
    private val payload: ConfigRequestPayload?,
    private val responseType: Class<RESP>?,
    private val httpMethod: HttpMethod,
    private val requestMetadata: RequestMetadata?,
    private val appSecretKey: String,
    private val ioScope: CoroutineScope,
) {
    /**
     * Captured from the shared config when the call is created, so later config changes do not
     * reach this instance.
     */
    private val gson = AiApiBusManager.config.gson
    private val networkClient = AiApiBusManager.config.networkClient

    fun buildRequest(): Request {
        // Base URL and path are joined as plain strings, so exactly one of them has to supply the
        // separating slash.
        val url = "${AiApiBusManager.config.baseUrl}$path"
        val requestMetadata = requestMetadata ?: RequestMetadata()
        val requestPayload = BusApiRequestBody(requestMetadata, payload)
        val requestBody = gson.toJson(requestPayload)
        // Split URL to get path and host
        val urlObj = URL(url)
        // Only the path and host of the URL are signed; the scheme and query string are not.
        val urlPath = urlObj.path
        val host = urlObj.host
        // Prepare headers
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        // The timestamp is whole seconds (12345678 ms gives "12345") and the nonce is a fresh
        // random UUID, so two builds of the same request sign differently.
        val nonce = UUID.randomUUID().toString()
        // The non-null assertion holds when reached from executeAsync, because validate runs
        // first. The app id is signed here but travels only inside the JSON body, not as a header.
        val signHeader = mapOf(
            "app_id" to this.requestMetadata!!.appID,
            "timestamp" to timestamp,
            "nonce" to nonce,
            "path" to urlPath,
            "host" to host
        )
        val headersBuilder = Headers.Builder()
        headersBuilder.add("timestamp", timestamp)
        headersBuilder.add("nonce", nonce)
        headersBuilder.add("Content-Type", "application/json; charset=utf-8")
        // Generate signature
        val bodyBytes = requestBody.toByteArray(Charsets.UTF_8)
        // toSortedMap orders keys alphabetically, so the signed string is always
        // app_id=…&host=…&nonce=…&path=…&timestamp=…, whatever the map order. The server must
        // rebuild the same string.
        val signHeaderStr = signHeader.toSortedMap().map { "${it.key}=${it.value}" }.joinToString("&")
        // The secret's UTF-8 bytes are the HMAC key; the mac covers the sorted header string and
        // then the same body bytes that are sent below.
        val keySpec = SecretKeySpec(appSecretKey.toByteArray(Charsets.UTF_8), "HmacSHA256")
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(keySpec)
        mac.update(signHeaderStr.toByteArray(Charsets.UTF_8))
        mac.update(bodyBytes)
        // NO_WRAP keeps the Base64 signature on one line, because a line break is not allowed in a
        // header value.
        val signHeaders = Base64.encodeToString(mac.doFinal(), Base64.NO_WRAP)
        headersBuilder.add("Signature", signHeaders)
        val headers = headersBuilder.build()
        Log.d(TAG, "generateSignature: signDict:$signHeader requestBody:$requestBody")
        Log.d(TAG, "buildRequest: networkRequest===============>$requestPayload")
        Log.d(TAG, "buildRequest: headers===============>$headers ")
        // Build the request
        val request = Request.Builder()
            .url(url)
            .headers(headers)
            .method(httpMethod.name, requestBody.toRequestBody("application/json".toMediaType()))
            .build()
        return request
    }

    fun executeAsync(callback: ApiBusCallback<RESP>) {
        // Runs on the IO dispatcher, so the callback is invoked on that background thread; the
        // SupervisorJob keeps one failed call from cancelling the others.
        ioScope.launch {
            val result = try {
                // Validation errors and any exception from building, sending or parsing end in the
                // catch below and reach onFailure with null metadata.
                validate()
                val request = buildRequest()
                networkClient.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    val responseBodyStr = response.body?.string() ?: throw IOException("Empty response body")
                    val responseBody = gson.fromJson<BusApiResponseBody<RESP>>(
                        responseBodyStr,
                        TypeToken.getParameterized(BusApiResponseBody::class.java, responseType).type
                    )
                    // The envelope's own code, not the HTTP status, decides success: HTTP 200
                    // carrying metadata code 401 still goes to onFailure.
                    if (responseBody.metadata.code == 200) {
                        ApiBusResult(payload = responseBody.payload, metadata = responseBody.metadata, error = null)
                    } else {
                        // Business failure: onFailure receives a null error together with the
                        // server's metadata to inspect.
                        ApiBusResult<RESP>(payload = null, metadata = responseBody.metadata, error = null)
                    }
                } else {
                    // A non-2xx HTTP status has no parsed metadata, so onFailure receives only
                    // this IOException.
                    ApiBusResult<RESP>(payload = null, metadata = null, error = IOException("Unexpected code ${response.code}"))
                }
                }
            } catch (e: Exception) {
                ApiBusResult<RESP>(payload = null, metadata = null, error = e)
            }

            // Callback on success or failure
            if (result.payload != null && result.metadata != null) {
                callback.onSuccess(result.payload, result.metadata)
            } else {
                callback.onFailure(result.error, result.metadata)
            }
        }
    }

    /**
     * Validates the request parameters to ensure that all required values are provided.
     * Throws IllegalArgumentException if any validation fails.
     */
    private fun validate() {
        // Each check throws IllegalArgumentException, so only the first unmet rule is reported;
        // for example, a null metadata is reported before an empty path.
        val metadata = requestMetadata ?: throw IllegalArgumentException("requestMetadata is required not null")
        if (path.isEmpty()) throw IllegalArgumentException("path is required")
        if (metadata.appID.isEmpty()) throw IllegalArgumentException("requestMetadata.appID is required")
        if (appSecretKey.isEmpty()) throw IllegalArgumentException("appSecretKey is required")
        if (httpMethod != HttpMethod.POST) throw IllegalArgumentException("httpMethod must be POST")
    }
}
