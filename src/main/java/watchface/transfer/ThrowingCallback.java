package watchface.transfer;

import app.compress.CompressCallback;

/**
 * Callers of onUnavailable must be ready for an exception.
 */
public final class ThrowingCallback implements CompressCallback {
    // Always fails with a NullPointerException.
    @Override
    public final void onUnavailable() {
        throw null;
    }
}
