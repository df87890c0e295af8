// Stand-in for the Android side of the Flutter plug-in shared_preferences_android (a pub package, not served by
// Maven): it registers with the engine and answers no channel, as the app only adds it to the
// engine.
package io.flutter.plugins.sharedpreferences;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class SharedPreferencesPlugin implements FlutterPlugin {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
