package com.transsion.module.device.flutter

import com.transsion.common.flutter.ConnectionEvents

/**
 * Holds no state, so a single object serves every release call.
 */
internal object ReleaseBlock : (ConnectionEvents) -> Unit {
    override fun invoke(it: ConnectionEvents) {
        it.release()
    }
}
