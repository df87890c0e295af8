/*
 * A parser whose size is 24 plus the sum of two unsigned bytes. writeBytes stores the sum in a
 * static value shared by every parser, and size() reads the latest sum.
 */
package app.protocol.model;

import app.buffer.ChunkBuffer;
import eventbus.android.AndroidEventBusLogger;
import androidx.annotation.NonNull;
import java.util.List;

public final class SumTwoAltModel extends AndroidEventBusLogger {

    @NonNull
    public static final SumTwoAltParser parser = new SumTwoAltParser();
    public static int value;

    public static final class SumTwoAltParser extends ChunkBuffer<SumTwoAltModel> {
        @Override // app.buffer.ChunkBuffer
        public int getCapacity() {
            return 2;
        }

        @Override // app.buffer.ChunkBuffer
        public int getLength() {
            return 24;
        }

        @Override // app.buffer.ChunkBuffer
        public int size() {
            return value + 24;
        }

        @Override // app.buffer.ChunkBuffer
        public void writeBytes(@NonNull List<Byte> list) {
            // Resetting first means a list not exactly 2 long leaves size() at 24.
            SumTwoAltModel.value = 0;
            if (list.size() == 2) {
                SumTwoAltModel.value += list.get(0).byteValue() & 255;
                // This adds the second byte: 0x10 and 0x20 give 48, so size() returns 72.
                SumTwoAltModel.value = (list.get(1).byteValue() & 255) + SumTwoAltModel.value;
            }
        }
    }
}
