/*
 * Reassembles ECG data packets into a byte stream, parses its tagged frames into an
 * EcgDetectResult, and steps through a list of frequencies one request at a time. handler reads
 * byte 2 of each packet as its kind: 0 resets the buffer, 1 stores a packet, and 2 closes the
 * current frame. Closing a frame parses it, stores the result, then either requests the next
 * frequency or posts a completion task once frameCount frames are done. frequencies, frameCount,
 * device, address and writeCallback must be set before packets arrive, since requestFrame reads
 * them. results keeps every parsed frame in order.
 */
package app.device3;

import app.bluetooth4.CommandHandler;
import ble.BleCallback;

import com.veepoo.protocol.listener.data.IECGReadDataListener;
import com.veepoo.protocol.model.datas.EcgDetectResult;
import com.veepoo.protocol.model.datas.TimeData;
import com.veepoo.protocol.model.enums.EECGResultType;
import com.veepoo.protocol.util.VpBleByteUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public final class EcgDetectParser extends com.veepoo.protocol.a_2 {
    /**
     * Frequencies to request in turn; it needs at least frameCount entries because handler indexes
     * it by frameIndex.
     */
    public int[] frequencies;
    public com.inuker.bluetooth.library.a_2 device;
    public String address;
    public BleCallback writeCallback;
    public IECGReadDataListener ecgListener;
    public final ArrayList packetBuffer = new ArrayList();
    /**
     * Number of frames to collect before the completion task is posted.
     */
    public int frameCount = 0;
    /**
     * Count of frames already closed; also the index of the next frequency to request.
     */
    public int frameIndex = 0;
    public final ArrayList results = new ArrayList();
    public boolean diseaseAnalysisEnabled = false;

    @Override
    public final void handler(byte[] bytes) {
        VpBleByteUtil.byte2HexForShow(bytes);
        // Too short to hold the kind byte, so it is ignored.
        if (bytes.length < 3) {
            return;
        }
        byte pktType = bytes[2];
        ArrayList packetBuffer = this.packetBuffer;
        if (pktType == 0) {
            packetBuffer.clear();
        } else if (pktType != 1) {
            if (pktType == 2) {
                byte[] data;
                int i;
                boolean isEmpty = packetBuffer.isEmpty();
                // An end marker with an empty buffer parses an empty array, which yields a result
                // with only its type set.
                if (isEmpty) {
                    data = new byte[0];
                } else {
                    // Each stored packet contributes bytes 5 to 19, 15 bytes at offset i*15. Three
                    // packets give 45 bytes, and a packet shorter than 20 bytes leaves zeros in
                    // the rest of its slot.
                    data = new byte[packetBuffer.size() * 15];
                    for (i = 0; i < packetBuffer.size(); i++) {
                        byte[] packetBytes = (byte[]) packetBuffer.get(i);
                        int end = Math.min(packetBytes.length, 20);
                        for (int pos = 5; pos < end; pos++) {
                            data[(i * 15) + pos - 5] = packetBytes[pos];
                        }
                    }
                }
                VpBleByteUtil.byte2HexForShow(data);
                // A frame that fails to parse is not added to results, but the frame count still
                // advances below.
                try {
                    EcgDetectResult result = parseEcgData(data);
                    results.add(result);
                    result.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // With frameCount 3, the first end marker makes frameIndex 1 and requests
                // frequencies[1]; the third makes it 3 and posts the completion task.
                int frameIndex = this.frameIndex;
                this.frameIndex = frameIndex + 1;
                if (frameIndex + 1 < frameCount) {
                    requestFrame(frequencies[this.frameIndex]);
                    return;
                }
                a(new androidx.camera.video.internal.audio.v_2(this, 1));
            }
        } else {
            packetBuffer.add(bytes);
        }
    }

    public final void requestFrame(int freq) {
        // 20-byte request: header -105, then 3, then the frequency's low and high bytes; the rest
        // stays zero.
        byte[] pktData = new byte[20];
        pktData[0] = -105;
        pktData[1] = 3;
        pktData[2] = VpBleByteUtil.loUint16((short) freq);
        pktData[3] = VpBleByteUtil.hiUint16((short) freq);
        VpBleByteUtil.byte2HexForShow(pktData);
        super.send(pktData, device, address, writeCallback);
    }

    /**
     * Walks the buffer one tag byte at a time: 0xA1 is time, 0xA2 the origin signal, 0xA3 results
     * and 0xA4 frequencies. An unknown tag, including zero padding, skips only that one byte. A
     * frame shorter than the indexes read below throws, which handler catches.
     */
    public final EcgDetectResult parseEcgData(byte[] data) {
        byte[] data2 = data;
        EcgDetectResult ecgData = new EcgDetectResult();
        ecgData.setType(EECGResultType.DATA_FORM_AUTO);
        int dataLen = data2.length;
        ByteBuffer byteBuffer = ByteBuffer.wrap(data2).order(ByteOrder.LITTLE_ENDIAN);
        while (byteBuffer.position() < dataLen) {
            byte frameType = byteBuffer.get();
            switch (frameType) {
                case -95:
                    // Year comes from bytes 1 and 0; month, day, hour, minute and second come from
                    // bytes 2 to 6, and byte 7 is the duration.
                    byte[] timeFrame = readFrame(byteBuffer, "0xA1", data2);
                    int[] timeValues = VpBleByteUtil.byte2HexToIntArr(timeFrame);
                    TimeData timeData = new TimeData();
                    timeData.setYear(VpBleByteUtil.twoByteToUnsignedInt(timeFrame[1], timeFrame[0]));
                    timeData.setMonth(timeValues[2]);
                    timeData.setDay(timeValues[3]);
                    timeData.setHour(timeValues[4]);
                    timeData.setMinute(timeValues[5]);
                    timeData.setSecond(timeValues[6]);
                    ecgData.setTimeBean(timeData);
                    ecgData.setDuration(timeFrame[7]);
                    VpBleByteUtil.byte2HexForShow(timeFrame);
                    continue;
                case -94:
                    byte[] readFrame = readFrame(byteBuffer, "0xA2", data2);
                    int[] originSign = VpBleByteUtil.byte2HexToIntArr(readFrame);
                    ecgData.setOriginSign(originSign);
                    continue;
                case -93:
                    // Bytes 0-7 are the eight result codes, decoded into diseases only when
                    // diseaseAnalysisEnabled is set; bytes 8, 9 and 10 are the average heart rate,
                    // respiration rate and HRV.
                    int[] result8 = new int[8];
                    byte[] resultFrame = readFrame(byteBuffer, "0xA3", data2);
                    VpBleByteUtil.byte2HexForShow(resultFrame);
                    int[] resultValues = VpBleByteUtil.byte2HexToIntArr(resultFrame);
                    result8[0] = resultValues[0];
                    result8[1] = resultValues[1];
                    result8[2] = resultValues[2];
                    result8[3] = resultValues[3];
                    result8[4] = resultValues[4];
                    result8[5] = resultValues[5];
                    result8[6] = resultValues[6];
                    result8[7] = resultValues[7];
                    ecgData.setResult8(result8);
                    if (diseaseAnalysisEnabled) {
                        ecgData.setDiseaseResult(new DiseaseDecoder().decodeDiseases(result8));
                    }
                    ecgData.setAveHeart(resultValues[8]);
                    ecgData.setAveResRate(resultValues[9]);
                    ecgData.setAveHrv(resultValues[10]);
                    String[] resultHex = VpBleByteUtil.byte2HexToStrArr(resultFrame);
                    // QT joins the hex text of byte 12 before byte 11, so 01 and 90 read as 0x0190
                    // = 400.
                    ecgData.setAveQT(Integer.valueOf(resultHex[12] + resultHex[11], 16));
                    continue;
                case -92:
                    byte[] frequencyFrame = readFrame(byteBuffer, "0xA4", data2);
                    VpBleByteUtil.byte2HexForShow(frequencyFrame);
                    int[] frequencyValues = VpBleByteUtil.byte2HexToIntArr(frequencyFrame);
                    // This first value is replaced two lines down by the one built from bytes 0
                    // and 1; bytes 3 and 2 give the draw frequency the same way QT is built.
                    ecgData.setFrequency(frequencyValues[0]);
                    String[] frequencyHex = VpBleByteUtil.byte2HexToStrArr(frequencyFrame);
                    int frequency = CommandHandler.parseAppended(16, frequencyHex[0], new StringBuilder().append(frequencyHex[1]));
                    int drawFrequency = Integer.valueOf(frequencyHex[3] + frequencyHex[2], 16);
                    ecgData.setFrequency(frequency);
                    ecgData.setDrawfrequency(drawFrequency);
                    continue;
                default:
                    continue;
            }
        }
        return ecgData;
    }

    // Reads a length-prefixed frame; 0xA2 frames carry a two-byte length.
    public static byte[] readFrame(ByteBuffer bkBuffer, String hexStr, byte[] bytes) {
        // Other tags read the length as a signed byte, so a single-byte length of 0x80 or more is
        // negative and rejected below.
        int frameLength = bkBuffer.get();
        if (hexStr.equals("0xA2")) {
            frameLength = VpBleByteUtil.twoByteToUnsignedInt(bkBuffer.get(), (byte) frameLength);
        }
        if (frameLength < 0 || frameLength > bkBuffer.remaining()) {
            throw new IllegalArgumentException("Invalid frame length for " + hexStr + ": " + frameLength);
        }
        ((Buffer) bkBuffer).position(bkBuffer.position() + frameLength);
        // The position was advanced through a Buffer cast, which binds to Buffer.position(int)
        // rather than the ByteBuffer override added in later Java releases. The copy reads from
        // the wrapped array, so bytes must be that same array starting at offset 0.
        byte[] frameData = new byte[frameLength];
        System.arraycopy(bytes, bkBuffer.position() - frameLength, frameData, 0, frameLength);
        return frameData;
    }
}
