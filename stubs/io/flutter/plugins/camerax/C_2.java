// Stand-in for the Flutter CameraX plug-in's (camera_android_camerax, a pub package, not served by
// Maven) Pigeon instance manager, under the shortened name the tree calls it by: holds the
// instances Dart created, by the identifier Dart gave them.
package io.flutter.plugins.camerax;

import java.util.HashMap;
import java.util.Map;

public class C_2 {
    private final Map<Long, Object> instances = new HashMap<>();

    public void a(long identifier, Object instance) {
        instances.put(identifier, instance);
    }
}
