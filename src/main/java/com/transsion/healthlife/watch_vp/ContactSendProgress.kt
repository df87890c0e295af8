package com.transsion.healthlife.watch_vp

import com.transsion.elrador.watch.plugin.model.TCCommonNumber

// Forwards the contact transfer progress (0..1) to the receiver as a percentage.
internal class ContactSendProgress(
    private val vpDevice: VpDeviceImpl
) : (Float) -> Unit {
    /**
     * toInt truncates toward zero: 0.375 gives 37, and 0.999 gives 99.
     */
    override fun invoke(it: Float) {
        vpDevice.mReceiver.onCommonNumberUpdated(
            TCCommonNumber.newBuilder()
                .setNumber((it * 100).toInt())
                .build()
        )
    }
}
