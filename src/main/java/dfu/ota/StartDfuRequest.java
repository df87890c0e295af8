/*
 * Builds a 16-byte command payload for opcode 1538: the first 12 bytes of imageHeader, then mode
 * at index 12, with the remaining bytes zero. toString prints both fields in hex.
 */
package dfu.ota;

import java.util.Locale;

import dfu.pack.DfuCommand;
import text.HexFormatter;

public final class StartDfuRequest extends DfuCommand {
    public byte mode;
    public byte[] imageHeader;

    @Override
    public final short getOpCode() {
        return 1538;
    }

    @Override
    public final byte[] buildPayload() {
        byte[] p = new byte[16];
        byte[] h = this.imageHeader;
        // A null header or one shorter than 12 bytes leaves the first 12 payload bytes zero.
        if (h != null && h.length >= 12) {
            System.arraycopy(h, 0, p, 0, 12);
        }
        p[12] = this.mode;
        return p;
    }

    @Override
    public final String toString() {
        String s = String.format("StartDfuReq(0x%04X) {", Short.valueOf((short) 1538)) + String.format(Locale.US, "\n\tmode=0x%02X, imageHeader=%s",
                mode, HexFormatter.toHex(imageHeader));
        return s + "\n}";
    }
}
