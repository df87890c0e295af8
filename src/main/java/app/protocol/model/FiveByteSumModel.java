/*
 * A parser whose size is 9 plus the sum of five unsigned bytes. The sum is held in a static value
 * shared by every parser, and size() reads the sum left by the latest writeBytes call.
 */
package app.protocol.model;

import app.buffer.ChunkBuffer;
import eventbus.android.AndroidEventBusLogger;
import androidx.annotation.NonNull;
import java.util.List;

public final class FiveByteSumModel extends AndroidEventBusLogger {

    @NonNull
    public static final FiveByteSumParser parser = new FiveByteSumParser();
    public static int value;

    public static final class FiveByteSumParser extends ChunkBuffer<FiveByteSumModel> {
        @Override // app.buffer.ChunkBuffer
        public int getCapacity() {
            return 5;
        }

        @Override // app.buffer.ChunkBuffer
        public int getLength() {
            return 9;
        }

        @Override // app.buffer.ChunkBuffer
        public int size() {
            return value + 9;
        }

        @Override // app.buffer.ChunkBuffer
        public void writeBytes(@NonNull List<Byte> list) {
            // Resetting first means a list that is not exactly 5 long leaves size() at 9.
            FiveByteSumModel.value = 0;
            if (list.size() == 5) {
                // Masking with 255 reads each byte as unsigned, so 0xFF adds 255, not -1. The sum
                // therefore ranges from 0 to 1275.
                FiveByteSumModel.value += list.get(0).byteValue() & 255;
                FiveByteSumModel.value += list.get(1).byteValue() & 255;
                FiveByteSumModel.value += list.get(2).byteValue() & 255;
                FiveByteSumModel.value += list.get(3).byteValue() & 255;
                FiveByteSumModel.value += list.get(4).byteValue() & 255;
            }
        }
    }
}
