/*
 * Binds the two WakelockPlusApi calls, toggle and isEnabled, to Flutter BasicMessageChannels on a
 * given messenger, both using one lazily built codec. setUp must run with a non-null api before
 * Dart calls arrive; a later call with null removes both handlers.
 */
package unnamed

import app.ble.ChannelDispatcher
import app.wakelock.ActivityRequest
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

interface WakelockPlusApi {
  companion object {
    /** The codec used by WakelockPlusApi. */
    val codec: MessageCodec<Any?> by lazy {
      ExtendedMessageCodec()
    }
    /** Sets up the message handlers for `api` on the `binaryMessenger`; a null `api` clears them. */
    @JvmOverloads fun setUp(binaryMessenger: BinaryMessenger, api: ActivityRequest?, messageChannelSuffix: String = "") {
      // A suffix "x" becomes ".x" and is passed to ChannelName.create with the base name; an empty
      // suffix adds nothing.
      val separatedMessageChannelSuffix = if (messageChannelSuffix.isNotEmpty()) ".$messageChannelSuffix" else ""
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, ChannelName.create("dev.flutter.pigeon.wakelock_plus_platform_interface.WakelockPlusApi.toggle", separatedMessageChannelSuffix), codec)
        if (api != null) {
          // The handler gets api plus index 0; the isEnabled channel uses index 1 with
          // ChannelDispatcher.
          channel.setMessageHandler(DispatchingHandler(api, 0))
        } else {
          channel.setMessageHandler(null)
        }
      }
      run {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, ChannelName.create("dev.flutter.pigeon.wakelock_plus_platform_interface.WakelockPlusApi.isEnabled", separatedMessageChannelSuffix), codec)
        if (api != null) {
          channel.setMessageHandler(ChannelDispatcher(api, 1))
        } else {
          channel.setMessageHandler(null)
        }
      }
    }
  }
}
