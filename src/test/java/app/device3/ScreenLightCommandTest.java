package app.device3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.veepoo.protocol.listener.data.IScreenLightListener;
import com.veepoo.protocol.model.enums.EScreenLight;
import com.veepoo.protocol.model.settings.ScreenSetting;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The VeePoo watch's screen-brightness schedule: the read request and the reply read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class ScreenLightCommandTest {
    private static final String MAC = "AA:BB:CC:DD:EE:04";

    @Test
    public void readRequestAndReply() {
        com.inuker.bluetooth.library.a_2 client = new com.inuker.bluetooth.library.a_2(null);
        ScreenLightCommand command = new ScreenLightCommand();
        command.w(client, MAC, code -> { });
        byte[] request = new byte[20];
        request[0] = (byte) 0xB1;
        request[1] = 2;
        assertArrayEquals(request, client.written.get(MAC).get(0));

        List<EScreenLight> states = new ArrayList<>();
        List<ScreenSetting> settings = new ArrayList<>();
        IScreenLightListener listener = (state, setting) -> { states.add(state); settings.add(setting); };
        byte[] reply = new byte[20];
        byte[] head = {(byte) 0xB1, 1, 2, 22, 0, 7, 0, 2, 4, 1, 5};
        System.arraycopy(head, 0, reply, 0, head.length);
        command.a(reply, listener);
        ShadowLooper.idleMainLooper();

        assertEquals(EScreenLight.READ_SUCCESS, states.get(0));
        assertEquals(22, settings.get(0).getStartHour());
        assertEquals(2, settings.get(0).getLevel());
        assertEquals(4, settings.get(0).getOtherLeverl());
        assertEquals(1, settings.get(0).getAuto());
        assertEquals(5, settings.get(0).getMaxLevel());
    }
}
