// Stand-in for Flutter's embedding (io.flutter.view.FlutterMain): where Flutter assets sit in the
// app's assets.
package io.flutter.view;

public class FlutterMain {
    public static String getLookupKeyForAsset(String asset) {
        return "flutter_assets" + "/" + asset;
    }

    public static String getLookupKeyForAsset(String asset, String packageName) {
        return getLookupKeyForAsset("packages" + "/" + packageName + "/" + asset);
    }
}
