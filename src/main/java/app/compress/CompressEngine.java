package app.compress;

import com.soldenor.nativelib.NativeLib;

/**
 * The process-wide state of the native image compression: the native library once
 * BitmapCompressor has set it up, and the callback given to BitmapCompressor.setCallback.
 * Callers create the instance on first use.
 */
public final class CompressEngine {
    public static CompressEngine instance;

    public NativeLib nativeLib;
    public CompressCallback callback;
}
