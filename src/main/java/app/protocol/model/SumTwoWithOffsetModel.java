/*
 * A parser whose size is 31 plus the sum of two unsigned bytes. The sum is stored by writeBytes in
 * a static value that every parser shares, and size() returns the latest one.
 */
package app.protocol.model;

import app.buffer.ChunkBuffer;
import eventbus.android.AndroidEventBusLogger;
import androidx.annotation.NonNull;
import java.util.List;

public final class SumTwoWithOffsetModel extends AndroidEventBusLogger {

    @NonNull
    public static final SumTwoWithOffsetParser parser = new SumTwoWithOffsetParser();
    public static int value;

    public static final class SumTwoWithOffsetParser extends ChunkBuffer<SumTwoWithOffsetModel> {
        @Override // app.buffer.ChunkBuffer
        public int getCapacity() {
            return 2;
        }

        @Override // app.buffer.ChunkBuffer
        public int getLength() {
            return 31;
        }

        @Override // app.buffer.ChunkBuffer
        public int size() {
            return value + 31;
        }

        @Override // app.buffer.ChunkBuffer
        public void writeBytes(@NonNull List<Byte> list) {
            // Resetting first means a list not exactly 2 long leaves size() at 31.
            SumTwoWithOffsetModel.value = 0;
            if (list.size() == 2) {
                SumTwoWithOffsetModel.value += list.get(0).byteValue() & 255;
                // The largest sum is 510, from 0xFF twice, which makes size() 541.
                SumTwoWithOffsetModel.value = (list.get(1).byteValue() & 255) + SumTwoWithOffsetModel.value;
            }
        }
    }
}
