/*
 * A parser whose size is 7 plus 3600 divided by a 3-byte big-endian field, then doubled. The
 * result is kept in a static value shared by all parsers, and size() reads what the latest
 * writeBytes call left.
 */
package app.protocol.model;

import app.buffer.ChunkBuffer;
import eventbus.android.AndroidEventBusLogger;
import androidx.annotation.NonNull;
import java.util.List;

public final class TimeOffsetModel extends AndroidEventBusLogger {

    @NonNull
    public static final TimeOffsetParser parser = new TimeOffsetParser();
    public static int value;

    public static final class TimeOffsetParser extends ChunkBuffer<TimeOffsetModel> {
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
            TimeOffsetModel.value = 0;
            if (list.size() == 3) {
                int first = (list.get(0).byteValue() & 255) << 16;
                int second = (list.get(1).byteValue() & 255) << 8;
                int third = list.get(2).byteValue() & 255;
                int divisor = first | second | third;
                if (divisor != 0) {
                    // The division happens before doubling: bytes 00 01 2C give a divisor of 300,
                    // so 3600/300*2 = 24 and size() returns 31.
                    TimeOffsetModel.value = (3600 / divisor) * 2;
                }
            }
        }
    }
}
