/*
 * Holds the EGL and GL version strings and extension lists of the graphics device as an immutable
 * AutoValue type for library use only; all four getters are declared non-null, and the nested
 * Builder declares no setters.
 */
package display.surface;

import androidx.annotation.RestrictTo;
import androidx.annotation.RestrictTo.Scope;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@RestrictTo({Scope.LIBRARY})
@AutoValue
public abstract class GraphicDeviceInfo {

    @AutoValue.Builder
    public static abstract class Builder {
    }

    @NonNull
    public abstract String getEglExtensions();

    @NonNull
    public abstract String getEglVersion();

    @NonNull
    public abstract String getGlExtensions();

    @NonNull
    public abstract String getGlVersion();
}
