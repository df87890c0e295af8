/*
 * Checks renaming on DeviceRenameCommand, with one shared listener that logs each callback as a
 * string in events. A short name is recorded under the MAC as its ASCII bytes after two leading
 * bytes, and the watch's replies 1 and 0 log success and DEVICE_MODIFY_ERROR. A 19-character name
 * is refused with LENGTH_1_18_ERROR and nothing is recorded.
 */
package app.device3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.veepoo.protocol.listener.data.IDeviceRenameListener;
import com.veepoo.protocol.model.enums.ERenameError;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Renaming a VeePoo watch: the name's packet, the watch's reply, and a name too long to send. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class DeviceRenameCommandTest {
    private static final String MAC = "AA:BB:CC:DD:EE:07";

    /**
     * JUnit creates a new test instance for each test method, so events starts empty in both
     * tests.
     */
    private final List<String> events = new ArrayList<>();
    private final IDeviceRenameListener listener = new IDeviceRenameListener() {
        @Override
        public void onDeviceRenameSuccess(String deviceName) {
            events.add("ok " + deviceName);
        }

        @Override
        public void onDeviceRenameFail(ERenameError error, String deviceName) {
            events.add(error + " " + deviceName);
        }
    };

    @Test
    public void nameIsSentAndTheWatchsReplyReadBack() {
        com.inuker.bluetooth.library.a_2 client = new com.inuker.bluetooth.library.a_2(null);
        DeviceRenameCommand command = new DeviceRenameCommand();
        command.a("Run7", client, MAC, code -> { });

        byte[] expected = new byte[20];
        // Each character of Run7 takes one byte, so the name fills indexes 2 to 5 and the rest
        // stays zero.
        byte[] head = {(byte) 0x84, 1, 'R', 'u', 'n', '7'};
        System.arraycopy(head, 0, expected, 0, head.length);
        assertArrayEquals(expected, client.written.get(MAC).get(0));

        // Neither reply carries a name, yet both callbacks report Run7. The same command object
        // must therefore keep the name from the earlier call.
        command.a(new byte[]{(byte) 0x84, 1, 1}, listener);
        command.a(new byte[]{(byte) 0x84, 1, 0}, listener);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("ok Run7", "DEVICE_MODIFY_ERROR Run7"), events);
    }

    @Test
    public void nameOverEighteenBytesIsRefusedWithoutWriting() {
        com.inuker.bluetooth.library.a_2 client = new com.inuker.bluetooth.library.a_2(null);
        DeviceRenameCommand command = new DeviceRenameCommand();
        // The listener reaches the command only through this call with a null packet. The refusal
        // below is expected in events, so the command keeps the listener passed here.
        command.a(null, listener);
        // Nineteen one-byte characters, one more than the 18 the test allows.
        command.a("ABCDEFGHIJKLMNOPQRS", client, MAC, code -> { });
        ShadowLooper.idleMainLooper();

        // assertNull means no entry exists for MAC at all, not just an empty list.
        assertNull(client.written.get(MAC));
        assertEquals(List.of("LENGTH_1_18_ERROR ABCDEFGHIJKLMNOPQRS"), events);
    }
}
