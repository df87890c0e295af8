/*
 * Checks the bytes MusicInfoSender records under the MAC for a MusicData. Short data fits in one
 * 20-byte packet. A 23-character title makes the entry buffer span three packets, and bytes 2 and
 * 3 of each packet hold its index and the packet count.
 */
package app.device3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.veepoo.protocol.model.datas.MusicData;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The phone's music reaching the VeePoo watch: only the fields set are sent, in 16-byte segments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class MusicInfoSenderTest {
    private static final String MAC = "AA:BB:CC:DD:EE:07";

    @Test
    public void musicInfoIsSentAsEntries() {
        com.inuker.bluetooth.library.a_2 client = new com.inuker.bluetooth.library.a_2(null);
        // The two null fields add no entry. Only A0 for AB, A3 for the last argument 1 and A4 for
        // the 8 appear.
        new MusicInfoSender().a(client, MAC, code -> { }, new MusicData(null, null, "AB", 8, 1));

        byte[] expected = new byte[20];
        // After 99 01, the bytes 1 1 are the packet index and count. F0 0A is the tag F0 with
        // length 10 for the entries that follow: 4 bytes for A0 2 A B, plus 3 for A3, plus 3 for
        // A4.
        byte[] head = {(byte) 0x99, 1, 1, 1, (byte) 0xF0, 0x0A, (byte) 0xA0, 2, 'A', 'B',
                (byte) 0xA3, 1, 1, (byte) 0xA4, 1, 8};
        System.arraycopy(head, 0, expected, 0, head.length);
        List<byte[]> written = client.written.get(MAC);
        assertEquals(1, written.size());
        assertArrayEquals(expected, written.get(0));
    }

    @Test
    public void longTitleSpansSegments() {
        com.inuker.bluetooth.library.a_2 client = new com.inuker.bluetooth.library.a_2(null);
        new MusicInfoSender().a(client, MAC, code -> { }, new MusicData("A song with a long name", null, null, 3, 0));
        // F0 len + A1 23 + 23 name bytes + 6 = 33 bytes: three segments, each headed 99 01 i 3
        List<byte[]> written = client.written.get(MAC);
        // Thirty-three bytes in 16-byte segments need 16 + 16 + 1, so three packets.
        assertEquals(3, written.size());
        // Packet indexes start at 1: the third packet holds 3 at index 2, the same as the total at
        // index 3.
        assertEquals(3, written.get(2)[2]);
        assertEquals(3, written.get(2)[3]);
    }
}
