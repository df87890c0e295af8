/*
 * Controls whether HTTP timing stats are collected, which URLs are skipped, and where they go.
 */
package com.transsion.apibus.core

import com.transsion.apibus.bean.ApiBusHttpStats

/**
 * Configuration interface for OkHttp Stats
 */
internal interface ApiStatsConfig {
    val isEnabled: Boolean
    val onApiStats: ((ApiBusHttpStats) -> Unit)?
    val excludeUrls: List<String>
}
