package flutter.nativeimage;

import io.flutter.plugin.common.MethodChannel;

public class FlutterNativeImagePlugin implements Dd.a_2 {
    public MethodChannel channel;

    @Override
    public final void onAttachedToEngine(Dd.a_2.b_2 flutterPluginBinding) {
        // The channel name must match the Dart side.
        this.channel = new MethodChannel(flutterPluginBinding.b.c, "flutter_native_image");
        this.channel.setMethodCallHandler(new NativeImageMethodHandler(flutterPluginBinding.a));
    }

    @Override
    public final void onDetachedFromEngine(Dd.a_2.b_2 binding) {
        // Must follow onAttachedToEngine, since channel is dereferenced without a check.
        this.channel.setMethodCallHandler(null);
        this.channel = null;
    }
}
