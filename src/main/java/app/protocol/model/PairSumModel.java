/*
 * A parser whose size is 2 plus the value stored by writeBytes. That value is the two unsigned
 * bytes summed plus another 2, held statically for all parsers.
 */
package app.protocol.model;

import app.buffer.ChunkBuffer;
import eventbus.android.AndroidEventBusLogger;
import androidx.annotation.NonNull;
import java.util.List;

public final class PairSumModel extends AndroidEventBusLogger {

    @NonNull
    public static final PairSumParser parser = new PairSumParser();
    public static int value;

    public static final class PairSumParser extends ChunkBuffer<PairSumModel> {
        @Override // app.buffer.ChunkBuffer
        public int getCapacity() {
            return 2;
        }

        @Override // app.buffer.ChunkBuffer
        public int getLength() {
            return 2;
        }

        @Override // app.buffer.ChunkBuffer
        public int size() {
            return value + 2;
        }

        @Override // app.buffer.ChunkBuffer
        public void writeBytes(@NonNull List<Byte> list) {
            // Resetting first means a list not of length 2 leaves size() at 2, without the extra
            // 2.
            PairSumModel.value = 0;
            if (list.size() == 2) {
                PairSumModel.value += list.get(0).byteValue() & 255;
                PairSumModel.value += list.get(1).byteValue() & 255;
                // For example, bytes 01 02 give 1 + 2 + 2 = 5, so size() returns 7.
                PairSumModel.value += 2;
            }
        }
    }
}
