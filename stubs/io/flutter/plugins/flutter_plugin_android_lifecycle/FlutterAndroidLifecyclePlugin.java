// Stand-in for the Android side of the Flutter plug-in flutter_plugin_android_lifecycle (a pub package, not served by
// Maven): it registers with the engine and answers no channel, as the app only adds it to the
// engine.
package io.flutter.plugins.flutter_plugin_android_lifecycle;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class FlutterAndroidLifecyclePlugin implements FlutterPlugin {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
