/*
 * Root of the version config JSON, with one section per platform.
 */
package com.transsion.baselib.update

import androidx.annotation.Keep

@Keep
data class VersionConfig(
    val android: Android,
    val ios: Ios
)
