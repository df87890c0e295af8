/*
 * Supplies the serializer, HTTP client, endpoint, signing secret and client identity that the
 * API-bus reads when building and signing requests.
 */
package com.transsion.apibus.core

import com.google.gson.Gson
import com.transsion.apibus.bean.RequestMetadata
import okhttp3.OkHttpClient

internal interface ApiBusConfig {
    val gson: Gson
    val networkClient: OkHttpClient
    val baseUrl: String
    val businessName: String
    val appId: String
    val appSecretKey: String
    val clientID: String
    val clientRegion: String
    val clientLanguage: String
    val clientVersion: String
    val lbs: RequestMetadata.LBS?
    val vagrants: Map<String, String>?
    fun generateRequestId(): String
}
