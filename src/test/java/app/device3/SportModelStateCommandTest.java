package app.device3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.veepoo.protocol.listener.data.ISportModelStateListener;
import com.veepoo.protocol.model.datas.SportModelStateData;
import com.veepoo.protocol.model.enums.ECheckWear;
import com.veepoo.protocol.model.enums.ESportModelStateStauts;
import com.veepoo.protocol.model.enums.ESportType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The VeePoo watch's sport mode: start and end sent, the watch's state and its stop notice read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class SportModelStateCommandTest {
    private static final String MAC = "AA:BB:CC:DD:EE:D5";

    @Test
    public void startAndEndAreSentAndTheStateReadBack() {
        com.inuker.bluetooth.library.a_2 client = new com.inuker.bluetooth.library.a_2(null);
        SportModelStateCommand command = new SportModelStateCommand();
        command.a(client, MAC, code -> { }, ESportType.OUTDOOR_RUNNING);
        command.B(client, MAC, code -> { });

        byte[] start = new byte[20];
        start[0] = (byte) 0xD5;
        start[1] = 1;
        start[2] = 16;
        byte[] end = new byte[20];
        end[0] = (byte) 0xD5;
        end[1] = 2;
        assertArrayEquals(start, client.written.get(MAC).get(0));
        assertArrayEquals(end, client.written.get(MAC).get(1));

        List<Object> got = new ArrayList<>();
        ISportModelStateListener listener = new ISportModelStateListener() {
            @Override
            public void onSportModelStateChange(SportModelStateData stateData) {
                got.add(stateData);
            }

            @Override
            public void onSportStopped() {
                got.add("stopped");
            }
        };
        byte[] reply = new byte[20];
        reply[0] = (byte) 0xD5;
        reply[1] = 1;
        reply[2] = 1;
        reply[3] = 1;
        reply[4] = 16;
        command.a(reply, listener);
        command.a(new byte[]{(byte) 0xD3, 2}, listener);
        ShadowLooper.idleMainLooper();

        SportModelStateData state = (SportModelStateData) got.get(0);
        assertEquals(ECheckWear.OPEN_SUCCESS, state.getOprateStauts());
        assertEquals(ESportModelStateStauts.DEVICE_HAD_START_BEFORE, state.getDeviceStauts());
        assertEquals(16, state.getSportModeType());
        assertEquals("stopped", got.get(1));
    }
}
