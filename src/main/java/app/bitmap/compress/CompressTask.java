/*
 * Runs one compression on a worker thread: it fetches or creates the shared CompressEngine and
 * hands its CompressParam to the engine's NativeLib.
 */
package app.bitmap.compress;

import com.soldenor.api.CompressParam;
import com.soldenor.nativelib.NativeLib;

import app.compress.CompressCallback;
import app.compress.CompressEngine;

public final class CompressTask implements Runnable {
    public final CompressParam params;

    public CompressTask(CompressParam compressParam) {
        this.params = compressParam;
    }

    @Override
    public final void run() {
        if (CompressEngine.instance == null) {
            CompressEngine.instance = new CompressEngine();
        }
        CompressEngine compressEngine = CompressEngine.instance;
        NativeLib nativeLib = compressEngine.nativeLib;
        CompressParam compressParam = this.params;
        // With no NativeLib, onUnavailable is called if a callback is set; in neither case is
        // anything compressed.
        if (nativeLib == null) {
            CompressCallback compressCallback = compressEngine.callback;
            if (compressCallback != null) {
                compressCallback.onUnavailable();
                return;
            }
            return;
        }
        nativeLib.CompressInJNI(compressParam);
    }
}
