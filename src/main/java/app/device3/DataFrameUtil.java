/*
 * Helpers for reading device data frames: a plain record of frame header fields with a labelled
 * text dump, a holder for a raw byte array, a logging hook that passes bytes to
 * BloodGlucoseCodec.formatBytes, and a reader that takes one length-prefixed field out of a
 * buffer.
 */
package app.device3;

import java.nio.ByteBuffer;

import packet2.BloodGlucoseCodec;

public final class DataFrameUtil {
    public static final class DataFrameHead {
        public int currentBlock;

        public int totalBlocks;

        public int currentPack;

        public int totalPacks;

        public int readDate;

        public int readType;

        public int dataType;

        public int validBytes;

        public int checkParam;

        public int singlePackLength;

        @Override
        public final String toString() {
            return "DFHead{当前块=" + this.currentBlock + ", 总块=" + this.totalBlocks + ", 当前包=" + this.currentPack + ", 总包=" + this.totalPacks + ", 读取日期=" + this.readDate + ", 读取类型=" + this.readType + ", 数据类型=" + this.dataType + ", 有效字节=" + this.validBytes + ", 检验参数=" + this.checkParam + ", 单包长度=" + this.singlePackLength + '}';
        }
    }

    public static final class RawDataHolder {
        public byte[] data;
    }

    public static void logBytes(int l, String hex, byte[] raw) {
        if (raw == null) return;
        int len = raw.length;
        BloodGlucoseCodec.formatBytes(raw);
    }

    /**
     * Reads an unsigned length byte (0–255) at the buffer's position, then copies that many bytes
     * from raw starting just after it and moves the buffer past them. Positions come from the
     * buffer but index raw, so both must hold the same bytes.
     */
    public static byte[] readLengthPrefixedBytes(ByteBuffer buffer, byte[] raw) {
        int len = buffer.get() & 255;
        int offset = buffer.position();
        int end = offset + len;
        // Returns null when the field would reach the array's last byte or beyond, leaving the
        // buffer just past the length byte. For example, raw.length 10, offset 3 and len 6 give
        // end 9 >= 9, so the result is null.
        if (end >= raw.length - 1) return null;
        buffer.position(end);
        byte[] data = new byte[len];
        System.arraycopy(raw, offset, data, 0, len);
        return data;
    }
}
