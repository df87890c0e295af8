/*
 * Describes an EGL output surface with its width and height as an immutable AutoValue type for
 * library use, with a non-null surface.
 */
package display.surface;

import android.opengl.EGLSurface;

import androidx.annotation.RestrictTo;
import androidx.annotation.RestrictTo.Scope;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@RestrictTo({Scope.LIBRARY})
@AutoValue
public abstract class OutputSurface {
    @NonNull
    public abstract EGLSurface getEglSurface();

    public abstract int getHeight();

    public abstract int getWidth();
}
