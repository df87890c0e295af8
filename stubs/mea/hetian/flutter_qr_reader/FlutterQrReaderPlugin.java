// Stand-in for the Android side of the Flutter plug-in flutter_qr_reader (a pub package, not served by
// Maven): it registers with the engine and answers no channel, as the app only adds it to the
// engine.
package mea.hetian.flutter_qr_reader;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class FlutterQrReaderPlugin implements FlutterPlugin {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
