// Stand-in for Flutter's embedding (io.flutter.view.TextureRegistry): the engine's textures; the
// stand-in hands out numbered surface producers.
package io.flutter.view;

import android.view.Surface;

public interface TextureRegistry {
    SurfaceProducer createSurfaceProducer();

    interface TextureEntry {
        long id();

        void release();
    }

    interface SurfaceProducer extends TextureEntry {
        void setSize(int width, int height);

        int getWidth();

        int getHeight();

        Surface getSurface();
    }
}
