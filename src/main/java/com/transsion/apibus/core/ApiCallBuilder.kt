package com.transsion.apibus.core

import com.transsion.apibus.bean.HttpMethod
import com.transsion.transvasdk.utils.bean.ConfigRequestPayload

/**
 * Desc: Builder class for creating API requests with pre-configured settings.
 */

internal class ApiCallBuilder<REQ, RESP> {
    @JvmField
    var path: String = ""
    @JvmField
    var payload: ConfigRequestPayload? = null
    @JvmField
    var responseType: Class<RESP>? = null
    /**
     * Always POST, the only method NetworkCall.validate accepts.
     */
    private val httpMethod: HttpMethod = HttpMethod.POST
    /**
     * This is read once when the builder is created, so later config changes do not alter this
     * builder's fallback key.
     */
    private val appSecretKey: String = AiApiBusManager.config.appSecretKey

    /**
     * Builds a `NetworkCall` instance with request metadata generated for the given app id.
     *
     * @param id The app id; the configured one is used when empty.
     * @param token The application secret key; the configured one is used when empty.
     * @return A `NetworkCall` instance configured with the specified parameters.
     */
    fun build(id: String, token: String): NetworkCall<REQ, RESP> {
        // An empty token falls back to the configured secret. The chosen key is the one that signs
        // the request.
        val appSecretKey = token.ifEmpty {
            this@ApiCallBuilder.appSecretKey
        }
        val requestMetadata = AiApiBusManager.generateRequestMeta(id)
        return NetworkCall(
            path = this@ApiCallBuilder.path,
            payload = this@ApiCallBuilder.payload,
            responseType = this@ApiCallBuilder.responseType,
            httpMethod = this@ApiCallBuilder.httpMethod,
            requestMetadata = requestMetadata,
            appSecretKey = appSecretKey,
            ioScope = AiApiBusManager.ioScope
        )
    }
}
