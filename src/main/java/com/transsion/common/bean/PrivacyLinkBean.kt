/*
 * Holds two non-null strings, the privacy policy and user agreement links.
 */
package com.transsion.common.bean

import app.common.values.Keep2
import androidx.annotation.Keep

@Keep2
@Keep
data class PrivacyLinkBean(
    val privacyPolicy: String,
    val userAgreementUrl: String
)
