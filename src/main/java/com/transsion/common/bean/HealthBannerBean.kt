/*
 * Groups optional home-page banner entries with maxBannerSort and update integers.
 */
package com.transsion.common.bean

import androidx.annotation.Keep

@Keep
data class HealthBannerBean(
    val homePageBanner: List<HomePageBanner>?,
    val maxBannerSort: Int,
    val update: Int
)
