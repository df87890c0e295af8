/*
 * Stand-in for the Realtek DFU SDK's image header record (com.realsil.sdk:rtk-dfu, not served), under
 * the name the tree's verifier imports it by. The SDK's header layout is not in the tree, so this
 * layout is the stand-in's own (little-endian, 12 bytes, then the image body):
 *   u16 chip type, u16 image id, u32 image version, u32 body size.
 * The callers compare the image version under the name "address" (VersionCompare.compareVersion
 * takes it as the image's version), so the header's version word is kept there; "version" is the
 * format version the loader passes in.
 */
package images;

import java.util.Arrays;

public class ConfigKeys {
    public static final int HEADER_SIZE = 12;

    public int icType;
    public int imageId;
    public int imageKind;
    public int version;
    public int address;
    public int size;
    public int group;
    public int activeCompare;
    public int inactiveCompare;
    public byte[] body;

    public int getType() {
        return icType;
    }

    public int getVersion() {
        return version;
    }

    /** Reads the image at offset; null when the bytes hold no whole image. */
    public static <T extends ConfigKeys> T read(byte[] data, int offset, int length, T into) {
        if (data == null || offset < 0 || length < HEADER_SIZE || offset + length > data.length) {
            return null;
        }
        int size = u32(data, offset + 8);
        if (size != length - HEADER_SIZE) {
            return null;
        }
        into.icType = u16(data, offset);
        into.imageId = u16(data, offset + 2);
        into.address = u32(data, offset + 4);
        into.size = size;
        into.body = Arrays.copyOfRange(data, offset + HEADER_SIZE, offset + length);
        return into;
    }

    static int u16(byte[] b, int i) {
        return (b[i] & 0xFF) | (b[i + 1] & 0xFF) << 8;
    }

    static int u32(byte[] b, int i) {
        return u16(b, i) | u16(b, i + 2) << 16;
    }

    @Override
    public String toString() {
        return String.format("ConfigKeys{icType=%d, imageId=0x%04X, kind=%d, version=0x%08X, size=%d}",
                icType, imageId, imageKind, address, size);
    }
}
