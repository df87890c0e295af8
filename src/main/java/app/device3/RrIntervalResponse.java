/*
 * Rebuilds RR-interval blocks that the device sends over several 20-byte packets, and reports
 * progress as each block completes. The first packet of a block carries its header and creates an
 * RRIntervalData in the list for its day. Later packets look the block up with findBlock and
 * append to it through fillData. currentDayState and lastWrittenIndex carry state between packets,
 * so one block's packets must arrive in order before the next block starts.
 */
package app.device3;

import android.util.SparseArray;

import com.veepoo.protocol.BaseOperation;
import com.veepoo.protocol.listener.base.IBleWriteResponse;
import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.IRRIntervalProgressListener;
import com.veepoo.protocol.model.DayState;
import com.veepoo.protocol.model.datas.RRIntervalData;
import com.veepoo.protocol.model.datas.TimeData;
import com.veepoo.protocol.util.VpBleByteUtil;

import java.util.ArrayList;
import java.util.List;

public final class RrIntervalResponse extends BaseOperation {
    public IRRIntervalProgressListener progressListener;
    public IBleWriteResponse writeResponse;

    /**
     * One list of blocks per day state (today, yesterday, the day before). The constructor fills
     * all three, so lookups for those states always find a list.
     */
    public SparseArray<List<RRIntervalData>> dayDataMap;
    /**
     * Day state of the last header packet. Continuation packets carry none, so they are filed
     * under this one.
     */
    public int currentDayState = -1;
    /**
     * Block count from the latest packet. It starts at 1, and the progress fraction divides by it
     * minus blockOffset.
     */
    public int totalBlocks = 1;
    public int blockOffset;
    /**
     * Index, in the current block's array, of the last value written. The next continuation packet
     * starts writing just after it.
     */
    public int lastWrittenIndex = 0;
    public RrIntervalResponse() {
        new ArrayList<RRIntervalData>();
        this.dayDataMap = new SparseArray();

        SparseArray<List<RRIntervalData>> sparseArray = new SparseArray<List<RRIntervalData>>();
        this.dayDataMap = sparseArray;

        sparseArray.put(DayState.TODAY.getState(), new ArrayList<RRIntervalData>());
        sparseArray.put(DayState.YESTERDAY.getState(), new ArrayList<RRIntervalData>());
        sparseArray.put(DayState.BEFORE_YESTERDAY.getState(), new ArrayList<RRIntervalData>());
    }

    /**
     * Copies values[from..] into data starting at offset, in order, and drops any that fall past
     * the array's end. For example, offset 0, from 16 and a 20-entry values array write 4 values
     * to indexes 0-3 and leave lastWrittenIndex at 3. The next packet, from 7, then writes 13
     * values to indexes 4-16.
     */
    public final void fillData(RRIntervalData rrIntervalData, int offset, int from, int[] values) {
        int length = values.length;
        int[] data = rrIntervalData.getData();
        int dataLength = data.length;
        for (int i = from; i < length; i++) {
            int target = (offset + i) - from;
            // If nothing fits, lastWrittenIndex keeps its old value.
            if (target < dataLength) {
                data[target] = values[i];
                lastWrittenIndex = target;
            }
        }
        rrIntervalData.setData(data);
    }

    /**
     * Returns the first block in the day's list with that number, or null if none was created. A
     * later block with a repeated number is never found.
     */
    public final RRIntervalData findBlock(int dayStateValue, int blockNumber) {
        DayState dayState = DayState.getDayState(dayStateValue);
        List<RRIntervalData> blocks = dayDataMap.get(dayState.getState());
        for (RRIntervalData block : blocks) {
            if (block.getBlockNumber() == blockNumber) {
                return block;
            }
        }
        return null;
    }

    @Override
    public final void handler(byte[] data) {
        super.handler(data);

        // Shorter packets are dropped without any notification.
        if (data.length < 20) {
            return;
        }
        int blockNumber = VpBleByteUtil.twoByteToUnsignedInt(data[2], data[1]);
        // Block number 0 is ignored.
        if (blockNumber == 0) {
            return;
        }
        totalBlocks = VpBleByteUtil.twoByteToUnsignedInt(data[4], data[3]);
        // Byte 5 is this packet's index within the block, and byte 6 is the index of the block's
        // last packet.
        int currentBlock = data[5];
        int totalForCheck = data[6];
        int[] values = VpBleByteUtil.byte2HexToIntArr(data);

        if (currentBlock == 0) {
            int dayState = values[7];
            currentDayState = dayState;
            // The year byte is an offset that is added to 2000.
            int year = values[8] + 2000;
            int month = values[9];
            int day = values[10];
            int hour = values[11];
            int minute = values[12];
            int second = values[13];
            // The sample count from bytes 14-15 sizes the array. Samples start at position 16 of
            // the header packet.
            int len = VpBleByteUtil.twoByteToUnsignedInt(data[15], data[14]);

            RRIntervalData rrIntervalData = new RRIntervalData();
            rrIntervalData.setBlockNumber(blockNumber);
            TimeData timeData = new TimeData();
            timeData.setYear(year);
            timeData.setMonth(month);
            timeData.setDay(day);
            timeData.setHour(hour);
            timeData.setMinute(minute);
            timeData.setSecond(second);
            rrIntervalData.setDate(timeData);
            rrIntervalData.setDayState(dayState);
            rrIntervalData.setTotalBlock(totalBlocks);
            rrIntervalData.setData(new int[len]);

            // Reset so this block's first continuation picks up from its own data, not the
            // previous block's.
            lastWrittenIndex = 0;
            fillData(rrIntervalData, 0, 16, values);
            DayState dayState2 = DayState.getDayState(dayState);
            dayDataMap.get(dayState2.getState()).add(rrIntervalData);
        } else {
            RRIntervalData rrIntervalData = findBlock(currentDayState, blockNumber);
            if (rrIntervalData != null) {
                // Continuation packets for an unknown block are skipped.
                int offset = lastWrittenIndex + 1;
                fillData(rrIntervalData, offset, 7, values);
            }
        }

        // The block is reported when its last packet arrives, and the whole read is reported when
        // that block's number equals totalBlocks.
        if (currentBlock == totalForCheck) {
            RRIntervalData rrIntervalData = findBlock(currentDayState, blockNumber);
            if (rrIntervalData != null) {
                rrIntervalData.toString();
                if (progressListener != null) {
                    post(
                            new RrIntervalProgressNotifier(this, blockNumber, rrIntervalData)
                    );
                }
            }
            if (blockNumber == totalBlocks) {
                if (progressListener != null) {
                    post(
                            new androidx.camera.video.internal.encoder.W_2(this, 3)
                    );
                }
            }
        }
    }

    @Override
    public final void receive(byte[] data, IListener listener) {
        // The listener is replaced on every packet, and the posted runnables call this one.
        progressListener = ((IRRIntervalProgressListener) listener);
        this.handler(data);
    }
}
