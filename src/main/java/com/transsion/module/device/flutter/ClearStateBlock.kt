package com.transsion.module.device.flutter

import com.transsion.common.flutter.ConnectionEvents

/**
 * Stateless, so one shared object serves every clearState dispatch.
 */
internal object ClearStateBlock : (ConnectionEvents) -> Unit {
    override fun invoke(it: ConnectionEvents) {
        it.clearState()
    }
}
