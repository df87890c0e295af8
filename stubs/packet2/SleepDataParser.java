package packet2;

import java.nio.ByteBuffer;

/**
 * Stand-in for the VeePoo SDK's parser of one tagged block of a merged reply (not in the tree; the
 * ECG id command reads the watch's id lists with it): after the tag, the block's length in bytes
 * (two bytes, in the buffer's order), then 16-bit values. This block layout is this build's own,
 * as the tree does not give it; a length past the data ends the block with the data.
 */
public final class SleepDataParser {
    public static final class Block {
        public int[] values;
    }

    public static Block parseBlock(ByteBuffer buffer, byte[] data) {
        int length = buffer.getShort() & 0xFFFF;
        int count = Math.min(length, buffer.remaining()) / 2;
        Block block = new Block();
        block.values = new int[count];
        for (int i = 0; i < count; i++) {
            block.values[i] = buffer.getShort() & 0xFFFF;
        }
        return block;
    }
}
