/*
 * Configures API-bus statistics to be always enabled with no excluded URLs, so every
 * ApiBusHttpStats record reaches the debug log under this class's tag.
 */
package com.transsion.transvasdk

import android.util.Log
import com.transsion.apibus.bean.ApiBusHttpStats
import com.transsion.apibus.core.ApiStatsConfig

class EllaApiBusStatisticProvider : ApiStatsConfig {
    override val isEnabled: Boolean
        get() = true
    override val excludeUrls: List<String>
        get() = emptyList()

    override val onApiStats: (ApiBusHttpStats) -> Unit
        get() = {
            Log.d("EllaApiBusStatisticProvider", "api statistic=========> $it ")
        }
}
