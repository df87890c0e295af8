/*
 * Exposes one shared parser whose size() always returns 10. No field of the model or of the parser
 * affects that size.
 */
package app.protocol.model;

import app.buffer.ChunkList;
import eventbus.android.AndroidEventBusLogger;
import androidx.annotation.NonNull;

public final class FixedSizeTenModel extends AndroidEventBusLogger {

    @NonNull
    public static final FixedSizeTenParser parser = new FixedSizeTenParser();

    public static final class FixedSizeTenParser extends ChunkList<FixedSizeTenModel> {
        @Override // app.buffer.ChunkList
        public int size() {
            return 10;
        }
    }
}
