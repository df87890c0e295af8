/*
 * Holds an agreement version, app version and privacy popup text, each a nullable String.
 */
package com.transsion.common.bean

import app.common.values.Keep2
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep2
@Keep
data class PrivacyVersionBean (
    @SerializedName("agreementVersion")
    val agreementVersion: String?,
    @SerializedName("appVersion")
    val appVersion: String?,
    @SerializedName("privacyPopupContent")
    val privacyPopupContent: String?
)
