/*
 * Registers five Flutter message channels on the engine messenger when the plugin attaches, each
 * with a fixed name, its API codec and a handler. The two convertWithOption channels pass requests
 * to converter objects created here, and the GIF channel has its own handler. Both
 * TransFlutterSellaLorChannel channels share channelHandler. Detaching from the engine clears that
 * property, and the activity callbacks do nothing.
 */
package sellalor

import com.transsion.trans_flutter_lib_watch_plugin.BmpConvertMessageHandler
import com.transsion.trans_flutter_lib_watch_plugin.ConvertWatchDialMessageHandler
import com.transsion.trans_flutter_lib_watch_plugin.JieliWatchConvertApi
import com.transsion.trans_flutter_lib_watch_plugin.ReleaseConverterMessageHandler
import com.transsion.trans_flutter_lib_watch_plugin.TransFlutterSellaLorChannel
import com.transsion.trans_flutter_lib_watch_plugin.channel.JieliWatchConvertImpl
import com.transsion.trans_flutter_lib_watch_plugin.channel.JuxinConvertChannel
import com.transsion.trans_flutter_lib_watch_plugin.channel.TransFlutterSellaLorChannelImpl
import com.transsion.trans_flutter_lib_watch_plugin.juxin.ConvertDialHandler
import com.transsion.trans_flutter_lib_watch_plugin.juxin.GifConvertHandler
import com.transsion.trans_flutter_lib_watch_plugin.juxin.JuxinWatchConvertApi
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.BasicMessageChannel

class TransFlutterSellaLor : FlutterPlugin, ActivityAware {

  /**
   * Created on engine attach and shared by the convertWatchDial and releaseConvertWatchDial
   * handlers; null after detach.
   */
  private var channelHandler: TransFlutterSellaLorChannelImpl? = null

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    channelHandler = TransFlutterSellaLorChannelImpl()
    // Every channel below is registered on this messenger by name, and each name must match the
    // Dart side exactly for messages to arrive.
    val messenger = flutterPluginBinding.binaryMessenger

    val jieliChannel = JieliWatchConvertImpl()
    val pigeonJieliChannel =
        BasicMessageChannel(
            messenger,
            "dev.flutter.pigeon.trans_flutter_lib_watch_plugin.JieliWatchConvertApi.convertWithOption",
            JieliWatchConvertApi.codec
        )
    // Messages on this channel are decoded with the API codec and handed to the converter object
    // created just above.
    pigeonJieliChannel.setMessageHandler(BmpConvertMessageHandler(jieliChannel))

    val juxinChannel = JuxinConvertChannel()
    // One codec instance serves both channels of this API.
    val juxinCodec = JuxinWatchConvertApi.codec
    val pigeonJuxinChannel =
        BasicMessageChannel(
            messenger,
            "dev.flutter.pigeon.trans_flutter_lib_watch_plugin.JuxinWatchConvertApi.convertWithOption",
            juxinCodec
        )
    pigeonJuxinChannel.setMessageHandler(ConvertDialHandler(juxinChannel))

    val pigeonGifJuxinChannel =
        BasicMessageChannel(
            messenger,
            "dev.flutter.pigeon.trans_flutter_lib_watch_plugin.JuxinWatchConvertApi.convertGif",
            juxinCodec
        )
    // The GIF handler is built without a channel object.
    pigeonGifJuxinChannel.setMessageHandler(GifConvertHandler())

    // Copying the mutable property into a local val lets the null checks below smart-cast it.
    val channel = channelHandler
    val transFlutterChannel =
        BasicMessageChannel(
            messenger,
            "dev.flutter.pigeon.trans_flutter_lib_watch_plugin.TransFlutterSellaLorChannel.convertWatchDial",
            TransFlutterSellaLorChannel.codec
        )
    if (channel != null) {
      // Both dial channels get the same instance, so convert and release requests reach one shared
      // object.
      transFlutterChannel.setMessageHandler(ConvertWatchDialMessageHandler(channel))
    } else {
      // A null handler leaves this channel name with no receiver.
      transFlutterChannel.setMessageHandler(null)
    }

    val releaseTransFlutterChannel =
        BasicMessageChannel(
            messenger,
            "dev.flutter.pigeon.trans_flutter_lib_watch_plugin.TransFlutterSellaLorChannel.releaseConvertWatchDial",
            TransFlutterSellaLorChannel.codec
        )
    if (channel != null) {
      releaseTransFlutterChannel.setMessageHandler(ReleaseConverterMessageHandler(channel))
    } else {
      releaseTransFlutterChannel.setMessageHandler(null)
    }
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    // Only the property is cleared; the message handlers set on attach are not changed here.
    channelHandler = null
  }

  /**
   * The plugin does not use the activity, so these callbacks are empty.
   */
  override fun onAttachedToActivity(binding: ActivityPluginBinding) {}

  override fun onDetachedFromActivityForConfigChanges() {}

  override fun onReattachedToActivityForConfigChanges(
      binding: ActivityPluginBinding
  ) {}

  override fun onDetachedFromActivity() {}
}
