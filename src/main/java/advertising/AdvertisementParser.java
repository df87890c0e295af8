/*
 * Parses Bluetooth LE advertising data, a run of length-type-value fields, into a DeviceEntry with
 * the last local-name field seen and every 16-bit and 128-bit service UUID listed. It also acts as
 * a Gson object constructor that returns a new empty ConcurrentSkipListMap on each call.
 */
package advertising;

import com.google.gson.internal.ObjectConstructor;

import app.bluetooth8.DeviceEntry;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentSkipListMap;

public final class AdvertisementParser implements ObjectConstructor<Object> {

    @Override
    public Object construct() {
        return new ConcurrentSkipListMap();
    }


    public static DeviceEntry parseAdvData(byte[] advData) {
        String name = null;
        ArrayList uuids = new ArrayList();
        // A null array gives an entry with a null name and an empty UUID list.
        if (advData == null) {
            return new DeviceEntry(name, uuids);
        } else {
            ByteBuffer buffer = ByteBuffer.wrap(advData).order(ByteOrder.LITTLE_ENDIAN);

            // Parsing goes on only while at least three bytes remain.
            while (buffer.remaining() > 2) {
                // the length counts the type byte as well
                int length = buffer.get() & 0xFF;
                // A zero length, or a length longer than the bytes left, ends parsing and keeps
                // what was collected so far.
                if (length == 0 || length > buffer.remaining()) {
                    break;
                }

                int type = buffer.get();
                int len;
                byte[] buf;
                UUID uuid;
                long leastBits;
                if (type != 2 && type != 3) {
                    if (type != 6 && type != 7) {
                        // Other types are skipped by moving length - 1 bytes ahead, because the
                        // type byte has already been read.
                        if (type != 9) {
                            ((Buffer) buffer).position(buffer.position() + length - 1);
                        } else {
                            len = length - 1;
                            buf = new byte[len];
                            buffer.get(buf);

                            try {
                                // The name is length - 1 bytes decoded as UTF-8, and a later name
                                // field replaces an earlier one.
                                name = new String(buf, "utf-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Each 128-bit UUID is stored low half first, so the first long read
                        // becomes the least significant bits.
                        for (; length >= 16 && buffer.remaining() >= 16;) {
                            leastBits = buffer.getLong();
                            long mostBits = buffer.getLong();
                            uuid = new UUID(mostBits, leastBits);
                            uuids.add(uuid);
                            length -= 16;
                        }
                    }
                } else {
                    for (; length >= 2 && buffer.remaining() >= 2;) {
                        Object[] formatArgs = new Object[1];
                        short shortUuid = buffer.getShort();
                        formatArgs[0] = shortUuid;
                        // 16-bit UUIDs are widened into the Bluetooth base UUID. For example,
                        // bytes 0x0F 0x18 read as 0x180F and give
                        // 0000180f-0000-1000-8000-00805f9b34fb, and %x prints a negative short as
                        // its unsigned 16-bit value.
                        String uuidText = String.format("%08x-0000-1000-8000-00805f9b34fb", formatArgs);
                        uuid = UUID.fromString(uuidText);
                        uuids.add(uuid);
                        length -= 2;
                    }
                }
            }
            return new DeviceEntry(name, uuids);        }
    }
}
