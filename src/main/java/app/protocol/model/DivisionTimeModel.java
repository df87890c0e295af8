/*
 * A parser whose size is 7 plus 3600 divided by a 3-byte big-endian field. The result is kept in a
 * static value that all parsers share, and size() returns whatever the latest writeBytes call
 * left.
 */
package app.protocol.model;

import app.buffer.ChunkBuffer;
import eventbus.android.AndroidEventBusLogger;
import androidx.annotation.NonNull;
import java.util.List;

public final class DivisionTimeModel extends AndroidEventBusLogger {

    @NonNull
    public static final DivisionTimeParser parser = new DivisionTimeParser();
    public static int value;

    public static final class DivisionTimeParser extends ChunkBuffer<DivisionTimeModel> {
        @Override // app.buffer.ChunkBuffer
        public int getCapacity() {
            return 3;
        }

        @Override // app.buffer.ChunkBuffer
        public int getLength() {
            return 7;
        }

        @Override // app.buffer.ChunkBuffer
        public int size() {
            return value + 7;
        }

        @Override // app.buffer.ChunkBuffer
        public void writeBytes(@NonNull List<Byte> list) {
            // Resetting first means a wrong-length list or a zero field leaves size() at 7.
            DivisionTimeModel.value = 0;
            if (list.size() == 3) {
                int i = (list.get(0).byteValue() & 255) << 16;
                int i2 = list.get(1).byteValue();
                int divisor = i | ((i2 & 255) << 8) | (list.get(2).byteValue() & 255);
                if (divisor != 0) {
                    // This uses integer division: bytes 00 00 0F give 240, and any field above
                    // 3600 gives 0.
                    DivisionTimeModel.value = 3600 / divisor;
                }
            }
        }
    }
}
