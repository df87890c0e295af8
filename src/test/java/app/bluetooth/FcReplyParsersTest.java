/*
 * Feeds hand-built replies to ShapeParser, IntPacketParser, BooleanResponseMapper, BytesListMapper
 * and DialCodec.parse. Each test pins how the bytes map to fields, and that a payload that is too
 * short or missing throws FcFormatException.
 */
package app.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.dial.DialPushInfo;
import app.dial.LcdShape;
import com.pritezo.melritec.sdk.exception.FcFormatException;
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo;
import dial.codec.DialCodec;
import java.util.Arrays;
import org.junit.Test;
import x8.AllaLioPacket;

// Plain JVM: the Topstep/FC replies are read by the app's own parsers; short replies are format errors.
public class FcReplyParsersTest {

    private static AllaLioPacket reply(int... bytes) {
        byte[] data = new byte[bytes.length];
        // Each int is cut to its low byte, so values such as 0xFF and 200 can be written unsigned.
        for (int i = 0; i < bytes.length; i++) data[i] = (byte) bytes[i];
        return new AllaLioPacket((byte) 2, (byte) 0x31, data);
    }

    @Test
    public void screenShapeReplyGivesRectangleOrCircle() {
        // Lcd 7, shape 0, width 0x0168 = 360, height 0x01C0 = 448 and radius 40.
        LcdShape rect = ShapeParser.INSTANCE.apply(reply(7, 0, 0x01, 0x68, 0x01, 0xC0, 40));
        assertEquals(7, rect.getLcd());
        assertEquals(360, rect.getShape().getWidth());
        assertEquals(448, rect.getShape().getHeight());
        assertEquals(40, rect.getShape().getRadius());

        // Shape 1 gives a circle: width 0x01D2 = 466 is used for the height too, and the radius is
        // half of it, 233.
        LcdShape round = ShapeParser.INSTANCE.apply(reply(9, 1, 0x01, 0xD2, 0, 0, 0));
        assertEquals(466, round.getShape().getWidth());
        assertEquals(466, round.getShape().getHeight());
        assertEquals(233, round.getShape().getRadius());
    }

    @Test
    public void shortRepliesAreFormatErrors() {
        // Six bytes is one short of the seven the shape reply above uses; the exception carries
        // the packet it refused.
        AllaLioPacket shortShape = reply(7, 0, 1, 2, 3, 4);
        try {
            ShapeParser.INSTANCE.apply(shortShape);
            fail();
        } catch (FcFormatException e) {
            assertSame(shortShape, e.getPacket());
        }
        try {
            IntPacketParser.INSTANCE.apply(reply(1));
            fail();
        } catch (FcFormatException expected) {
        }
        try {
            // A missing payload is refused rather than read as an empty list.
            BytesListMapper.INSTANCE.apply(new AllaLioPacket((byte) 2, (byte) 1, null));
            fail();
        } catch (FcFormatException expected) {
        }
    }

    @Test
    public void valueRepliesFollowTheirFlags() {
        // With 1 first, the 0xFF after it reads as -1; with 0 first, the result is 0 even though
        // 0x20 follows.
        assertEquals(-1, (int) IntPacketParser.INSTANCE.apply(reply(1, 0xFF)));
        assertEquals(0, (int) IntPacketParser.INSTANCE.apply(reply(0, 0x20)));
        // BooleanResponseMapper reads 0 as true and 1 as false.
        assertTrue(BooleanResponseMapper.INSTANCE.apply(reply(0)));
        assertFalse(BooleanResponseMapper.INSTANCE.apply(reply(1)));
        // the count byte limits the list; each value is read unsigned
        assertEquals(Arrays.asList(200, 3), BytesListMapper.INSTANCE.apply(reply(2, 200, 3, 9)));
    }

    @Test
    public void dialPushReplyHeaderIsDecoded() {
        // The two-byte fields are 0x002A = 42, 0x0007 = 7, 0x0102 and 0x0003 = 3, then lcd 240 and
        // the version bytes 1 and 12, read as "1.12".
        AllaLioPacket packet = reply(0x00, 0x2A, 0x00, 0x07, 0x01, 0x02, 0x00, 0x03, 240, 1, 12);
        DialPushInfo info = DialCodec.parse(packet, null, new FcDeviceInfo(new byte[0]));
        assertEquals(42, info.getUiNum());
        assertEquals(7, info.getUiSerial());
        assertEquals(0x0102, info.getCurrentDialNum());
        assertEquals(3, info.getCurrentBinVersion());
        assertEquals(0, info.getCurrentPosition());
        assertEquals(240, info.getLcd());
        assertEquals("1.12", info.getToolVersion());
        assertNull(info.getDialSpaces());
        try {
            // Three bytes are too few for the header, so parse throws.
            DialCodec.parse(reply(1, 2, 3), null, new FcDeviceInfo(new byte[0]));
            fail();
        } catch (FcFormatException expected) {
        }
    }
}
