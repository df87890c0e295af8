/*
 * A parser whose size is 24 plus one unsigned byte. writeBytes stores that byte in a static value
 * shared by every parser.
 */
package app.protocol.model;

import app.buffer.ChunkBuffer;
import eventbus.android.AndroidEventBusLogger;
import androidx.annotation.NonNull;
import java.util.List;

public final class SingleByteModel extends AndroidEventBusLogger {

    @NonNull
    public static final SingleByteParser parser = new SingleByteParser();
    public static int value;

    public static final class SingleByteParser extends ChunkBuffer<SingleByteModel> {
        @Override // app.buffer.ChunkBuffer
        public int getCapacity() {
            return 1;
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
            // Resetting first means a list not exactly 1 long leaves size() at 24.
            SingleByteModel.value = 0;
            if (list.size() == 1) {
                // The byte is masked to unsigned, so 0xFF gives 255 and size() returns 279.
                SingleByteModel.value += list.get(0).byteValue() & 255;
            }
        }
    }
}
