// Stand-in for one of the Flutter CameraX plug-in's (camera_android_camerax, a pub package, not
// served by Maven) Pigeon proxy APIs, under the shortened name the tree calls it by: it holds the
// registrar, and its default constructor makes the new native instance Dart asked for.
package io.flutter.plugins.camerax;

public abstract class N2_2 {
    public final Object a;

    protected N2_2(A2_2 registrar) {
        this.a = registrar;
    }

    protected abstract Object pigeonDefaultConstructor();

    public static Object a_2(N2_2 api) {
        return api.pigeonDefaultConstructor();
    }
}
