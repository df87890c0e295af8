/*
 * A parser whose size is 7 plus a value taken from a 3-byte big-endian field. The value is static,
 * so every parser and thread shares it, and size() reflects only the latest writeBytes call.
 */
package app.protocol.model;

import app.buffer.ChunkBuffer;
import eventbus.android.AndroidEventBusLogger;
import androidx.annotation.NonNull;
import java.util.List;

public final class AbsoluteTimeModel extends AndroidEventBusLogger {

    @NonNull
    public static final AbsoluteTimeParser parser = new AbsoluteTimeParser();
    public static int value;

    public static final class AbsoluteTimeParser extends ChunkBuffer<AbsoluteTimeModel> {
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
            // Resetting first means a list of any other length, or a zero field, leaves size() at
            // 7.
            AbsoluteTimeModel.value = 0;
            if (list.size() == 3) {
                int x_time = (list.get(0).byteValue() & 255) << 16;
                int x_time2 = list.get(1).byteValue();
                int i = x_time | ((x_time2 & 255) << 8);
                int x_time3 = list.get(2).byteValue() & 255;
                int divisor = i | x_time3;
                if (divisor != 0) {
                    // This uses integer division: bytes 00 00 0A give 3600/10*2 = 720, and any
                    // divisor above 3600 gives 0.
                    AbsoluteTimeModel.value = (3600 / divisor) * 2;
                }
            }
        }
    }
}
