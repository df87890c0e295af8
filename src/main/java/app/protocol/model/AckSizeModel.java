/*
 * Exposes one shared parser whose size() always returns 10. The model class declares no fields of
 * its own.
 */
package app.protocol.model;

import app.buffer.ChunkList;
import eventbus.android.AndroidEventBusLogger;
import androidx.annotation.NonNull;

public final class AckSizeModel extends AndroidEventBusLogger {

    @NonNull
    public static final AckSizeParser parser = new AckSizeParser();

    public static final class AckSizeParser extends ChunkList<AckSizeModel> {
        @Override // app.buffer.ChunkList
        public int size() {
            return 10;
        }
    }
}
