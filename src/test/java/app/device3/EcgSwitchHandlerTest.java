/*
 * Passes replies built by reply to one EcgSwitchHandler and checks, after the main looper runs,
 * which EFunctionStatus values reach the listener in order. States 1, 2 and 0 map to SUPPORT_OPEN,
 * SUPPORT_CLOSE and UNSUPPORT, and a reply with a different byte at index 5 adds nothing.
 */
package app.device3;

import static org.junit.Assert.assertEquals;

import com.veepoo.protocol.listener.data.IECGSwitchListener;
import com.veepoo.protocol.model.enums.EFunctionStatus;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The VeePoo watch's ECG switch: its state read back from the watch's reply. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class EcgSwitchHandlerTest {

    /**
     * Every reply starts with 94 05 and carries 55 01 73 40 at indexes 3 to 6; only index 2
     * changes, holding the state.
     */
    private static byte[] reply(int state) {
        byte[] bytes = new byte[20];
        bytes[0] = (byte) 0x94;
        bytes[1] = 5;
        bytes[2] = (byte) state;
        bytes[3] = 0x55;
        bytes[4] = 1;
        bytes[5] = 0x73;
        bytes[6] = 0x40;
        return bytes;
    }

    @Test
    public void switchStateReachesTheListener() {
        List<EFunctionStatus> got = new ArrayList<>();
        IECGSwitchListener listener = got::add;
        EcgSwitchHandler handler = new EcgSwitchHandler();
        handler.a(reply(1), listener);
        handler.a(reply(2), listener);
        handler.a(reply(0), listener);
        // A reply without the switch's marker bytes is not the switch's.
        byte[] other = reply(1);
        other[5] = 0x10;
        handler.a(other, listener);
        ShadowLooper.idleMainLooper();

        // Three entries, not four: the altered reply was skipped. The order matches the states
        // sent: 1, 2, 0.
        assertEquals(List.of(EFunctionStatus.SUPPORT_OPEN, EFunctionStatus.SUPPORT_CLOSE,
                EFunctionStatus.UNSUPPORT), got);
    }
}
