// Stand-in for the Flutter CameraX plug-in's (camera_android_camerax, a pub package, not served by
// Maven) quality-selector API, under the shortened name the tree calls it by: Dart's video quality
// as CameraX's Quality; its registrar is held by the proxy API base (f2_2).
package io.flutter.plugins.camerax;

import androidx.camera.video.Quality;

public class C2_2 extends f2_2 {
    public C2_2(A2_2 registrar) {
        super(registrar);
    }

    public static Quality b(VideoQuality quality) {
        switch (quality) {
            case SD:
                return Quality.SD;
            case HD:
                return Quality.HD;
            case FHD:
                return Quality.FHD;
            case UHD:
                return Quality.UHD;
            case LOWEST:
                return Quality.LOWEST;
            default:
                return Quality.HIGHEST;
        }
    }
}
