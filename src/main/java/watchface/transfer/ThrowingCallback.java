package watchface.transfer;

import app.compress.CompressCallback;

/**
 * Callers of invoke must be ready for an exception.
 */
public final class ThrowingCallback implements CompressCallback {
    // Always fails with a NullPointerException.
    @Override
    public final void invoke() {
        throw null;
    }
}
