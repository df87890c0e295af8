/*
 * Checks PersonInfoWriter in both directions. A PersonInfoData with a sleep aim must be recorded
 * under the MAC as one padded packet. The two-byte answers A3 1 and A3 0 must map to
 * OPRATE_SUCCESS and OPRATE_FAIL, in order, after the main looper runs.
 */
package app.device3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.veepoo.protocol.listener.data.IPersonInfoDataListener;
import com.veepoo.protocol.model.datas.PersonInfoData;
import com.veepoo.protocol.model.enums.EOprateStauts;
import com.veepoo.protocol.model.enums.ESex;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The user's body data and goals sent to the VeePoo watch, and the watch's answer read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class PersonInfoWriterTest {
    private static final String MAC = "AA:BB:CC:DD:EE:08";

    @Test
    public void userInfoIsWrittenAndTheReplyRead() {
        com.inuker.bluetooth.library.a_2 client = new com.inuker.bluetooth.library.a_2(null);
        PersonInfoData info = new PersonInfoData(ESex.WOMEN, 165, 55, 30, 8000);
        // The sleep aim is set apart from the constructor; 480 shows up as 01 E0 (1 × 256 + 224).
        info.setSleepAim(480);
        PersonInfoWriter writer = new PersonInfoWriter();
        writer.a(client, MAC, code -> { }, info);

        byte[] expected = new byte[20];
        // After A3 come height 165 as one byte (0xA5), weight 55, age 30 and a 0 byte. Then the
        // step goal 8000, high byte first, as 1F 40 (31 × 256 + 64), and the sleep aim 480 as 01
        // E0.
        byte[] head = {(byte) 0xA3, (byte) 165, 55, 30, 0, 0x1F, 0x40, 0x01, (byte) 0xE0};
        System.arraycopy(head, 0, expected, 0, head.length);
        assertArrayEquals(expected, client.written.get(MAC).get(0));

        List<EOprateStauts> got = new ArrayList<>();
        IPersonInfoDataListener listener = got::add;
        // Two bytes are enough; the second byte alone decides the status.
        writer.a(new byte[]{(byte) 0xA3, 1}, listener);
        writer.a(new byte[]{(byte) 0xA3, 0}, listener);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(EOprateStauts.OPRATE_SUCCESS, EOprateStauts.OPRATE_FAIL), got);
    }
}
