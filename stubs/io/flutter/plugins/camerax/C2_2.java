// Stand-in for the Flutter CameraX plug-in's (camera_android_camerax, a pub package, not served by
// Maven) quality-selector API, under the shortened name the tree calls it by: Dart's video quality
// as CameraX's Quality.
package io.flutter.plugins.camerax;

import androidx.camera.video.Quality;

public class C2_2 {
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
