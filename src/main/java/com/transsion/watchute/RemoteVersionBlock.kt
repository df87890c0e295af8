package com.transsion.watchute

import com.realsil.sdk.dfu.utils.GattDfuAdapter
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends on nothing; it only returns the GattDfuAdapter obtained for the context from
 * UteRtkUtils.
 */
internal val remoteVersionBlock: suspend CoroutineScope.() -> GattDfuAdapter = {
    GattDfuAdapter.getInstance(UteRtkUtils.getContext())
}
