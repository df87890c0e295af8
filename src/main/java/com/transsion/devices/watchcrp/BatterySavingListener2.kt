/*
 * Routes three unrelated callbacks through one class built from an untyped target and a kind code.
 * The battery-saving callback treats target as a CrpWatchConnection, b passes it as a UserProfile
 * with the emitter to DeviceSDKProxy.runSetUserInfo, and onMessage answers a Flutter
 * BasicMessageChannel request by kind. Target is cast on every call, so an instance only works for
 * the entry point its target fits.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.listener.CRPBatterySavingChangeListener
import com.transsion.common.utils.LogUtil
import com.transsion.dalnolix.qiwo.DeviceSDKProxy

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.F_2
import io.flutter.plugins.camerax.y2_2
import io.flutter.plugins.urllauncher.Messages
import io.flutter.view.TextureRegistry

import java.util.ArrayList

import r0.j0_2

import userinfo.UserProfile

/**
 * A target that does not match the cast of the entry point being called fails with
 * ClassCastException at that call, not at construction.
 */
public class BatterySavingListener2(public val target: Any, public val kind: Int) :
    CRPBatterySavingChangeListener,
    Rd.e_2,
    BasicMessageChannel.MessageHandler<Any?> {

    public override fun b(emitter: Rd.c_2?) {
        DeviceSDKProxy.runSetUserInfo(target as UserProfile, emitter)
    }

    public override fun onBatterSaving(isSaving: Boolean) {
        val w = target as CrpWatchConnection
        LogUtil.logDebug(w.logTag + "#isSaving: " + isSaving)
        // The power state passed is the inverse of the saving flag: isSaving true passes false,
        // and isSaving false passes true.
        w.updatePowerState(!isSaving)
    }

    public override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        // Kind 2 takes the camera-preview branch; every other value, including 0 or negative
        // codes, takes the URL launcher branch.
        when (kind) {
            2 -> {
                val handler = target as y2_2
                val pigeonVarArg = (message as List<*>)[0] as j0_2
                val wrapped = try {
                    val surfaceProducer = handler.c.get(pigeonVarArg) as TextureRegistry.SurfaceProducer?
                    if (surfaceProducer != null) {
                        listOf<Any?>(surfaceProducer.handlesCropAndRotation())
                    } else {
                        // A missing surface producer is raised as an exception so it follows the
                        // same catch path as any other failure, and a reply is still sent.
                        throw IllegalStateException(
                            "surfaceProducerHandlesCropAndRotation() cannot be called if the flutterSurfaceProducer for the camera preview has not yet been initialized.",
                        )
                    }
                } catch (throwable: Throwable) {
                    F_2.a(throwable)
                }
                // Once the first message element has been read, reply gets either the success list
                // or the value built from the caught throwable.
                reply.reply(wrapped)
            }

            else -> {
                val launcher = target as io.flutter.plugins.urllauncher.b_2
                val pigeonResult = ArrayList<Any?>()
                val netLocation = (message as ArrayList<*>)[0] as String?
                val response = try {
                    // The result is stored at index 0 of a fresh list, so a success reply is a
                    // one-element list.
                    pigeonResult.add(0, launcher.b(netLocation))
                    pigeonResult
                } catch (failure: Throwable) {
                    Messages.a(failure)
                }
                reply.reply(response)
            }
        }
    }
}
