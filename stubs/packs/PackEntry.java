/*
 * Stand-in for the Realtek DFU SDK's pack entry (com.realsil.sdk:rtk-dfu, not served), under the name
 * the tree's verifier imports it by: one image of a pack (layout in packs.ImagePack).
 */
package packs;

import android.content.Context;

import images.ConfigKeys;

public class PackEntry {
    public int index;
    public int bit;
    public int imageKind;
    public int imageId;
    /** 0 or 1: the device bank the image is built for. */
    public int bank;
    protected byte[] data;
    protected int offset;
    protected int length;

    protected void set(int index, int bit, int imageKind, int imageId, int bank, byte[] data, int offset, int length) {
        this.index = index;
        this.bit = bit;
        this.imageKind = imageKind;
        this.imageId = imageId;
        this.bank = bank;
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    public int getBit() {
        return bit;
    }

    /** The entry's image, or null when its bytes hold no whole image. */
    public ConfigKeys readImage(int icType, int workMode) {
        return read(new ConfigKeys());
    }

    /** The same for a pack read from the assets (its bytes are already in memory). */
    public ConfigKeys readAssetImage(int icType, int workMode, Context context) {
        return readImage(icType, workMode);
    }

    protected <T extends ConfigKeys> T read(T into) {
        T keys = ConfigKeys.read(data, offset, length, into);
        if (keys != null) {
            keys.imageKind = imageKind;
        }
        return keys;
    }

    @Override
    public String toString() {
        return String.format("PackEntry{index=%d, bit=%d, kind=%d, imageId=0x%04X, bank=%d, length=%d}",
                index, bit, imageKind, imageId, bank, length);
    }
}
