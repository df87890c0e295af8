/*
 * Pairs an integer color with a URL string for one banner entry.
 */
package com.transsion.common.bean

import androidx.annotation.Keep

@Keep
data class HomePageBanner(
    val color: Int,
    val url: String
)
