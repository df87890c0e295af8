package com.transsion.watchute

import com.realsil.sdk.dfu.utils.GattDfuAdapter
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends on nothing; it only returns the GattDfuAdapter obtained for the checker's context.
 */
internal val remoteVersionBlock: suspend CoroutineScope.() -> GattDfuAdapter = {
    GattDfuAdapter.getInstance(RemoteVersionChecker.context)
}
