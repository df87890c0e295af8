/*
 * Lets one object serve as four kinds of callback, each method forwarding to a helper after
 * casting target to the type that callback needs. accept treats target as a one-argument function,
 * handle treats it as an AnalyticsDeferredProxy and onPackageLength as a FileIndexParser.
 * onMessage uses kind to choose between an i_2 target and a Camera read from the message. So an
 * instance works only for the callbacks that match its target's type, and any other call throws
 * ClassCastException.
 */
package com.google.firebase.crashlytics

import androidx.camera.core.Camera
import com.caltenex.ble.conn.callback.CRPJieliDfuPackageLengthCallback
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.transsion.dalnolix.qiwo.HwSifliDevice
import functional.Consumer
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.F_2
import io.flutter.plugins.googlemaps.Messages
import io.flutter.plugins.googlemaps.i_2
import jieli.JieliDfuManager
import watchface.transfer.FileIndexParser

/** Shared callback object; [kind] selects which message handler runs on [target]. */
public class CallbackHandler(
  val target: Any?,
  val kind: Int
) : Deferred.DeferredHandler<AnalyticsConnector>, Consumer, BasicMessageChannel.MessageHandler<Any?>,
  CRPJieliDfuPackageLengthCallback {
  @Suppress("UNCHECKED_CAST")
  public override fun accept(value: Any?) {
    HwSifliDevice.forwardSelectedDialStatus(target as Function1<Any?, Unit>, value)
  }

  public override fun handle(provider: Provider<AnalyticsConnector>) {
    AnalyticsDeferredProxy.a(target as AnalyticsDeferredProxy, provider)
  }

  public override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
    // Every kind except 2 takes this three-list path, so kind 0 and kind 5 behave the same; only 2
    // reaches the camera path below.
    if (kind != 2) {
      val api = target as i_2
      var wrapped: MutableList<Any?> = ArrayList()
      val args = message as ArrayList<Any?>
      val firstList = args.get(0) as List<Double>
      val secondList = args.get(1) as List<Double>
      val thirdList = args.get(2) as List<Double>
      try {
        api.B(firstList, secondList, thirdList)
        // api.B returns nothing, so on success the reply is a one-element list holding null.
        wrapped.add(0, null)
      } catch (exception: Throwable) {
        wrapped = Messages.b(exception)
      }

      reply.reply(wrapped)
      // Returning here keeps the camera path below from also replying to the same message.
      return
    }

    val args = message as List<Any?>
    val camera = args[0] as Camera
    var wrapped: List<Any?>
    try {
      wrapped = listOf(camera.b())
    } catch (exception: Throwable) {
      wrapped = F_2.a(exception)
    }

    reply.reply(wrapped)
  }

  public override fun onPackageLength(length: Int) {
    val parser = target as FileIndexParser
    // Drop the pending callback before the parser continues with the new length
    JieliDfuManager.Holder.INSTANCE.callback = null
    parser.packageLength = length
    parser.applyPackageLength()
  }
}
