/*
 * Requests workout summaries with a fixed frame and, once the base list parser reports DONE, turns
 * each packet into a WorkoutSummary by reading fields at fixed byte offsets, mostly little-endian.
 * Each field is read only if the packet is long enough to hold it, so shorter packets leave the
 * later fields unset. A packet under 23 bytes makes the whole parse return ERROR. deliverResult
 * hands the list to a WorkoutListener and finishes.
 */
package app.device.commands;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutType;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import app.device.callbacks.ResultListener2;
import app.device.callbacks.WorkoutListener;
import app.device.models.WorkoutSummary;
import app.device.base.BaseListCommand;
import util.bytes.ByteUtil;
import util.bytes.WorkoutTypeMapper;

import java.util.ArrayList;
import java.util.Arrays;

public final class WorkoutSummaryParseTask extends BaseListCommand {

    /**
     * Rebuilt on each DONE parse. If a short packet causes ERROR, it keeps the summaries from the
     * packets before it.
     */
    public ArrayList workouts;

    public WorkoutSummaryParseTask(ResultListener2 resultListener, int resultCode) {
        super(resultListener, resultCode);
    }

    @Override
    public final byte[] buildRequest() {
        // An eight-byte frame, unlike the seven-byte frames of the other commands in this package.
        return new byte[]{(byte) 111, (byte) 103, (byte) 112, (byte) 2, (byte) 0, (byte) 0, (byte) 1, (byte) -113};
    }

    @Override

    public final DataParseState parseResponse(byte[] data) {
        DataParseState parse = super.parseResponse(data);
        if (parse == DataParseState.DONE) {
            ArrayList packets = this.payload();
            this.workouts = new ArrayList();
            for (int i = 0; i < packets.size(); i++) {
                byte[] packet = (byte[]) packets.get(i);
                // One short packet aborts the whole parse, even after earlier packets have
                // decoded. 23 bytes covers the id through the one-byte max heart rate at index 22.
                if (packet.length < 23) {
                    return DataParseState.ERROR;
                }
                WorkoutSummary WorkoutSummary = new WorkoutSummary(0);
                // These fields are set to 0 or false before the length-guarded reads, so a packet
                // too short to reach them leaves those values whatever WorkoutSummary(0) sets.
                WorkoutSummary.valueAt81 = 0;
                WorkoutSummary.reserved = 0;
                WorkoutSummary.valueAt85 = 0;
                WorkoutSummary.valueAt86 = 0;
                WorkoutSummary.valueAt89 = 0;
                WorkoutSummary.valueAt107 = 0;
                WorkoutSummary.valueAt103 = 0;
                WorkoutSummary.valueAt91 = 0;
                WorkoutSummary.valueAt95 = 0;
                WorkoutSummary.valueAt99 = 0;
                WorkoutSummary.flagAt147 = false;
                // After the 23-byte guard, every check up to a length of 23 always passes.
                if (packet.length >= 2) {
                    WorkoutSummary.id = ByteUtil.bytesToIntRange(packet, 0, 2);
                }
                if (packet.length >= 6) {
                    // Seconds in bytes 2 to 5, scaled to ms; e.g. 1000 gives 1,000,000.
                    WorkoutSummary.startTime = ByteUtil.bytesToLongLittle(Arrays.copyOfRange(packet, 2, 6)) * 1000L;
                }
                if (packet.length >= 10) {
                    WorkoutSummary.valueAt6 = ByteUtil.bytesToLongLittle(Arrays.copyOfRange(packet, 6, 10));
                }
                if (packet.length >= 14) {
                    WorkoutSummary.valueAt10 = ByteUtil.bytesToLongLittle(Arrays.copyOfRange(packet, 10, 14));
                }
                if (packet.length >= 18) {
                    WorkoutSummary.valueAt14 = ByteUtil.bytesToLongLittle(Arrays.copyOfRange(packet, 14, 18));
                }
                if (packet.length >= 22) {
                    WorkoutSummary.valueAt18 = ByteUtil.bytesToLongLittle(Arrays.copyOfRange(packet, 18, 22));
                }
                if (packet.length >= 23) {
                    WorkoutSummary.maxHeartRate = packet[22] & 255;
                }
                // From 30 bytes on, the one-byte max heart rate is replaced by a 4-byte value at
                // 22 to 25, and the end time in seconds at 26 to 29 is scaled to ms.
                if (packet.length >= 30) {
                    WorkoutSummary.maxHeartRate = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 22, 26));
                    WorkoutSummary.endTime = ByteUtil.bytesToLongLittle(Arrays.copyOfRange(packet, 26, 30)) * 1000L;
                }
                if (packet.length >= 31) {
                    // mappedType is derived from this byte. A later type at 137-138 updates it
                    // too.
                    WorkoutSummary.workoutType = WorkoutType.valueOf(packet[30] & 255);
                    WorkoutSummary.mappedType = WorkoutTypeMapper.map(WorkoutSummary.workoutType);
                }
                if (packet.length >= 35) {
                    // From here on each range is usually 4 bytes, but some are 1 or 2 bytes, e.g.
                    // 67, 68, 85, 86 to 87, 88, 89 to 90, 115, 116, 125 to 126 and 127 to 128;
                    // each guard matches its range end.
                    WorkoutSummary.valueAt31 = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 31, 35));
                }
                if (packet.length >= 39) {
                    WorkoutSummary.valueAt35 = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 35, 39));
                }
                if (packet.length >= 43) {
                    WorkoutSummary.valueAt39 = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 39, 43));
                }
                if (packet.length >= 47) {
                    WorkoutSummary.valueAt43 = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 43, 47));
                }
                if (packet.length >= 51) {
                    WorkoutSummary.valueAt47 = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 47, 51));
                }
                if (packet.length >= 55) {
                    WorkoutSummary.valueAt51 = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 51, 55));
                }
                if (packet.length >= 59) {
                    WorkoutSummary.valueAt55 = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 55, 59));
                }
                if (packet.length >= 63) {
                    WorkoutSummary.valueAt59 = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 59, 63));
                }
                if (packet.length >= 67) {
                    WorkoutSummary.valueAt63 = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 63, 67));
                }
                if (packet.length >= 68) {
                    // Single bytes decoded through bytesToIntLittle.
                    WorkoutSummary.maxSr = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 67, 68));
                }
                if (packet.length >= 69) {
                    WorkoutSummary.minSr = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 68, 69));
                }
                if (packet.length >= 73) {
                    WorkoutSummary.burnCalories = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 69, 73));
                }
                if (packet.length >= 77) {
                    WorkoutSummary.baseInfo = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 73, 77));
                }
                if (packet.length >= 81) {
                    WorkoutSummary.valueAt77 = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 77, 81));
                }
                if (packet.length >= 85) {
                    WorkoutSummary.valueAt81 = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 81, 85));
                }
                if (packet.length >= 86) {
                    WorkoutSummary.valueAt85 = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 85, 86));
                }
                if (packet.length >= 88) {
                    WorkoutSummary.valueAt86 = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 86, 88));
                }
                if (packet.length >= 89) {
                    WorkoutSummary.reserved = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 88, 89));
                }
                if (packet.length >= 91) {
                    WorkoutSummary.valueAt89 = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 89, 91));
                }
                if (packet.length >= 95) {
                    WorkoutSummary.valueAt91 = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 91, 95));
                }
                if (packet.length >= 99) {
                    WorkoutSummary.valueAt95 = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 95, 99));
                }
                if (packet.length >= 103) {
                    WorkoutSummary.valueAt99 = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 99, 103));
                }
                if (packet.length >= 107) {
                    WorkoutSummary.valueAt103 = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 103, 107));
                }
                if (packet.length >= 111) {
                    WorkoutSummary.valueAt107 = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 107, 111));
                }
                if (packet.length >= 115) {
                    WorkoutSummary.valueAt111 = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 111, 115));
                }
                if (packet.length >= 116) {
                    WorkoutSummary.valueAt115 = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 115, 116));
                }
                if (packet.length >= 117) {
                    WorkoutSummary.valueAt116 = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 116, 117));
                }
                if (packet.length >= 121) {
                    WorkoutSummary.valueAt117 = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 117, 121));
                }
                if (packet.length >= 125) {
                    WorkoutSummary.kcal = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 121, 125));
                }
                if (packet.length >= 127) {
                    WorkoutSummary.valueAt125 = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 125, 127));
                }
                if (packet.length >= 129) {
                    WorkoutSummary.valueAt127 = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 127, 129));
                }
                if (packet.length >= 133) {
                    WorkoutSummary.valueAt129 = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 129, 133));
                }
                if (packet.length >= 137) {
                    WorkoutSummary.averagePower = ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 133, 137));
                }
                if (packet.length >= 139) {
                    // This 2-byte type at 137 to 138 overrides the one read from byte 30, and the
                    // mapped type is recomputed from it.
                    WorkoutSummary.workoutType = WorkoutType.valueOf(ByteUtil.bytesToIntLittle(Arrays.copyOfRange(packet, 137, 139)));
                    WorkoutSummary.mappedType = WorkoutTypeMapper.map(WorkoutSummary.workoutType);
                }
                if (packet.length >= 148) {
                    // Only byte 147 is read; a result above 0 sets the flag, and packets of 147
                    // bytes or fewer keep false.
                    WorkoutSummary.flagAt147 = ByteUtil.bytesToIntRange(packet, 147, 148) > 0;
                }
                // Summaries are kept in packet order; no sorting is done.
                this.workouts.add(WorkoutSummary);
            }
            return parse;
        } else {
            return parse;
        }
    }

    @Override
    public final void deliverResult() {
        // With a listener present, it must be a WorkoutListener; finish runs in both branches.
        if (this.listener == null) {
            this.finish();
        } else {
            ((WorkoutListener) this.listener).onSuccess(this.workouts);
            this.finish();
        }
    }
}
