// Stand-in for the Flutter CameraX plug-in's (camera_android_camerax, a pub package, not served by
// Maven) video quality names, as Dart sends them.
package io.flutter.plugins.camerax;

public enum VideoQuality {
    SD, HD, FHD, UHD, LOWEST, HIGHEST
}
