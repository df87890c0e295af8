/*
 * A monotonic time source whose reference point is System.nanoTime(), read once when the class is
 * initialized.
 */
package app.time2;

import app.common.values.ApiMarker;

import androidx.annotation.NonNull;

@ApiMarker
public final class MonotonicTimeSource implements TimeSource.Monotonic {
    public static final int $stable;
    public static final long START_NANOS;

    static {
        $stable = 0;
        START_NANOS = System.nanoTime();
    }

    @Override
    @NonNull
    public final String toString() {
        // Describes the underlying clock rather than any per-instance state.
        return "TimeSource(System.nanoTime())";
    }
}
