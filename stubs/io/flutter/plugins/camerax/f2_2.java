// Stand-in for the Flutter CameraX plug-in's (camera_android_camerax, a pub package, not served by
// Maven) Pigeon quality-selector proxy API base, under the shortened name the tree calls it by: it
// holds the registrar, whose instance manager keeps the selectors Dart creates.
package io.flutter.plugins.camerax;

public abstract class f2_2 {
    public final A2_2 a_5;

    protected f2_2(A2_2 registrar) {
        this.a_5 = registrar;
    }
}
