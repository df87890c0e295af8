/*
 * Picks its behaviour from the integer `a` and casts `b` to whatever type that behaviour needs. As
 * a Flutter message handler, mode 1 passes the ProcessCameraProvider in the message's first
 * element to z2_2.b. Any other mode replies whether TabsPackageResolver finds a package for the
 * launcher's `a`. As a Filter, it tests whether an Event equals `b` taken as an EventKey.
 */
package com.polidea.rxandroidble3.internal.connection

import androidx.camera.lifecycle.ProcessCameraProvider
import events.Event
import events.EventKey
import functions.Filter
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.z2_2
import io.flutter.plugins.urllauncher.Messages
import tabs.TabsPackageResolver
import java.util.ArrayList
import java.util.Collections

class c0_2(val b: Any, val a: Int) :
    Filter, BasicMessageChannel.MessageHandler<Any> {

    override fun onMessage(
        message: Any?,
        reply: BasicMessageChannel.Reply<Any>
    ) {
        when (a) {
            1 -> {
                val api: z2_2 = b as z2_2
                val provider = (message as List<*>)[0] as ProcessCameraProvider
                var wrapped: List<Any?>
                try {
                    wrapped = listOf(api.b(provider))
                } catch (exception: Throwable) {
                    // A throwable from z2_2.b is turned by F_2.a into the error-shaped list that
                    // is sent back in place of the result.
                    wrapped = io.flutter.plugins.camerax.F_2.a(exception)
                }
                reply.reply(wrapped)
            }

            else -> {
                val launcher: io.flutter.plugins.urllauncher.b_2 = b as io.flutter.plugins.urllauncher.b_2
                var wrapped: ArrayList<Any?> = ArrayList()
                try {
                    // The lookup gets an empty package list and false, and only whether it returns
                    // non-null is sent, as element 0.
                    val packages: List<String> = Collections.emptyList()
                    wrapped.add(0, TabsPackageResolver.findPackage(launcher.a, packages, false) != null)
                } catch (exception: Throwable) {
                    wrapped = Messages.a(exception)
                }
                reply.reply(wrapped)
            }
        }
    }

    override fun test(o: Any?): Boolean = (o as Event).equals(b as EventKey)
}
