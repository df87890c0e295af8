/*
 * Checks how a G15QRCode is recorded under the MAC and how the watch's answer is read. Each field
 * becomes a tag byte from A0 to A4 followed by its length and bytes. The 33-byte result goes out
 * in 18-byte slices behind a BB 01 header. The answers BB 02 1 and BB 02 0 must map to success and
 * failure, in that order.
 */
package app.device3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.veepoo.protocol.listener.data.IG15QRCodeSendListener;
import com.veepoo.protocol.model.G15QRCode;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A QR code sent to a G15 watch: the tagged buffer cut into MTU packets, and the watch's answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class G15QRCodeSenderTest {
    private static final String MAC = "AA:BB:CC:DD:EE:15";

    @Test
    public void codeIsSentInPacketsAndTheAnswerReadBack() {
        // The operate manager is initialised with the application context before any sender is
        // used.
        com.veepoo.protocol.VPOperateManager.getInstance().init(org.robolectric.RuntimeEnvironment.getApplication());
        com.inuker.bluetooth.library.a_2 client = new com.inuker.bluetooth.library.a_2(null);
        // Type 2, a 16-character content, name Pay, group G and number 12 become tag entries A0 to
        // A4, in that order.
        G15QRCode code = new G15QRCode(2, "https://x.io/abc", "Pay", "G", "12");
        new G15QRCodeSender().a(client, MAC, c -> { }, code);

        // 11 header bytes + 16 + 3 + 1 + 2 = 33 bytes, 18 per 20-byte packet: two packets.
        List<byte[]> packets = client.written.get(MAC);
        assertEquals(2, packets.size());
        byte[] first = packets.get(0);
        // Only the first 8 bytes are compared: BB 01, then A0 01 02 for the type, A1 16 for the
        // content's length, then the content's first byte.
        assertArrayEquals(new byte[]{(byte) 0xBB, 1, (byte) 0xA0, 1, 2, (byte) 0xA1, 16, 'h'},
                java.util.Arrays.copyOf(first, 8));
        // The first packet's 18 bytes hold the 3-byte type entry, the content's 2-byte tag and
        // length, and its first 13 bytes. That leaves 3 content bytes for the second packet.
        byte[] second = packets.get(1);
        // The content's last three bytes, then the name, group and number; the rest is padding.
        assertArrayEquals(new byte[]{(byte) 0xBB, 1, 'a', 'b', 'c', (byte) 0xA2, 3, 'P', 'a', 'y',
                (byte) 0xA3, 1, 'G', (byte) 0xA4, 2, '1', '2', 0, 0, 0}, second);

        List<String> got = new ArrayList<>();
        IG15QRCodeSendListener listener = new IG15QRCodeSendListener() {
            @Override
            public void onG15QRCodeSendSuccess() {
                got.add("ok");
            }

            @Override
            public void onG15QRCodeSendFailed() {
                got.add("failed");
            }
        };
        // A fresh sender reads the answers, so reading them does not depend on an earlier send
        // from the same object.
        G15QRCodeSender sender = new G15QRCodeSender();
        // Three bytes are enough: the third byte is 1 for success and 0 for failure.
        sender.a(new byte[]{(byte) 0xBB, 2, 1}, listener);
        sender.a(new byte[]{(byte) 0xBB, 2, 0}, listener);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("ok", "failed"), got);
    }
}
