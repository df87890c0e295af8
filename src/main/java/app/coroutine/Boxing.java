/*
 * Static helpers that box primitive values into their wrapper objects.
 */
package app.coroutine;

import app.common.values.ApiMarker;
import app.common.values.ValueMarker;

import androidx.annotation.NonNull;

public final class Boxing {
    @ApiMarker
    @ValueMarker
    @NonNull
    public static final Boolean boxBoolean(boolean value) {
        // Autoboxing goes through Boolean.valueOf, so the result is always one of the two shared
        // Boolean instances.
        return value;
    }

    @ApiMarker
    @ValueMarker
    @NonNull
    public static final Long boxLong(long value) {
        // Each call allocates a distinct Long, so two results are never the same object, even for
        // equal values.
        return new Long(value);
    }
}
