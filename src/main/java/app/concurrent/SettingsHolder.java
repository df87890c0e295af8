/*
 * Holds process-wide mutable static values and provides helpers that read and write single bits in
 * a byte array and rebuild a UserDateInfo from text. The bit helpers count bytes backwards from
 * offset: bits 0 to 7 sit in dataSet[offset], bits 8 to 15 in dataSet[offset - 1], and so on, each
 * using position % 8 within its byte.
 */
package app.concurrent;

import com.caltenex.ble.conn.bean.CRPGalleryInfo;
import com.veepoo.protocol.model.datas.UserDateInfo;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.net.URLDecoder;

public final class SettingsHolder {
    public static SettingsHolder instance;
    public static int chunkSize = 4, index = 0, maxProgress = 100, invalidValue = -1;
    public static CRPGalleryInfo galleryInfo;
    /** The sign-in SDK's server mode (VelbeLorParam.getServerMode), set at its start-up. */
    public static int serverMode;



    public static UserDateInfo deserializeUserInfo(String serializedData) {
        UserDateInfo bean = null;
        try {
            // The text is URL-decoded, and its characters are then mapped one-to-one back to bytes
            // through ISO-8859-1, which covers code points 0 to 255, before being read as one
            // Java-serialized object.
            var decodedData = URLDecoder.decode(serializedData, "UTF-8");

            var bais = new ByteArrayInputStream(decodedData.getBytes("ISO-8859-1"));
            var ois = new ObjectInputStream(bais);
            bean = (UserDateInfo) ois.readObject();
            ois.close();
            bais.close();
        } catch (Exception e) {
            // failures are ignored; whatever was read so far is returned
        }
        // The result stays null unless readObject and the cast both succeed; an exception thrown
        // while closing after that still returns the object.
        return bean;
    }

    public static boolean getBit(int offset, int position, byte[] dataSet) {
        // Example: offset 3 and position 10 read dataSet[3 - 1] = dataSet[2] and test bit 10 % 8 =
        // 2, mask 0x04.
        final int index = offset - position / 8;

        var mask = 0xFF & dataSet[index];
        mask &= 1 << (position % 8);
        return mask > 0;
    }

    public static int mergeBits(int origin, int mask, int overrideMask) {
        // Bits set in overrideMask come from mask and all other bits from origin: origin 0b1010,
        // mask 0b0101 and overrideMask 0b0011 give 0b1000 | 0b0001 = 0b1001.
        return (origin & ~overrideMask) | (mask & overrideMask);
    }

    public static void setBit(byte[] dataSet, int offset, int position, boolean value) {

        final int index = offset - position / 8;
        var currentUmsigned = dataSet[index] & 0xFF;
        var overrideMask = 1 << (position % 8);
        if (value) {
            // Setting passes the bit as both mask and overrideMask, while clearing passes mask 0,
            // so only that one bit of the byte changes.
            dataSet[index] = (byte) mergeBits(currentUmsigned, overrideMask, overrideMask);
        } else {
            dataSet[index] = (byte) mergeBits(currentUmsigned, 0, overrideMask);
        }
    }
}
