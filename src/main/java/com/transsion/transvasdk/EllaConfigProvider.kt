/*
 * Supplies API-bus settings for the "Ella" business: app credentials, client identity and locale,
 * base URL, and the shared Gson and OkHttpClient taken from ApiBusNetworkConfig. The client ID is
 * WebParamUtils.sha256 of the serial given to the constructor, computed lazily on first read and
 * then reused.
 */
package com.transsion.transvasdk

import com.google.gson.Gson
import com.transsion.apibus.bean.RequestMetadata
import com.transsion.apibus.core.ApiBusConfig
import com.transsion.apibus.utils.ApiBusNetworkConfig
import com.transsion.transvasdk.server.ServerConfigManager
import com.transsion.transvasdk.utils.WebParamUtils
import okhttp3.OkHttpClient

/**
 * data reporting related configuration
 */
class EllaConfigProvider(serial: String) : ApiBusConfig {

    private val _clientId by lazy {
        WebParamUtils.sha256(serial)
    }

    private val _appId: String by lazy {
        "YOUR_APP_ID"
    }

    private val _appSecretKey: String by lazy {
        "YOUR_APP_SECRET_KEY"
    }

    private val _clientVersion: String by lazy {
        ""
    }

    override val businessName: String
        get() = "Ella"

    override val appId: String
        get() = _appId
    override val appSecretKey: String
        get() = _appSecretKey
    /**
     * Not cached: ServerConfigManager is asked on every read, so a changed server address applies
     * from the next request.
     */
    override val baseUrl: String
        get() = ServerConfigManager.getInstance().httpNewBaseUrl
    override val clientID: String
        get() = _clientId
    override val clientLanguage: String
        get() = "en"
    override val clientRegion: String
        get() = ""
    override val clientVersion: String
        get() = _clientVersion
    override val gson: Gson
        get() = ApiBusNetworkConfig.gson
    /**
     * No location metadata is supplied.
     */
    override val lbs: RequestMetadata.LBS?
        get() = null

    /**
     * Delegates to WebParamUtils each time it is called; nothing is stored here.
     */
    override fun generateRequestId(): String {
        return WebParamUtils.generateRequestId()
    }

    override val networkClient: OkHttpClient
        get() = ApiBusNetworkConfig.okHttpClient

    override val vagrants: Map<String, String>?
        get() = null

    companion object {
        /**
         * @brief can't be modified
         */
        const val brand = "hios"
    }

}
