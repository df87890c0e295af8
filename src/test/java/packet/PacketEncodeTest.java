package packet;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/**
 * The file-push protocol's packet: a header of the type code and the payload length, two bytes
 * each with the low byte first, then the payload.
 */
public class PacketEncodeTest {

    @Test
    public void aPacketIsItsTypeAndLengthLowByteFirstThenThePayload() {
        Packet packet = new PacketBeta(0x0102);
        packet.setPayload(new byte[]{9, 8, 7});

        assertArrayEquals(new byte[]{0x02, 0x01, 3, 0, 9, 8, 7}, packet.encode());
    }

    @Test
    public void aPacketWithoutPayloadIsItsBareHeader() {
        Packet packet = new PacketAlpha(6);
        packet.setPayload(null);

        assertArrayEquals(new byte[]{6, 0, 0, 0}, packet.encode());
    }

    @Test
    public void aLongPayloadCarriesBothLengthBytes() {
        Packet packet = new PacketGamma(1);
        packet.setPayload(new byte[300]);

        byte[] raw = packet.encode();

        assertArrayEquals(new byte[]{1, 0, 0x2C, 0x01}, java.util.Arrays.copyOf(raw, 4));
        assertArrayEquals(new byte[300], java.util.Arrays.copyOfRange(raw, 4, raw.length));
    }
}
