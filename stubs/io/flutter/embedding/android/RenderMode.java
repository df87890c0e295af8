// Stand-in for Flutter's embedding (io.flutter.embedding.android.RenderMode).
package io.flutter.embedding.android;

public enum RenderMode {
    surface,
    texture,
    image
}
