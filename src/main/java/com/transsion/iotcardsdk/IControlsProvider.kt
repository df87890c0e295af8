/*
 * Receives binder calls for a device controls provider and forwards them as messages to the owning
 * service's handler. Transaction 1 stores a new subscriber and posts message 1. Transaction 2
 * posts a control action as message 3, but only if the calling uid owns a system or updated system
 * package. The service and handler are reached by casting this stub to DeviceProviderStub, and
 * other codes go to Binder's default handling.
 */
package com.transsion.iotcardsdk

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.util.Log
import com.transsion.iotcardsdk.DeviceProviderService.DeviceProviderStub
import com.transsion.iotcardsdk.bean.ControlActionWrapper

interface IControlsProvider : IInterface {

    abstract class Stub : Binder(), IControlsProvider {

        final override fun asBinder(): IBinder = this

        final override fun onTransact(
            code: Int, data: Parcel, reply: Parcel?, flags: Int
        ): Boolean {
            // Only user call codes carry the interface token, so INTERFACE_TRANSACTION falls
            // outside this range and is answered without the check.
            if (code in 1..0xFFFFFF) {
                data.enforceInterface("com.transsion.iotcardsdk.IControlsProvider")
            }

            when (code) {
                IBinder.INTERFACE_TRANSACTION -> {
                    reply!!.writeString("com.transsion.iotcardsdk.IControlsProvider")
                    return true
                }

                // subscribe
                1 -> {
                    // A binder from the same process yields the local ControlsSubscriber, while a
                    // remote one is wrapped in a proxy; a null binder leaves the subscriber null.
                    val subscriber = data.readStrongBinder()?.let { b ->
                        b.queryLocalInterface("com.transsion.iotcardsdk.IControlsSubscriber") as? ControlsSubscriber
                            ?: ControlsSubscriberProxy().apply { remote = b }
                    }

                    (this as DeviceProviderStub).apply {
                        // Pending actions are dropped before the new subscriber is stored, so
                        // actions queued earlier are not delivered to it.
                        service.pendingActions.clear()
                        service.subscriber = subscriber

                        // message 1: set subscriber
                        service.handler!!.obtainMessage(
                            1,
                            subscriber
                        ).sendToTarget()
                    }
                    return true
                }

                // action
                2 -> {
                    // Fields are read in the order the caller wrote them: control id, presence
                    // flag, parcelable action, then callback binder.
                    val controlId = data.readString()
                    val action = if (data.readInt() != 0) {
                        ControlActionWrapper.CREATOR.createFromParcel(data)
                    } else {
                        null
                    }
                    val actionCallback = data.readStrongBinder()?.let { b ->
                        (b.queryLocalInterface("com.transsion.iotcardsdk.IControlsActionCallback") as? ControlsActionCallback)
                            ?: ControlsActionCallbackProxy().apply { remote = b }
                    }

                    val service = (this as DeviceProviderStub).service
                    // The calling uid is read inside onTransact, where it still names the remote
                    // caller.
                    val uid = Binder.getCallingUid()
                    val pm: PackageManager = service.packageManager
                    val packageNames: Array<String>? = pm.getPackagesForUid(uid)

                    // Only system apps (or updated system apps) may perform actions
                    if (packageNames != null) {
                        for (packageName in packageNames) {
                            try {
                                val systemApp = pm.getApplicationInfo(packageName, 0)
                                // For example, flags holding only FLAG_UPDATED_SYSTEM_APP (0x80)
                                // masked with 0x81 give 0x80 and pass, while flags of 0 fail.
                                if (systemApp.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
                                    val actionRequest = DeviceProviderService.ActionRequest(controlId!!, action!!.getWrappedAction(), actionCallback!!)
                                    // message 3: perform action
                                    service.handler!!.obtainMessage(3, actionRequest).sendToTarget()
                                    return true
                                }
                            } catch (e: PackageManager.NameNotFoundException) {
                                // A package that cannot be resolved is logged, and the next
                                // package for the uid is tried.
                                Log.e("DeviceProviderService", "isSystemAppByUid error:$e")
                            }
                        }

                    }
                    Log.e("DeviceProviderService", "is not system app uid")
                    // A rejected call still reports the transaction as handled, so the caller
                    // receives no error.
                    return true
                }

            }
            return super.onTransact(code, data, reply, flags)
        }
    }
}
