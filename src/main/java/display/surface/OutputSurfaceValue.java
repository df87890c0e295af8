/*
 * Implements the output-surface value: the constructor rejects a null EGLSurface and stores it
 * with the width and height. equals, hashCode and toString are all built from those three values,
 * and equality accepts any OutputSurface, comparing through its getters.
 */
package display.surface;

import android.opengl.EGLSurface;

import androidx.annotation.NonNull;

public final class OutputSurfaceValue extends OutputSurface {

    public final EGLSurface eglSurface;

    public final int width;

    public final int height;

    /**
     * Takes the width before the height; swapping the two int arguments still compiles but gives a
     * value that differs in equals and toString.
     */
    public OutputSurfaceValue(EGLSurface eGLSurface, int i, int i2) {
        if (eGLSurface == null) {
            throw new NullPointerException("Null eglSurface");
        }
        this.eglSurface = eGLSurface;
        this.width = i;
        this.height = i2;
    }

    @Override
    @NonNull
    public final EGLSurface getEglSurface() {
        return this.eglSurface;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OutputSurface)) {
            return false;
        }
        OutputSurface other = (OutputSurface) obj;
        // The surface is compared with its own equals; the two sizes are then compared exactly.
        if (!this.eglSurface.equals(other.getEglSurface())) {
            return false;
        }
        if (this.width != other.getWidth() || this.height != other.getHeight()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // XORs the surface hash with 1000003, multiplies by 1000003, XORs the width, multiplies
        // again and XORs the height, so swapped sizes usually hash differently.
        return ((((this.eglSurface.hashCode() ^ 1000003) * 1000003) ^ this.width) * 1000003) ^ this.height;
    }

    @Override
    public final String toString() {
        return "OutputSurface{eglSurface=" + this.eglSurface + ", width=" + this.width + ", height=" + this.height + "}";
    }
}
