package app.device3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.veepoo.protocol.listener.data.IResponseListener;
import com.veepoo.protocol.model.enums.ETimeMode;
import com.veepoo.protocol.model.settings.DeviceTimeSetting;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The VeePoo watch's clock setting: the bytes written and the reply read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class TimeSettingWriterTest {
    private static final String MAC = "AA:BB:CC:DD:EE:01";

    @Test
    public void timeSettingIsWrittenAsOneCommand() {
        com.inuker.bluetooth.library.a_2 client = new com.inuker.bluetooth.library.a_2(null);
        List<Integer> codes = new ArrayList<>();
        new TimeSettingWriter().a(client, MAC, codes::add,
                new DeviceTimeSetting(2024, 3, 5, 14, 7, 9, ETimeMode.MODE_12));

        byte[] expected = new byte[20];
        byte[] head = {(byte) 0xA5, 0x07, (byte) 0xE8, 3, 5, 14, 7, 9, 1};
        System.arraycopy(head, 0, expected, 0, head.length);
        assertEquals(1, client.written.get(MAC).size());
        assertArrayEquals(expected, client.written.get(MAC).get(0));
        assertEquals(List.of(0), codes);
    }

    @Test
    public void twentyFourHourModeIsTwoAndAnUnsetModeIsZero() {
        com.inuker.bluetooth.library.a_2 client = new com.inuker.bluetooth.library.a_2(null);
        TimeSettingWriter writer = new TimeSettingWriter();
        writer.a(client, MAC, code -> { }, new DeviceTimeSetting(2024, 12, 31, 23, 59, 59, ETimeMode.MODE_24));
        writer.a(client, MAC, code -> { }, new DeviceTimeSetting(2024, 12, 31, 23, 59, 59));
        assertEquals(2, client.written.get(MAC).get(0)[8]);
        assertEquals(0, client.written.get(MAC).get(1)[8]);
    }

    @Test
    public void replyCodeReachesTheListenerOnTheMainThread() {
        TimeSettingWriter writer = new TimeSettingWriter();
        List<Integer> replies = new ArrayList<>();
        IResponseListener listener = replies::add;
        writer.a(new byte[]{(byte) 0xA5, 0x01}, listener);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(1), replies);
    }
}
