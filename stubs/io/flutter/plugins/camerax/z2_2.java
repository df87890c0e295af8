// Stand-in for the Flutter CameraX plug-in's (camera_android_camerax, a pub package, not served by
// Maven) ProcessCameraProvider API, under the shortened name the tree calls it by; the handler
// only checks its type.
package io.flutter.plugins.camerax;

public class z2_2 {
}
