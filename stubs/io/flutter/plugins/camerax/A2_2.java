// Stand-in for the Flutter CameraX plug-in's (camera_android_camerax, a pub package, not served by
// Maven) Pigeon proxy-API registrar, under the shortened name the tree calls it by: only its
// instance manager.
package io.flutter.plugins.camerax;

public class A2_2 {
    public final C_2 c = new C_2();
}
