/*
 * A parser whose size is 10 plus the sum of two unsigned bytes. writeBytes keeps the sum in a
 * static value shared by every parser, and size() reads the latest sum.
 */
package app.protocol.model;

import app.buffer.ChunkBuffer;
import eventbus.android.AndroidEventBusLogger;
import androidx.annotation.NonNull;
import java.util.List;

public final class SumTwoModel extends AndroidEventBusLogger {

    @NonNull
    public static final SumTwoParser parser = new SumTwoParser();
    public static int value;

    public static final class SumTwoParser extends ChunkBuffer<SumTwoModel> {
        @Override // app.buffer.ChunkBuffer
        public int getCapacity() {
            return 2;
        }

        @Override // app.buffer.ChunkBuffer
        public int getLength() {
            return 10;
        }

        @Override // app.buffer.ChunkBuffer
        public int size() {
            return value + 10;
        }

        @Override // app.buffer.ChunkBuffer
        public void writeBytes(@NonNull List<Byte> list) {
            // Resetting first means a list not exactly 2 long leaves size() at 10.
            SumTwoModel.value = 0;
            if (list.size() == 2) {
                SumTwoModel.value += list.get(0).byteValue() & 255;
                // For example, 0xFF and 0x01 give 256, so size() returns 266.
                SumTwoModel.value = (list.get(1).byteValue() & 255) + SumTwoModel.value;
            }
        }
    }
}
