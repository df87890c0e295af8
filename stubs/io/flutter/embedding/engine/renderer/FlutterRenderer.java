// Stand-in for Flutter's embedding (io.flutter.embedding.engine.renderer.FlutterRenderer): the
// engine's texture registry; nothing is drawn, surface producers are numbered and hold a Surface.
package io.flutter.embedding.engine.renderer;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import io.flutter.view.TextureRegistry;
import java.util.concurrent.atomic.AtomicLong;

public class FlutterRenderer implements TextureRegistry {
    private final AtomicLong nextTextureId = new AtomicLong(0L);

    /** The last rendered frame; nothing is drawn here, so there is none. */
    public Bitmap getBitmap() {
        return null;
    }

    @Override
    public SurfaceProducer createSurfaceProducer() {
        // The producer is only numbered here, unlike Flutter, which registers the texture with the
        // engine under this id so frames drawn to its surface are shown.
        final long id = nextTextureId.getAndIncrement();
        return new SurfaceProducer() {
            private SurfaceTexture texture = new SurfaceTexture(0);
            private Surface surface;
            private int width = 1;
            private int height = 1;

            @Override
            public long id() {
                return id;
            }

            @Override
            public void release() {
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
                texture.release();
            }

            @Override
            public void setSize(int width, int height) {
                this.width = Math.max(1, width);
                this.height = Math.max(1, height);
                texture.setDefaultBufferSize(this.width, this.height);
            }

            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public Surface getSurface() {
                if (surface == null) {
                    surface = new Surface(texture);
                }
                return surface;
            }
        };
    }
}
