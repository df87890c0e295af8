// Stand-in for the Android side of the Flutter plug-in device_info_plus (a pub package, not served by
// Maven): it registers with the engine and answers no channel, as the app only adds it to the
// engine.
package dev.fluttercommunity.plus.device_info;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class DeviceInfoPlusPlugin implements FlutterPlugin {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
