/*
 * A parser whose size is 12 plus a weight built from the set bits of the first byte of a 2-byte
 * field. writeBytes stores the weight in a static value shared by every parser instance and
 * thread. size() adds 12 to whatever the latest call left, so it must run after writeBytes for the
 * current chunk. The weight is at most 23, for 0xFF, which gives a size of 35.
 */
package app.protocol.model;

import app.buffer.ChunkBuffer;
import eventbus.android.AndroidEventBusLogger;
import androidx.annotation.NonNull;
import java.util.List;

public final class BitWeightModel extends AndroidEventBusLogger {

    @NonNull
    public static final BitWeightParser parser = new BitWeightParser();
    public static int value;

    public static final class BitWeightParser extends ChunkBuffer<BitWeightModel> {
        @Override // app.buffer.ChunkBuffer
        public int getCapacity() {
            return 2;
        }

        @Override // app.buffer.ChunkBuffer
        public int getLength() {
            return 12;
        }

        @Override // app.buffer.ChunkBuffer
        public int size() {
            return value + 12;
        }

        @Override // app.buffer.ChunkBuffer
        public void writeBytes(@NonNull List<Byte> list) {
            // Resetting first means any list not exactly 2 long leaves value at 0, so size()
            // returns 12.
            BitWeightModel.value = 0;
            if (list.size() == 2) {
                // Only byte 0 is examined here. Bits 0 and 2 to 7 add 3 each and bit 1 adds 2;
                // 0x07 gives 3 + 2 + 3 = 8, so size() returns 20.
                if (((byte) (list.get(0).byteValue() & 1)) == 1) {
                    BitWeightModel.value += 3;
                }
                if (((byte) (list.get(0).byteValue() & 2)) >> 1 == 1) {
                    BitWeightModel.value += 2;
                }
                if (((byte) (list.get(0).byteValue() & 4)) >> 2 == 1) {
                    BitWeightModel.value += 3;
                }
                if (((byte) (list.get(0).byteValue() & 8)) >> 3 == 1) {
                    BitWeightModel.value += 3;
                }
                if (((byte) (list.get(0).byteValue() & 16)) >> 4 == 1) {
                    BitWeightModel.value += 3;
                }
                if (((byte) (list.get(0).byteValue() & 32)) >> 5 == 1) {
                    BitWeightModel.value += 3;
                }
                if (((byte) (list.get(0).byteValue() & 64)) >> 6 == 1) {
                    BitWeightModel.value += 3;
                }
                // Bit 7 is tested without a byte cast. Masking the sign-extended int with 0x80
                // gives 128, which shifts to 1. Casting 128 to byte would give -128, which shifts
                // to -1, so the test would never pass.
                if ((list.get(0).byteValue() & 0x80) >> 7 == 1) {
                    BitWeightModel.value += 3;
                }
            }
        }
    }
}
