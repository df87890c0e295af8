/*
 * A parser whose size is 4 plus a weighted score of a 4-byte field, kept in a static value that
 * every parser shares. writeBytes resets the score, weights the nibbles of byte 0 and all of byte
 * 1, then adds fixed amounts for flag bits in bytes 2 and 3. size() reads the result.
 */
package app.protocol.model;

import app.buffer.ChunkBuffer;
import eventbus.android.AndroidEventBusLogger;
import androidx.annotation.NonNull;
import java.util.List;

public final class BitFlagSumModel extends AndroidEventBusLogger {

    @NonNull
    public static final BitFlagSumParser parser = new BitFlagSumParser();
    public static int value;

    public static final class BitFlagSumParser extends ChunkBuffer<BitFlagSumModel> {
        @Override // app.buffer.ChunkBuffer
        public int getCapacity() {
            return 4;
        }

        @Override // app.buffer.ChunkBuffer
        public int getLength() {
            return 4;
        }

        @Override // app.buffer.ChunkBuffer
        public int size() {
            return value + 4;
        }

        @Override // app.buffer.ChunkBuffer
        public void writeBytes(@NonNull List<Byte> list) {
            // Resetting first means lists of other lengths leave size() at 4.
            BitFlagSumModel.value = 0;
            if (list.size() == 4) {
                // value is still 0 here, so the result is 7 times the low nibble plus 9 times the
                // high nibble plus 5 times byte 1. For example, 0x21 and 0x03 give 7 + 18 + 15 =
                // 40.
                BitFlagSumModel.value = ((value + (((byte) (list.get(0).byteValue() & 15)) * 7)) + (((list.get(0).byteValue() & 0xF0) >>> 4) * 9)) + ((list.get(1).byteValue() & 0xFF) * 5);
                // Bits 0 to 7 of byte 2 add 4, 2, 1, 9, 5, 9, 5 and 4, so all set adds 39.
                if (((byte) (list.get(2).byteValue() & 1)) == 1) {
                    value += 4;
                }
                if (((byte) (list.get(2).byteValue() & 2)) >> 1 == 1) {
                    value += 2;
                }
                if (((byte) (list.get(2).byteValue() & 4)) >> 2 == 1) {
                    value++;
                }
                if (((byte) (list.get(2).byteValue() & 8)) >> 3 == 1) {
                    value += 9;
                }
                if (((byte) (list.get(2).byteValue() & 16)) >> 4 == 1) {
                    value += 5;
                }
                if (((byte) (list.get(2).byteValue() & 32)) >> 5 == 1) {
                    value += 9;
                }
                if (((byte) (list.get(2).byteValue() & 64)) >> 6 == 1) {
                    value += 5;
                }
                if ((list.get(2).byteValue() & 0x80) >> 7 == 1) {
                    value += 4;
                }
                // Only bits 0 to 2 of byte 3 count, adding 10, 10 and 9.
                if (((byte) (list.get(3).byteValue() & 1)) == 1) {
                    value += 10;
                }
                if (((byte) (list.get(3).byteValue() & 2)) >> 1 == 1) {
                    value += 10;
                }
                if (((byte) (list.get(3).byteValue() & 4)) >> 2 == 1) {
                    value += 9;
                }
            }
        }
    }
}
