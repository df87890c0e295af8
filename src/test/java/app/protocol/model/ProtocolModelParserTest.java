/*
 * Checks three protocol models' static reply parsers and Frame's payload slicing on the plain JVM.
 * writeBytes hands a parser the reply bytes, and size() then gives the length those bytes call
 * for. A write of the wrong size leaves only the parser's fixed getLength(). Each parser is a
 * static field, so its state carries from one write to the next and from test to test. Each
 * assertion therefore depends on the write just before it.
 */
package app.protocol.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import frame.Frame;

import java.util.Arrays;

import org.junit.Test;

// Plain JVM: the reply parsers and the frame's payload slicing use no Android class.
public class ProtocolModelParserTest {

    @Test
    public void replyBytesGiveTheLengthOfTheBodyThatFollows() {
        SumTwoModel.parser.writeBytes(Arrays.asList((byte) 3, (byte) 5));
        assertEquals(18, SumTwoModel.parser.size());

        BitFlagSumModel.parser.writeBytes(Arrays.asList((byte) 0x23, (byte) 0x04, (byte) 0x01, (byte) 0x01));
        assertEquals(73 + 4, BitFlagSumModel.parser.size());

        AbsoluteTimeModel.parser.writeBytes(Arrays.asList((byte) 0, (byte) 0, (byte) 0x3C));
        assertEquals(120 + 7, AbsoluteTimeModel.parser.size());
    }

    @Test
    public void replyBytesWithTheHighBitSetCountAsUnsigned() {
        // As signed Java bytes 0xF0 and 0x80 are negative, and the expected sums hold only when
        // they are read as 240 and 128.
        BitFlagSumModel.parser.writeBytes(Arrays.asList((byte) 0xF0, (byte) 0x80, (byte) 0x80, (byte) 0));
        assertEquals(15 * 9 + 128 * 5 + 4 + 4, BitFlagSumModel.parser.size());

        BitWeightModel.parser.writeBytes(Arrays.asList((byte) 0x80, (byte) 0));
        assertEquals(3 + 12, BitWeightModel.parser.size());
    }

    @Test
    public void aReplyOfTheWrongSizeLeavesOnlyTheFixedLength() {
        SumTwoModel.parser.writeBytes(Arrays.asList((byte) 3, (byte) 5));
        // The three-byte reply follows a valid one, so the check also shows that a bad write
        // replaces the earlier result rather than adding to it.
        SumTwoModel.parser.writeBytes(Arrays.asList((byte) 3, (byte) 5, (byte) 7));
        assertEquals(SumTwoModel.parser.getLength(), SumTwoModel.parser.size());

        AbsoluteTimeModel.parser.writeBytes(Arrays.asList((byte) 0, (byte) 0, (byte) 0));
        assertEquals(7, AbsoluteTimeModel.parser.size());
    }

    @Test
    public void aFramePayloadIsCutFromTheNotificationAndAShortOneIsRefused() {
        byte[] notification = {1, 0, 0, 3, 9, 8, 7};
        // Three bytes from index 4 of the seven give {9, 8, 7}.
        Frame frame = new Frame(notification[0], notification[1], 3, Frame.subBytes(4, 3, notification));
        assertArrayEquals(new byte[] {9, 8, 7}, frame.payload);
        assertArrayEquals(new byte[0], new Frame((byte) 1, (byte) 0, 0, null).payload);
        // A length of 4 from index 4 would need index 7, one past the end of the array.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> Frame.subBytes(4, 4, notification));
    }
}
