/*
 * Holds longitude and latitude as strings, serialized by Gson as lon/lat.
 */
package com.transsion.transvasdk.voicebot

import com.google.gson.annotations.SerializedName

data class VoiceBotLocation(@SerializedName("lon") val longitude: String, @SerializedName("lat") val latitude: String)
