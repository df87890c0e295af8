package app.device3;

import java.util.Comparator;

/**
 * Orders the packets of a multi-packet contact reply (ContactManager) by their packet index,
 * byte 3.
 */
public final class PacketOrderComparator implements Comparator<byte[]> {
    @Override
    public int compare(byte[] a, byte[] b) {
        return Integer.compare(a[3] & 0xFF, b[3] & 0xFF);
    }
}
