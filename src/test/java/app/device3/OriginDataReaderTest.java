/*
 * Builds the packet stream the records reader expects. block assembles one record body, and frames
 * splits it behind a header packet that carries its length and a 16-bit checksum. The test feeds a
 * valid block, a block whose checksum has one bit flipped, and an end packet. It then checks that
 * the listener saw one record, one half-hour average and one completion. startRead comes before
 * any packet, and no looper run follows the feed.
 */
package app.device3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.veepoo.protocol.listener.data.IOriginData3Listener;
import com.veepoo.protocol.model.datas.HRVOriginData;
import com.veepoo.protocol.model.datas.OriginData3;
import com.veepoo.protocol.model.datas.OriginHalfHourData;
import com.veepoo.protocol.model.datas.Spo2hOriginData;
import com.veepoo.protocol.model.settings.ReadOriginSetting;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import packet2.PacketChecksum;

/**
 * The stored-records reader puts each block back together from its packets and keeps only blocks
 * whose checksum matches the header's; a one-day read ends after the day's end packet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class OriginDataReaderTest {
    private static final String MAC = "AA:BB:CC:DD:EE:05";

    /**
     * Lays out one body: B1 with 4 bytes (the current month, 1-based from Calendar, the current
     * day, then hour and minute), B2 with 10 zero bytes, B3 with one byte per ppg value, then 2
     * zero bytes. For ppgs 72 and 74 that is 6 + 12 + 4 + 2 = 24 bytes. Each ppg is cut to its low
     * byte.
     */
    private static byte[] block(int hour, int minute, int... ppgs) {
        Calendar now = Calendar.getInstance();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0xB1);
        out.write(4);
        out.write(now.get(Calendar.MONTH) + 1);
        out.write(now.get(Calendar.DATE));
        out.write(hour);
        out.write(minute);
        out.write(0xB2);
        out.write(10);
        out.write(new byte[10], 0, 10);
        out.write(0xB3);
        out.write(ppgs.length);
        for (int p : ppgs) {
            out.write(p);
        }
        out.write(new byte[2], 0, 2);
        return out.toByteArray();
    }

    /** A block's header packet (number, length, checksum) and its 16-byte pieces. */
    private static List<byte[]> frames(int number, byte[] body, int checksum) {
        List<byte[]> frames = new ArrayList<>();
        byte[] header = new byte[20];
        header[0] = (byte) 0xDF;
        header[1] = (byte) number;
        header[4] = 2;
        // The body length fits in one byte; the 24-byte bodies here are well under 255.
        header[10] = (byte) body.length;
        // The checksum is stored low byte first: low byte at index 11, high byte at index 12.
        header[11] = (byte) checksum;
        header[12] = (byte) (checksum >> 8);
        frames.add(header);
        // Pieces are numbered from 1 in byte 3 and carry up to 16 body bytes from byte 4 on. A
        // 24-byte body gives pieces of 16 and 8 bytes, the second padded with zeros.
        for (int offset = 0, piece = 1; offset < body.length; offset += 16, piece++) {
            byte[] frame = new byte[20];
            frame[0] = (byte) 0xDF;
            frame[1] = (byte) number;
            frame[3] = (byte) piece;
            System.arraycopy(body, offset, frame, 4, Math.min(16, body.length - offset));
            frames.add(frame);
        }
        return frames;
    }

    @Test
    public void aBlockWhoseChecksumDoesNotMatchIsDropped() {
        List<OriginData3> records = new ArrayList<>();
        List<OriginHalfHourData> halfHours = new ArrayList<>();
        // An array so the anonymous listener can update the count from inside its method.
        int[] completes = {0};
        IOriginData3Listener listener = new IOriginData3Listener() {
            @Override public void onOriginFiveMinuteListDataChange(List<OriginData3> list) { records.addAll(list); }
            @Override public void onOriginHRVOriginListDataChange(List<HRVOriginData> list) { }
            @Override public void onOriginHalfHourDataChange(OriginHalfHourData data) { halfHours.add(data); }
            @Override public void onOriginSpo2OriginListDataChange(List<Spo2hOriginData> list) { }
            @Override public void onReadOriginComplete() { completes[0]++; }
            @Override public void onReadOriginProgressDetail(int day, String date, int all, int current) { }
            @Override public void onReadOriginProgress(float progress) { }
        };
        // the SDK is initialised, as the app does first
        com.veepoo.protocol.VPOperateManager.getMangerInstance(org.robolectric.RuntimeEnvironment.getApplication());
        com.inuker.bluetooth.library.a_2 client = new com.inuker.bluetooth.library.a_2(null);
        OriginDataReader reader = new OriginDataReader();
        // The read must be started before any packet is fed; the packets below are read against
        // this one-day setting.
        reader.startRead(client, MAC, code -> { }, new ReadOriginSetting(0, 1, true, 3), false, false);

        // Minutes 0 and 5 give the two blocks different times, so the kept record can be told
        // apart from the dropped one.
        byte[] good = block(0, 0, 72, 74);
        byte[] bad = block(0, 5, 90, 92);
        List<byte[]> packets = new ArrayList<>(frames(1, good, PacketChecksum.compute(good)));
        // XOR with 1 flips only the low bit, and a single-bit difference must be enough to drop
        // the block.
        packets.addAll(frames(2, bad, PacketChecksum.compute(bad) ^ 1));
        byte[] end = new byte[20];
        end[0] = (byte) 0xDF;
        // A byte of -1 is 0xFF, so the end packet is DF FF FF followed by zeros.
        end[1] = -1;
        end[2] = -1;
        packets.add(end);
        // Packets are fed in order, each header before its pieces. No main-looper run follows, yet
        // the asserts expect every result already delivered.
        for (byte[] packet : packets) {
            reader.a(packet, listener);
        }

        assertEquals(1, records.size());
        // Minute 0 and ppgs 72, 74 show the kept record is block 1, not the 00:05 block.
        assertEquals(0, records.get(0).getmTime().getMinute());
        assertArrayEquals(new int[]{72, 74}, records.get(0).getPpgs());
        // the half hour from 00:00 averages the block's rates
        assertEquals(73, halfHours.get(0).getHalfHourRateDatas().get(0).getRateValue());
        // The end packet completes the read exactly once.
        assertEquals(1, completes[0]);
    }
}
