/*
 * Decodes a device packet into a DialPushInfo, builds a fixed 4-byte request, and packs or unpacks
 * 4-byte timestamps. parse walks keyData with one running offset, taking each field's width from
 * feature flags in FcDeviceInfo, then reads an optional DialSpace list. encodeDate writes the bit
 * layout that decodeDateTime reads, while decodeDate reads another layout that ends in minutes of
 * the day. Both decoders write into a calendar the caller supplies.
 */
package dial.codec;

import app.concurrent.ByteUtils;
import app.dial.DialComponent;
import app.dial.DialPushInfo;
import app.dial.DialSpace;

import androidx.annotation.RestrictTo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritezo.melritec.sdk.exception.FcFormatException;
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo;
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

import x8.AllaLioPacket;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class DialCodec {

    @NonNull
    public static DialPushInfo parse(@NonNull AllaLioPacket cmd, @Nullable FcShape shape, @NonNull FcDeviceInfo info) {
        byte[] data = cmd.keyData;
        // Both header layouts take 11 bytes: 2 for uiNumber, 2 for transId, 3+1 or 2+2 for version
        // and section, 1 for LCD width and 2 for the tool version, so shorter data throws.
        if (data == null || data.length < 11) {
            throw new FcFormatException(cmd);
        }
        boolean useExInfo = info.isSupportFeature(286);
        boolean useNumBitmap = info.isSupportFeature(284);
        boolean useToolDirect = info.isSupportFeature(285);
        FcDeviceInfo.IcType ic;
        // Feature 15 is checked first, so a device reporting both counts as IC_6621; only that
        // type widens the fields below.
        if (info.isSupportFeature(15)) ic = FcDeviceInfo.IcType.IC_6621;
        else if (info.isSupportFeature(8)) ic = FcDeviceInfo.IcType.IC_8762C;
        else ic = FcDeviceInfo.IcType.IC_UNKNOWN;

        int offset = 0;
        int uiNumber = ByteUtils.readUnsignedInt(data, offset, 2, true);
        offset += 2;
        int transId = ByteUtils.readUnsignedInt(data, offset, 2, true);
        offset += 2;
        int pushBinVersion = 0;
        int pushBinSectionNum = 0;
        int currBinSectionNum = 0;
        // Bytes 0x02, 0x01, 0x03 give version 0x030201; this layout then has a 1-byte section
        // field, where the other has a 2-byte one.
        if (useExInfo || ic == FcDeviceInfo.IcType.IC_6621) {
            // 3 bytes: middle, low, high
            pushBinVersion |= ((int) data[offset] & 0xFF) << 8;
            offset++;
            pushBinVersion |= (int) data[offset] & 0xFF;
            offset++;
            pushBinVersion |= ((int) data[offset] & 0xFF) << 16;
            offset++;
            // With the bitmap feature this byte indexes the entry list and pushBinSectionNum is
            // filled in later; otherwise it is the section number and currBinSectionNum stays 0.
            if (useNumBitmap) {
                currBinSectionNum = (int) data[offset] & 0xFF;
                offset++;
            } else {
                pushBinSectionNum = (int) data[offset] & 0xFF;
                offset++;
            }
        } else {
            pushBinVersion = ByteUtils.readUnsignedInt(data, offset, 2, true);
            offset += 2;
            if (useNumBitmap) {
                currBinSectionNum = ByteUtils.readUnsignedInt(data, offset, 2, true);
                offset += 2;
            } else {
                pushBinSectionNum = ByteUtils.readUnsignedInt(data, offset, 2, true);
                offset += 2;
            }
        }
        int lcdWidth = (int) data[offset] & 0xFF;
        offset++;
        // Bytes 2 and 5 give "2.5".
        String toolVersion = ((int) data[offset] & 0xFF) + "." + ((int) data[offset + 1] & 0xFF);
        offset += 2;

        ArrayList<DialSpace> spaces = null;
        // The list is read only with the bitmap feature and leftover bytes, otherwise spaces stays
        // null; num comes from the packet, not from the bytes actually left.
        if (useNumBitmap && (data.length > offset)) {
            int num = (int) data[offset] & 0xFF;
            offset++;
            spaces = new ArrayList<>(num);
            int subNum = 0;
            for (int i = 0; i < num; i++) {
                try {
                    byte type = data[offset++];
                    int dialNum;
                    int binVersion;
                    if (useExInfo || ic == FcDeviceInfo.IcType.IC_6621) {
                        dialNum = ((int) data[offset++] & 0xFF) << 8;
                        dialNum |= (int) data[offset] & 0xFF;
                        offset++;
                        dialNum |= ((int) data[offset] & 0xFF) << 16;
                        offset++;
                        binVersion = (int) data[offset] & 0xFF;
                        offset++;
                    } else {
                        dialNum = ByteUtils.readUnsignedInt(data, offset, 2, true);
                        offset += 2;
                        binVersion = ByteUtils.readUnsignedInt(data, offset, 2, true);
                        offset += 2;
                    }
                    // The entry at index currBinSectionNum supplies pushBinSectionNum; if the list
                    // has no such index it stays 0.
                    if (currBinSectionNum == i) {
                        pushBinSectionNum = binVersion;
                    }
                    byte iconUnicode = 0;
                    // Only non-zero types get an icon code, in order of appearance: the first gets
                    // 0xA1, the second to eighth 0xA5 to 0xAB, and later ones 0.
                    if (type != 0) {
                        if (++subNum == 1) {
                            iconUnicode = (byte) (0xA1);
                        } else if (subNum >= 2 && subNum <= 8) {
                            iconUnicode = (byte) (0xA4 + subNum - 1);
                        }
                    }
                    // Each unit counts 32, so a byte of 3 gives 96.
                    int screenDuration = ((int) data[offset] & 0xFF) * 32;
                    offset++;
                    ArrayList<DialComponent> components = null;
                    if (useToolDirect) {
                        int count = (int) data[offset] & 0xFF;
                        offset++;
                        if (count > 0) {
                            components = new ArrayList<>(count);
                            // Each component takes 7 bytes; the shifts split the 40 packed bits
                            // from the top into bits 39-30, 29-20, 19-10 and 9-0.
                            for (int j = 0; j < count; j++) {
                                // id, suit, then 5 bytes holding four 10-bit values
                                long bytesTmp = ByteUtils.readLong(offset + 2, 5, data);
                                int id = (int) data[offset] & 0xFF;
                                int suit = (int) data[offset + 1] & 0x7F;
                                components.add(new DialComponent(id, suit, (int) (bytesTmp >> 30) & 0x3FF,
                                        (int) (bytesTmp >> 20) & 0x3FF,
                                        (int) (bytesTmp >> 10) & 0x3FF,
                                        (int) bytesTmp & 0x3FF)
                                );
                                offset += 7;
                            }
                        }
                    }
                    spaces.add(new DialSpace(type, dialNum, binVersion, components, iconUnicode, screenDuration));
                } catch (Exception e) {
                    // A read past the end or any other failure stops the list; earlier entries are
                    // kept and the failing one is dropped, since add is its last step.
                    e.printStackTrace();
                    break;
                }
            }
        }

        // Only a null shape is derived from the LCD width.
        if (shape == null) {
            shape = FcShape.createByLcd(lcdWidth);
        }

        return new DialPushInfo(uiNumber, transId, lcdWidth, shape, toolVersion, spaces, pushBinVersion, pushBinSectionNum, currBinSectionNum);
    }

    /**
     * Without offsetFormat the first two payload bytes stay 0, with it they are 0 and functionId's
     * low byte. Function 0x10 ends in 1, 1 and ignores subFunctionId; any other ends in 5 and
     * subFunctionId.
     */
    public static AllaLioPacket buildCommand(int functionId, int subFunctionId, boolean offsetFormat) {
        byte[] data = new byte[4];
        int offset = 0;
        if (offsetFormat) {
            data[offset++] = (byte) 0;
            data[offset++] = (byte) (functionId & 0xFF);
        }
        if (functionId == 0x10) {
            data[2] = (byte) 1;
            data[3] = (byte) 1;
        } else {
            data[2] = (byte) 5;
            data[3] = (byte) subFunctionId;
        }
        return new AllaLioPacket((byte) 5, (byte) 35, data);
    }

    /**
     * Uses the default time zone and packs year minus 2000 (6 bits, so 2000 to 2063), month 1-12
     * (4), day (5), hour (5), minute (6) and second (6).
     */
    public static byte[] encodeDate(long millis) {
        byte[] bytes = new byte[4];
        int offset = 0;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        int year = calendar.get(Calendar.YEAR) - 2000;
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        // Fields 24, 3, 15, 10, 30, 45 give 0x60, 0xDE, 0xA7, 0xAD; the byte cast drops bits
        // shifted above bit 7, which were already written to the previous byte.
        bytes[offset++] = (byte) (year << 2 | month >> 2);
        bytes[offset++] = (byte) (month << 6 | day << 1 | hour >> 4);
        bytes[offset++] = (byte) (hour << 4 | minute >> 2);
        bytes[offset] = (byte) (minute << 6 | second);

        return bytes;
    }

    /**
     * Byte 0 holds the year offset in bits 6-1 and the month's top bit in bit 0, byte 1 the
     * month's low 3 bits and the day, bytes 2-3 minutes since midnight; seconds and milliseconds
     * become 0.
     */
    public static long decodeDate(byte[] data, int offset, @NonNull GregorianCalendar calendar) {
        byte byte0 = data[offset++];
        byte byte1 = data[offset++];
        int byte23 = ((int) data[offset++] & 0xFF) << 8;
        byte23 |= (int) data[offset] & 0XFF;

        int year = ((byte0 & 0b01111110) >> 1) + 2000;
        int month = ((byte0 & 0b00000001) << 3 | ((byte1 >> 5) & 0b00000111)) - 1;
        int day = byte1 & 0b00011111;
        // A value of 630 gives 10:30.
        int hour = byte23 / 60;
        int minute = byte23 % 60;

        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Reads the layout encodeDate writes, turning the month 0-based for Calendar.
     */
    public static long decodeDateTime(byte[] data, int offset, @NonNull GregorianCalendar calendar) {
        byte byte0 = data[offset++];
        byte byte1 = data[offset++];
        byte byte2 = data[offset++];
        byte byte3 = data[offset];

        // The masks cancel byte sign extension; 0x60, 0xDE, 0xA7, 0xAD give 2024, month index 2,
        // day 15 and 10:30:45.
        int year = ((byte0 & 0b11111100) >> 2) + 2000;
        int month = ((byte0 & 0b00000011) << 2 | ((byte1 & 0b11000000) >> 6)) - 1;
        int day = (byte1 & 0b00111110) >> 1;
        int hour = ((byte1 & 0b00000001) << 4) | ((byte2 & 0b11110000) >> 4);
        int minute = ((byte2 & 0b00001111) << 2) | ((byte3 & 0b11000000) >> 6);
        int second = byte3 & 0b00111111;
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
