/*
 * Holds the shared API-bus configuration and IO coroutine scope that request builders and network
 * calls read, and builds per-request metadata from that configuration.
 */
package com.transsion.apibus.core

import androidx.annotation.Keep
import com.transsion.apibus.bean.RequestMetadata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Desc:     API-Bus Manager, Common configuration
 */

object AiApiBusManager {
    /**
     * Read when builders and calls are constructed, so assign it before creating them.
     */
    internal var config: ApiBusConfig = DefaultApiBusConfig()
    internal val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @Keep
    internal fun generateRequestMeta(id: String): RequestMetadata {
        // An empty id falls back to the configured appId, and every call generates a new request
        // id.
        return RequestMetadata(
            businessName = config.businessName,
            appID = if (id.isEmpty()) config.appId else id,
            clientID = config.clientID,
            clientRegion = config.clientRegion,
            clientLanguage = config.clientLanguage,
            clientVersion = config.clientVersion,
            requestID = config.generateRequestId(),
            lbs = config.lbs,
            vagrants = config.vagrants
        )
    }

}
