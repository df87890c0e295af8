/*
 * Stand-in for the Realtek DFU SDK's pack entry, under the name loader.PackLoader imports it by (the
 * verifier calls it packs.PackEntry): getBank is 1 for bank 0 and 2 for bank 1, bankIndex is the
 * pack bit and type the image kind.
 */
package pack;

import android.content.Context;

import image.ConfigKeys;

public class PackEntry extends packs.PackEntry {
    public int bankIndex;
    public int type;

    @Override
    protected void set(int index, int bit, int imageKind, int imageId, int bank, byte[] data, int offset, int length) {
        super.set(index, bit, imageKind, imageId, bank, data, offset, length);
        bankIndex = bit;
        type = imageKind;
    }

    public int getBank() {
        return bank + 1;
    }

    public ConfigKeys createConfigKeys(int formatVersion, int flags, Context context) {
        return createConfigKeysFromFile(formatVersion, flags);
    }

    public ConfigKeys createConfigKeysFromFile(int formatVersion, int flags) {
        ConfigKeys keys = read(new ConfigKeys());
        if (keys != null) {
            keys.version = formatVersion;
        }
        return keys;
    }
}
