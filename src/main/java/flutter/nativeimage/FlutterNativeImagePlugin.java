/*
 * Registers a method channel named flutter_native_image on the engine's Dart executor when the
 * plugin attaches. Calls on it are routed to a NativeImageMethodHandler built with the application
 * context, and the handler is removed on detach.
 */
package flutter.nativeimage;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;

public class FlutterNativeImagePlugin implements FlutterPlugin {
    public MethodChannel channel;

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        this.channel = new MethodChannel(flutterPluginBinding.getFlutterEngine().getDartExecutor(), "flutter_native_image");
        this.channel.setMethodCallHandler(new NativeImageMethodHandler(flutterPluginBinding.getApplicationContext()));
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // Assumes onAttachedToEngine ran first; the handler is cleared before the channel
        // reference is dropped so no further calls reach it.
        this.channel.setMethodCallHandler(null);
        this.channel = null;
    }
}
