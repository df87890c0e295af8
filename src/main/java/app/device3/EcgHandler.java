/*
 * Requests ECG records from the device and routes its replies. buildEcgRequest encodes a read mode
 * and a timestamp into a 20-byte packet with header 150; a(...) picks mode 2 for MANUALLY, 3 for
 * AUTO and 1 for ALL. Replies starting with -106 form a chunked transfer: a start marker clears
 * the buffer, data chunks are stored, and an end marker joins their payloads and scans them for
 * two tagged blocks. The values of those blocks go to ReadIdFinishTask. Replies starting with -105
 * go to the file handler (sub-type 2) or the wave parser (sub-type 3) that this object holds.
 */
package app.device3;

import com.veepoo.protocol.listener.data.IECGReadDataListener;
import com.veepoo.protocol.listener.data.IECGReadIdListener;
import com.veepoo.protocol.listener.data.INewECGDataReportListener;
import com.veepoo.protocol.model.datas.TimeData;
import com.veepoo.protocol.model.enums.EEcgDataType;
import com.veepoo.protocol.util.VpBleByteUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import packet2.SleepDataParser;

public final class EcgHandler extends com.veepoo.protocol.a_2 {

    /**
     * Raw packets buffered between a start marker (1) and an end marker (3).
     */
    public final ArrayList dataChunks;
    public final EcgDataHandler ecgFileHandler;
    public final EcgDetectParser ecgWaveHandler;
    public INewECGDataReportListener ecgReportListener;
    public IECGReadDataListener ecgDataListener;
    public IECGReadIdListener ecgIdListener;

    {
        this.ecgFileHandler = new EcgDataHandler();
        this.ecgWaveHandler = new EcgDetectParser();
        this.dataChunks = new ArrayList();
    }

    /**
     * Layout: 0 header, 1 mode, 2–3 year low then high, 4 month, 5 day, 6 hour, 7 minute, 8
     * second; the rest stays zero. Year 2024 gives 0xE8, 0x07.
     */
    public static byte[] buildEcgRequest(byte mode, TimeData timeData) {
        byte[] data = new byte[20];
        data[0] = (byte) 150;
        data[1] = mode;
        short year = (short) timeData.getYear();
        data[2] = VpBleByteUtil.loUint16(year);
        data[3] = VpBleByteUtil.hiUint16(year);
        data[4] = VpBleByteUtil.loUint16((short) timeData.getMonth());
        data[5] = VpBleByteUtil.loUint16((short) timeData.getDay());
        data[6] = VpBleByteUtil.loUint16((short) timeData.getHour());
        data[7] = VpBleByteUtil.loUint16((short) timeData.getMinute());
        data[8] = VpBleByteUtil.loUint16((short) timeData.getSecond());
        return data;
    }

    @Override
    public final void a(com.inuker.bluetooth.library.a_2 device, String address, ble.BleCallback listener, TimeData timeData, EEcgDataType readType, IECGReadIdListener ecgIdListener) {
        super.a(device, address, listener, timeData, readType, ecgIdListener);
        // Stored so the ID result can reach the caller later.
        this.ecgIdListener = ecgIdListener;
        byte[] packet = null;
        switch (readType) {
            case MANUALLY:
                packet = buildEcgRequest((byte) 2, timeData);
                break;
            case ALL:
            case AUTO:
                packet = buildEcgRequest(readType == EEcgDataType.AUTO ? (byte) 3 : (byte) 1, timeData);
                break;
        }
        super.send(packet, device, address, listener);
    }

    @Override
    public final void handler(byte[] data) {
        super.handler(data);
        byte flag = data[0];

        // -106 is 0x96 as a signed Java byte, the same header 150 that buildEcgRequest sends.
        if (flag == -106) {
            byte readType = data[1];
            byte isEnd = data[2];
            VpBleByteUtil.byte2HexForShow(data);
            ArrayList chunks = dataChunks;
            // 1 resets the buffer, 2 adds a chunk, 3 merges the buffered chunks and parses them
            if (isEnd == 1) {
                chunks.clear();
            } else if (isEnd == 2) {
                chunks.add(data);
            } else if (isEnd == 3) {
                byte[] mergedData;
                // An empty buffer yields an empty array, so the scan ends at once and both lists
                // are null.
                if (chunks.isEmpty()) {
                    mergedData = new byte[0];
                } else {
                    // Each chunk carries 16 payload bytes after a 4-byte header
                    mergedData = new byte[chunks.size() * 16];
                    for (int i = 0; i < chunks.size(); i++) {
                        byte[] chunk = (byte[]) chunks.get(i);
                        for (int j = 4; j < chunk.length; j++) {
                            mergedData[i * 16 + j - 4] = chunk[j];
                        }
                    }
                }

                SleepDataParser.Block sleepDataA_local = null;
                SleepDataParser.Block sleepDataB = null;
                try {
                    int totalLen = mergedData.length;
                    ByteBuffer temp = ByteBuffer.wrap(mergedData)
                            .order(ByteOrder.LITTLE_ENDIAN);
                    // Reads one tag byte at a time. Tags -94 and -93 hand the buffer at its
                    // current position to SleepDataParser.parseBlock; other bytes are skipped. A
                    // later block with the same tag replaces the earlier one.
                    while (true) {
                        if (temp.position() >= totalLen) {
                            break;
                        }
                        byte tag = temp.get();
                        switch (tag) {
                            case -94:
                                sleepDataA_local = SleepDataParser.parseBlock(temp, mergedData);
                                break;
                            case -93:
                                sleepDataB = SleepDataParser.parseBlock(temp, mergedData);
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                int[] hrList = sleepDataA_local != null ? sleepDataA_local.values : null;
                int[] bpList = sleepDataB != null ? sleepDataB.values : null;
                // Either list is null when its block was not found.
                ReadIdFinishTask readIdFinishTask = new ReadIdFinishTask(this, readType, hrList, bpList);
                a(readIdFinishTask);
            } else if (isEnd == 4) {
                a(new androidx.camera.core.impl.E_2(this, 2));
            } else if (readType == -94 || readType == -93) {
                a(new androidx.camera.core.impl.F_2(this, 1));
            }
        } else if (flag == -105) {
            byte readType = data[1];
            if (readType == 2) {
                ecgFileHandler.handler(data);
            } else if (readType == 3) {
                ecgWaveHandler.handler(data);
            }
        }
    }
}
