/*
 * Describes one frame as an immutable AutoValue type: bounds, size, type, format, rotation, an id,
 * and mirroring and cropping flags, with bounds, size and id declared non-null.
 */
package display.surface;

import android.graphics.Rect;
import android.util.Size;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import java.util.UUID;

@AutoValue
public abstract class FrameParams {
    @NonNull
    public abstract Rect getBounds();

    public abstract int getType();

    public abstract int getFormat();

    @NonNull
    public abstract Size getSize();

    public abstract int getRotation();

    @NonNull
    public abstract UUID getId();

    public abstract boolean isMirrored();

    public abstract boolean isCropEnabled();
}
