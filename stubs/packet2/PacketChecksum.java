package packet2;

/**
 * Stand-in for the VeePoo SDK's origin-data block checksum (PacketChecksum): the tree names it but
 * holds no values; the numbers are this build's own (a real watch would not understand them). The
 * caller compares it with a 16-bit value from two header bytes, so this is the standard
 * CRC-16/CCITT-FALSE (poly 0x1021, init 0xFFFF), as com.veepoo.protocol.util.Alarm2Util.
 */
public final class PacketChecksum {
    private PacketChecksum() {
    }

    /** The checksum of {@code body}, 0..0xFFFF. */
    public static int compute(byte[] body) {
        return com.veepoo.protocol.util.Alarm2Util.getAlarmCrc16(body);
    }
}
