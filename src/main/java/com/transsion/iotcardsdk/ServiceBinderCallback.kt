/*
 * Passes an int result for a device to a remote action callback, tagged with the service's
 * provider id.
 */
package com.transsion.iotcardsdk

import android.os.RemoteException
import functional.Consumer2

class ServiceBinderCallback(
    @JvmField val binder: ControlsActionCallback,
    @JvmField val service: DeviceProviderService,
    @JvmField val deviceId: String?
) : Consumer2<Any?> {

    override fun accept(`val`: Any?) {
        val intValue = `val` as Int
        try {
            // The report is made only while the remote binder is alive. A RemoteException thrown
            // during the call is logged and not rethrown.
            if (binder.asBinder().isBinderAlive) {
                binder.reportAction(service.providerId, deviceId, intValue)
            }
        } catch (ex: RemoteException) {
            Slog.d(ex)
        }
    }
}
