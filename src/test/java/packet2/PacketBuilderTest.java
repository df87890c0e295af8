/*
 * Checks each PacketBuilder encoder by comparing its List<Byte> output with an expected list. A
 * packet is a type byte, a length byte and then the value bytes. An empty or incomplete input
 * gives an empty list.
 */
package packet2;

import static org.junit.Assert.assertEquals;

import com.veepoo.protocol.model.datas.TimeData;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The type-length-value packets the VeePoo watch's settings are encoded in. */
public class PacketBuilderTest {

    /**
     * Boxes int literals as bytes, so expected packets can be written as plain numbers and
     * compared with List.equals.
     */
    private static List<Byte> bytes(int... values) {
        Byte[] out = new Byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return Arrays.asList(out);
    }

    @Test
    public void stringPacketCarriesUtf8BytesAfterTypeAndLength() {
        assertEquals(bytes(7, 2, 0x61, 0x62), PacketBuilder.INSTANCE.buildStringPacket((byte) 7, "ab"));
        // An empty string gives no packet at all, not a packet of length 0.
        assertEquals(bytes(), PacketBuilder.INSTANCE.buildStringPacket((byte) 7, ""));
    }

    @Test
    public void shortPacketPutsLowByteFirst() {
        // 300 is 0x012C and is sent as 0x2C then 0x01 after the length 2. A null value is sent as
        // two zero bytes.
        assertEquals(bytes(3, 2, 0x2C, 0x01), PacketBuilder.INSTANCE.buildShortPacket(300, (byte) 3));
        assertEquals(bytes(3, 2, 0, 0), PacketBuilder.INSTANCE.buildShortPacket(null, (byte) 3));
    }

    @Test
    public void rangeAndSignedPacketsFlagOnlyPositiveValues() {
        // Each value becomes a flag byte and then its magnitude: -5 gives 0, 5; 5 gives 1, 5; and
        // 0 gives 0, 0.
        assertEquals(bytes(9, 4, 0, 5, 1, 5), PacketBuilder.INSTANCE.buildRangePacket(-5, 5, (byte) 9));
        assertEquals(bytes(9, 2, 0, 0), PacketBuilder.INSTANCE.buildSignedPacket(0, (byte) 9));
    }

    @Test
    public void timePacketSendsYearAsOffsetFrom2000() {
        TimeData time = new TimeData(2024, 3, 9, 14, 30, 0);
        // 2024 is sent as 24, followed by month, day, hour and minute; the seconds are not sent.
        assertEquals(bytes(1, 5, 24, 3, 9, 14, 30), PacketBuilder.INSTANCE.buildTimePacket((byte) 1, time));
    }

    @Test
    public void intervalPacketReadsBothEndsOfTheRange() {
        // The two numbers are split at the dash. A string without a dash gives an empty packet.
        assertEquals(bytes(4, 2, 22, 7), PacketBuilder.INSTANCE.buildIntervalPacket((byte) 4, "22-7"));
        assertEquals(bytes(), PacketBuilder.INSTANCE.buildIntervalPacket((byte) 4, "22"));
    }
}
