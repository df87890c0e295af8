/*
 * Passes FunctionSupportParser two 20-byte feature packets, whose last bytes are 1 and 2, and
 * checks the last FunctionDeviceSupportData reported. It also checks the camera flag read back
 * through VpSpGetUtil. A second test shows that a 10-byte packet still yields one report. Each
 * test first calls VPOperateManager.getMangerInstance with the application context.
 */
package app.device3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.veepoo.protocol.VPOperateManager;
import com.veepoo.protocol.listener.data.IDeviceFuctionDataListener;
import com.veepoo.protocol.model.datas.FunctionDeviceSupportData;
import com.veepoo.protocol.model.enums.EFunctionStatus;
import com.veepoo.protocol.shareprence.VpSpGetUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The VeePoo watch's feature list: its packets read into the support data, reported and kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class FunctionSupportParserTest {

    @Test
    public void featurePacketsAreReportedAndKept() {
        Context context = RuntimeEnvironment.getApplication();
        // The camera flag is later read back through VpSpGetUtil with this same context.
        VPOperateManager.getMangerInstance(context);
        List<FunctionDeviceSupportData> got = new ArrayList<>();
        IDeviceFuctionDataListener listener = got::add;
        FunctionSupportParser parser = new FunctionSupportParser();

        byte[] first = new byte[20];
        first[1] = 1;   // blood pressure
        // A value of 2 still counts as SUPPORT for the camera, so support is not tied to the value
        // 1 alone.
        first[6] = 2;   // camera
        first[10] = 1;  // heart-rate warning
        first[18] = 1;  // 1 here means no heart detection
        first[19] = 1;
        parser.a(first, listener);
        byte[] second = new byte[20];
        second[1] = 1;  // countdown
        second[2] = 7;  // days of records
        second[19] = 2;
        parser.a(second, listener);
        ShadowLooper.idleMainLooper();

        // The last report must already carry the first packet's results (bp, camera) together with
        // the second packet's (countdown, days), so results build up across packets.
        FunctionDeviceSupportData data = got.get(got.size() - 1);
        assertEquals(EFunctionStatus.SUPPORT, data.getBp());
        assertEquals(EFunctionStatus.SUPPORT, data.getCamera());
        assertEquals(EFunctionStatus.SUPPORT, data.getHeartWaring());
        assertEquals(EFunctionStatus.UNSUPPORT, data.getHeartDetect());
        assertEquals(EFunctionStatus.SUPPORT, data.getCountDown());
        // The day count is the raw value of byte 2 in the second packet, 7.
        assertEquals(7, data.getWathcDay());
        // The flag is read from storage rather than from the report, so the parser must also save
        // it.
        assertTrue(VpSpGetUtil.getVpSpVariInstance(context).isSupportCamera());
    }

    @Test
    public void aShortPacketIsStillReported() {
        VPOperateManager.getMangerInstance(RuntimeEnvironment.getApplication());
        List<FunctionDeviceSupportData> got = new ArrayList<>();
        IDeviceFuctionDataListener listener = got::add;

        // Ten zero bytes, shorter than the 20-byte packets above: the parser must not fail on a
        // short array, and it still reports once.
        new FunctionSupportParser().a(new byte[10], listener);
        ShadowLooper.idleMainLooper();

        assertEquals(1, got.size());
    }
}
