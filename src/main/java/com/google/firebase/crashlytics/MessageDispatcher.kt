/*
 * Lets one object act as a breadcrumb source, a process callback and a message handler, each
 * method casting target to the type it forwards to. In onMessage, any kind but 2 passes a
 * Messages.J_2 argument to an i_2 target. Kind 2 instead reads an AspectRatioStrategy and answers
 * with the matching AspectRatio. A throwable raised inside either try block becomes the reply list
 * instead of propagating.
 */
package com.google.firebase.crashlytics

import androidx.camera.core.resolutionselector.AspectRatioStrategy
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
import com.transsion.dalnolix.qiwo.HwSifliDevice
import functional.ProcessCallback
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.AspectRatio
import io.flutter.plugins.camerax.F_2
import io.flutter.plugins.googlemaps.Messages
import io.flutter.plugins.googlemaps.i_2

/** Shared callback object; [kind] selects which message handler runs on [target]. */
public class MessageDispatcher(
  val target: Any?,
  val kind: Int
) : BreadcrumbSource, ProcessCallback, BasicMessageChannel.MessageHandler<Any?> {
  public override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
    if (kind != 2) {
      val api = target as i_2
      var wrapped: MutableList<Any?> = ArrayList()
      // This cast sits outside the try, so a message that is not an ArrayList starting with a
      // Messages.J_2 throws from onMessage and this method sends no reply.
      val input = (message as ArrayList<Any?>)[0] as Messages.J_2
      try {
        wrapped.add(0, api.p(input))
      } catch (exception: Throwable) {
        wrapped = Messages.b(exception)
      }

      reply.reply(wrapped)
      return
    }

    val args = message as List<Any?>
    val strategy = args[0] as AspectRatioStrategy
    var wrapped: List<Any?>
    try {
      // For example, preferredAspectRatio 1 replies [RATIO16TO9], and any value outside -1 to 1,
      // such as 5, replies [UNKNOWN].
      wrapped = listOf(
        when (strategy.preferredAspectRatio) {
          -1 -> AspectRatio.RATIO_DEFAULT
          0 -> AspectRatio.RATIO4TO3
          1 -> AspectRatio.RATIO16TO9
          else -> AspectRatio.UNKNOWN
        }
      )
    } catch (exception: Throwable) {
      wrapped = F_2.a(exception)
    }

    reply.reply(wrapped)
  }

  public override fun registerBreadcrumbHandler(breadcrumbHandler: BreadcrumbHandler?) {
    AnalyticsDeferredProxy.c(target as AnalyticsDeferredProxy, breadcrumbHandler)
  }

  public override fun run() {
    HwSifliDevice.runSelectedDialInfo(target as HwSifliDevice)
  }
}
