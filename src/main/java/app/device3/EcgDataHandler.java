/*
 * Reads stored ECG records from a device one id at a time and turns each into a parsed result.
 * readEcgData saves the connection, listener and ids, clears earlier results and requests the
 * first id through sendRequest. handler collects a record's packets in rawPackets, and at its end
 * joins their payloads and parses them with parseDiagnosis for ECG type 6 or parseDetectResult
 * otherwise. Both parsers walk tag-length-value fields and use parseEcgSingle and parseTime for
 * nested data. After each record, index advances and the next id is requested until all totalCount
 * ids are done.
 */
package app.device3;

import com.veepoo.protocol.listener.data.IECGReadDataListener;
import com.veepoo.protocol.model.datas.EcgDetectResult;
import com.veepoo.protocol.model.datas.EcgDiagnosis;
import com.veepoo.protocol.model.datas.EcgSingleData;
import com.veepoo.protocol.model.datas.TimeData;
import com.veepoo.protocol.model.enums.EECGResultType;
import com.veepoo.protocol.shareprence.VpSpGetUtil;
import com.veepoo.protocol.util.VpBleByteUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ble3.GattLogUtils;
import ble.BleCallback;
import packet2.BloodGlucoseCodec;
import app.bluetooth4.CommandHandler;

public final class EcgDataHandler extends com.veepoo.protocol.a_2 {

    public IECGReadDataListener listener;
    /**
     * client, mac and responder are kept from readEcgData so that sendRequest, called later from
     * handler, reaches the same device.
     */
    public com.inuker.bluetooth.library.a_2 client;
    public String mac;
    public BleCallback responder;
    /**
     * Set on each readEcgData call; when true, parseDetectResult also fills the disease result by
     * passing the eight B3 result values to DiseaseDecoder.
     */
    public boolean withDisease = false;
    /**
     * Packets of the record being received, in arrival order. A packet with control value 0 clears
     * it, and it is not cleared after parsing, so a value-1 packet arriving before the next 0 is
     * appended to the previous record's packets.
     */
    public final ArrayList<byte[]> rawPackets = new ArrayList<>();
    /**
     * Results gathered over one readEcgData run, one per parsed record, in request order;
     * readEcgData empties both lists before the first request.
     */
    public final ArrayList<EcgDetectResult> detectResults = new ArrayList<>();
    public final ArrayList<EcgDiagnosis> diagnosisResults = new ArrayList<>();
    /**
     * channels holds the ids to request, totalCount their count and index the position of the id
     * being read; handler advances index after each record.
     */
    public int[] channels;
    public int totalCount = 0;
    public int index = 0;


    // Copies len bytes (at most the bytes that remain) from the buffer's current position and moves the position past them.
    public static byte[] readBytes(int len, ByteBuffer buf, byte[] arr) {
        // The copy reads arr at the buffer's position, so arr must be the array the buffer wraps,
        // from offset 0. Example: len 10 with 4 bytes remaining returns those 4 bytes and leaves
        // the position at the end; a negative len returns an empty array.
        int pos = buf.position();
        int count = Math.max(0, Math.min(len, Math.min(buf.remaining(), arr.length - pos)));
       ((Buffer) buf).position(pos + count);
        byte[] part = new byte[count];
        System.arraycopy(arr, pos, part, 0, count);
        return part;
    }

    /**
     * Needs at least 7 bytes: bytes 0 and 1 form the year with byte 1 as the high byte, and bytes
     * 2 to 6 give month, day, hour, minute and second, one byte each. Both callers check the
     * length first.
     */
    public static TimeData parseTime(byte[] raw) {
        int[] bytes = VpBleByteUtil.byte2HexToIntArr(raw);
        TimeData time = new TimeData();
        int year = VpBleByteUtil.twoByteToUnsignedInt(raw[1], raw[0]);
        time.setYear(year); // year
        time.setMonth(bytes[2]); // month
        time.setDay(bytes[3]); // day
        time.setHour(bytes[4]); // hour
        time.setMinute(bytes[5]); // minute
        time.setSecond(bytes[6]); // second
        return time;
    }

    /**
     * Parses the body of one B2 segment. Tag B5 has a two-byte little-endian length and carries
     * samples; tag B6 has a one-byte length and carries vitals. flag is the lead value from an
     * earlier B7 field. Any other tag consumes only its own byte, so the next byte is read as a
     * tag, and a tag whose length bytes are cut off makes buf.get() throw
     * BufferUnderflowException.
     */
    public final EcgSingleData parseEcgSingle(int flag, byte[] data) {
        EcgSingleData ecg = new EcgSingleData();
        int len = data.length;
        int type = VpSpGetUtil.getVpSpVariInstance(a_5).getECGType();
        ByteBuffer buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        while (buf.position() < len) {
            byte tag = buf.get();
            switch (tag) {
                case (byte) 0xB5: {
                    byte lo = buf.get();
                    byte hi = buf.get();
                    int lenMid = VpBleByteUtil.twoByteToUnsignedInt(hi, lo);
                    byte[] signal = readBytes(lenMid, buf, data);
                    int[] vals = null;
                    // With ECG type 6 each sample is two bytes, low byte first, converted by
                    // convert_ecg_value_J; with another type and flag 1 each sample takes four
                    // bytes; in any other case vals stays null, and both callers skip a null
                    // origin.
                    if (type == 6) {
                        if (signal.length == 0) {
                            vals = new int[0];
                        } else {
                            byte[] arr = signal;
                            BloodGlucoseCodec.logHex(arr);
                            // An odd trailing byte is dropped: 5 bytes give 2 samples.
                            int cnt = arr.length / 2;
                            int[] res = new int[cnt];
                            for (int i = 0; i < cnt; i++) {
                                // Example: bytes 0x34, 0x12 give 0x1234 before conversion.
                                int val = (arr[2 * i] & 0xFF) | ((arr[2 * i + 1] << 8) & 0xFF00);
                                res[i] = VpBleByteUtil.convert_ecg_value_J(val);
                            }
                            Arrays.toString(res);
                            vals = res;
                        }
                    } else if (flag == 1) {
                        if (signal.length == 0) {
                            vals = new int[0];
                        } else {
                            byte[] arr = signal;
                            VpBleByteUtil.byte2HexForShow(arr);
                            // Each four-byte group gives one 18-bit sample from its first three
                            // bytes, low byte first; the fourth byte is not read, and a trailing
                            // group shorter than four bytes is dropped.
                            int cnt = arr.length / 4;
                            int[] res = new int[cnt];
                            for (int i = 0; i < cnt; i++) {
                                int val = (arr[4 * i] & 0xFF) | ((arr[4 * i + 1] << 8) & 0xFF00) | ((arr[4 * i + 2] << 16) & 0xFF0000);
                                // bit 17 is the sign bit of an 18-bit sample
                                int signBit = (val >> 17) & 0x1;
                                // Example: bytes 0xFF, 0xFF, 0x03 give 0x3FFFF with bit 17 set, so
                                // the upper bits are filled and the sample is -1; bytes 0x05,
                                // 0x00, 0x00 give 5.
                                switch (signBit) {
                                    case 0:
                                        val = val & 0x3FFFF;
                                        break;
                                    case 1:
                                        val = val | 0xFFFC0000;
                                        break;
                                    default:
                                        val = 0x20000;
                                        break;
                                }
                                res[i] = val;
                            }
                            Arrays.toString(res);
                            vals = res;
                        }
                    }
                    ecg.setOrigin(vals);
                    break;
                }
                case (byte) 0xB6: {
                    // Each vital is set only when the field is long enough: byte 0 heart, byte 1
                    // breath, byte 2 HRV, bytes 3 and 4 the QT value with byte 4 high. A 4-byte
                    // field sets the first three and leaves QT unset.
                    int lenB6 = buf.get() & 0xFF;
                    byte[] arr = readBytes(lenB6, buf, data);
                    if (arr.length >= 1) {
                        int b0 = arr[0] & 0xFF;
                        ecg.setHeart(b0);
                    }
                    if (arr.length >= 2) {
                        int b1 = arr[1] & 0xFF;
                        ecg.setBreath(b1);
                    }
                    if (arr.length >= 3) {
                        int b2 = arr[2] & 0xFF;
                        ecg.setHrv(b2);
                    }
                    if (arr.length >= 5) {
                        byte qtHigh = arr[4];
                        byte qtLow = arr[3];
                        int qt = VpBleByteUtil.twoByteToUnsignedInt(qtHigh, qtLow);
                        ecg.setQt(qt);
                    }
                    break;
                }
            }
        }
        ecg.toString();
        return ecg;
    }


    /**
     * Starts a read of the records whose ids are in channels. It stores its arguments for later
     * packets and resets index. With no ids it hands NowErrorConsumer to the inherited a(...)
     * method and sends nothing; otherwise it empties the previous results and requests only the
     * first id, leaving the rest to handler.
     */
    public final void readEcgData(com.inuker.bluetooth.library.a_2 client,
                     String mac,
                     BleCallback responder,
                     int[] channels,
                     boolean disease,
                     IECGReadDataListener listener) {
        this.client = client;
        this.mac = mac;
        this.responder = responder;
        this.channels = channels;
        this.listener = listener;
        withDisease = disease;
        index = 0;
        Arrays.toString(channels);
        if (channels == null || channels.length == 0) {
            int t = VpSpGetUtil.getVpSpVariInstance(a_5).getECGType();
            a(new NowErrorConsumer(t, listener));
            return;
        }

        totalCount = channels.length;

        if (detectResults != null && !detectResults.isEmpty()) {
            detectResults.clear();
        }
        if (diagnosisResults != null && !diagnosisResults.isEmpty()) {
            diagnosisResults.clear();
        }
        sendRequest(channels[0]);
    
    }

    /**
     * Builds a 20-byte command: bytes 0 and 1 are 0x97 and 0x02, the id cut to 16 bits goes into
     * bytes 2 and 3 through loUint16 and hiUint16, and the rest stay zero. It is sent with the
     * stored client, address and responder, so readEcgData must have run first.
     */
    public final void sendRequest(int ch) {
        byte[] cmd = new byte[20];
        cmd[0] = (byte) 0x97;
        cmd[1] = 0x02;
        short value = (short) ch;
        cmd[2] = VpBleByteUtil.loUint16(value);
        cmd[3] = VpBleByteUtil.hiUint16(value);
        VpBleByteUtil.byte2HexForShow(cmd);
        super.send(cmd, client, mac, responder);
    }

    /**
     * Parses one joined record for ECG types other than 6 from tag-length-value fields: B1 time
     * and duration, B2 waveform segments, B3 summary values, B4 frequencies and power, B7 lead
     * value. A B7 value affects only B2 segments after it, because each segment is parsed when
     * met. Power is applied after the loop, so the last B4 wins for every sample. Unknown tags
     * consume only their tag byte.
     */
    public final EcgDetectResult parseDetectResult(byte[] raw) {
        EcgDetectResult result = new EcgDetectResult();
        result.setSuccess(true);
        result.setType(EECGResultType.DATA_FORM_HANDLER);
        int len = raw.length;
        ByteBuffer buf = ByteBuffer.wrap(raw).order(ByteOrder.LITTLE_ENDIAN);
        List<EcgSingleData> singles = new ArrayList<>();
        // Defaults used when no B7 or B4 field sets them: lead 1 makes parseEcgSingle decode
        // four-byte samples when the stored type is not 6, and power 20 fills powers.
        int lead = 1;
        int power = 20;
        while (buf.position() < len) {
            byte tag = buf.get();
            switch (tag) {
                case (byte) 0xB2: {
                    byte lenLo = buf.get();
                    byte lenHi = buf.get();
                    // The two length bytes arrive low first and are passed to combineLength high
                    // first.
                    int total = BloodGlucoseCodec.combineLength(lenHi, lenLo);
                    byte[] data = readBytes(total, buf, raw);
                    EcgSingleData single = parseEcgSingle(lead, data);
                    singles.add(single);
                    break;
                }
                case (byte) 0xB1: {
                    int tl = buf.get() & 0xFF;
                    byte[] time = readBytes(tl, buf, raw);
                    if (time.length >= 7) {
                        TimeData td = parseTime(time);
                        result.setTimeBean(td);
                    }
                    if (time.length >= 8) {
                        int dur = time[7] & 0xFF;
                        result.setDuration(dur);
                    }
                    break;
                }
                case (byte) 0xB3: {
                    int cl = buf.get() & 0xFF;
                    byte[] charac = readBytes(cl, buf, raw);
                    // Needs 14 bytes: byte 0 lead sign, bytes 1 to 8 the eight result values,
                    // bytes 9 to 11 average heart rate, respiration rate and HRV, and bytes 12 and
                    // 13 the average QT, whose hex text puts byte 13 first so it acts as the high
                    // byte. A shorter field is skipped whole.
                    if (charac.length >= 14) {
                        int[] vals = VpBleByteUtil.byte2HexToIntArr(charac);
                        String[] hexVals = VpBleByteUtil.byte2HexToStrArr(charac);
                        result.setLeadSign(vals[0]);
                        int[] r8 = new int[]{vals[1], vals[2], vals[3], vals[4], vals[5], vals[6], vals[7], vals[8]};
                        result.setResult8(r8);
                        if (withDisease) {
                            result.setDiseaseResult(new DiseaseDecoder().decodeDiseases(r8));
                        }
                        result.setAveHeart(vals[9]);
                        result.setAveResRate(vals[10]);
                        result.setAveHrv(vals[11]);
                        result.setAveQT(Integer.valueOf(hexVals[13] + hexVals[12], 16));
                    }
                    break;
                }
                case (byte) 0xB4: {
                    int freqLen = buf.get() & 0xFF;
                    byte[] freq = readBytes(freqLen, buf, raw);
                    // With 4 bytes, frequency comes from bytes 0 and 1 through parseAppended, with
                    // byte 1's hex text already in the builder, and drawfrequency from bytes 2 and
                    // 3 with byte 3 high. Byte 4, when present, replaces the power used for every
                    // sample.
                    if (freq.length >= 4) {
                        String[] hexFreq = VpBleByteUtil.byte2HexToStrArr(freq);
                        StringBuilder builder = new StringBuilder().append(hexFreq[1]);
                        int drawHex = CommandHandler.parseAppended(16, hexFreq[0], builder);
                        int timeHex = Integer.valueOf(hexFreq[3] + hexFreq[2], 16);
                        result.setFrequency(drawHex);
                        result.setDrawfrequency(timeHex);
                    }
                    if (freq.length >= 5) {
                        int p = freq[4] & 0xFF;
                        power = p;
                    }
                    break;
                }
                case (byte) 0xB7: {
                    int ll = buf.get() & 0xFF;
                    byte[] lb = readBytes(ll, buf, raw);
                    if (lb.length >= 1) {
                        int v = lb[0] & 0xFF;
                        lead = v;
                    }
                    break;
                }
            }
        }
        // The vitals arrays have one slot per B2 segment in arrival order, so a segment without
        // samples still takes a slot; the samples of all segments are joined into one list in the
        // same order.
        int cnt = singles.size();
        int[] beats = new int[cnt];
        int[] brs = new int[cnt];
        int[] hrv = new int[cnt];
        int[] qt = new int[cnt];
        ArrayList<Integer> sigList = new ArrayList<>();
        for (int i = 0; i < cnt; i++) {
            EcgSingleData ed = singles.get(i);
            beats[i] = ed.getHeart();
            brs[i] = ed.getBreath();
            hrv[i] = ed.getHrv();
            qt[i] = ed.getQt();
            int[] data = ed.getOrigin();
            if (data == null) continue;
            // the helper returns the next index
            for (int j = 0; j < data.length; j = GattLogUtils.addAndSum(data[j], sigList, j, 1)) {
            }
        }
        result.setDetectHeart(beats);
        result.setDetectBreath(brs);
        result.setDetectHrv(hrv);
        result.setDetectQT(qt);

        int totalSigs = sigList.size();
        int[] sigArr = new int[totalSigs];
        int[] powArr = new int[totalSigs];
        for (int k = 0; k < totalSigs; k++) {
            sigArr[k] = sigList.get(k);
            powArr[k] = power;
        }
        result.setOriginSign(sigArr);
        result.setPowers(powArr);
        return result;
    }

    @Override
    public final void handler(byte[] resp) {
        VpBleByteUtil.byte2HexForShow(resp);
        // resp[2]: 0 starts a record, 1 continues it, 2 ends it, 3 only moves on to the next record
        int ctl = resp.length > 2 ? resp[2] : -1;  
        switch (ctl) {
            case 0: {
                rawPackets.clear();
                rawPackets.add(resp);
                break;
            }
            case 1: {
                rawPackets.add(resp);
                break;
            }
            case 2: {
                // Joins the record's packets, skipping the first 5 bytes of each as header; a
                // packet of 5 bytes or fewer adds nothing. With no stored packets the payload is
                // empty, and an empty result is still parsed and added.
                byte[] full = new byte[0];
                if (!rawPackets.isEmpty()) {
                    List<Byte> list = new ArrayList<>();
                    for (int i = 0; i < rawPackets.size(); i++) {
                        byte[] sub = rawPackets.get(i);
                        int l = sub.length;
                        if (l > 5) {
                            for (int j = 5; j < l; j++) {
                                list.add(sub[j]);
                            }
                        }
                    }
                    int cnt = list.size();
                    full = new byte[cnt];
                    for (int i = 0; i < cnt; i++) {
                        full[i] = list.get(i);
                    }
                }
                VpBleByteUtil.byte2HexForShow(full);
                byte[] dataBytes = full;
                int type = VpSpGetUtil.getVpSpVariInstance(a_5).getECGType();
                // A parse failure, such as BufferUnderflowException from a truncated field, is
                // printed and drops only this record; control still falls through so the read goes
                // on.
                try {
                    if (type == 6) {
                        EcgDiagnosis diag = parseDiagnosis(dataBytes);
                        diagnosisResults.add(diag);
                    } else {
                        EcgDetectResult det = parseDetectResult(dataBytes);
                        detectResults.add(det);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // falls through to request the next record
            }
            case 3: {
                // Moves to the next id. After the last one, DataFinishTask is built with this
                // handler and the ECG type and handed to the inherited a(...) method, and no
                // further request is sent.
                index++;
                if (index < totalCount) {
                    sendRequest(channels[index]);
                    return;
                }
                int t = VpSpGetUtil.getVpSpVariInstance(a_5).getECGType();
                a(new DataFinishTask(this, t));
                return;
            }
        }
    }
    

  
    
    /**
     * Parses one joined record for ECG type 6 in the same tag-length-value way as
     * parseDetectResult, adding the B8 field of risk and interval values. Here B3 fills the
     * lead-off type and diagnosis values without disease decoding, and B4 sets only the frequency.
     * A B7 value affects only B2 segments after it, and the last B4 power byte applies to every
     * sample.
     */
    public final EcgDiagnosis parseDiagnosis(byte[] data) {
        EcgDiagnosis diag = new EcgDiagnosis();
        diag.setSuccess(true);
        diag.setType(2);
        int length = data.length;
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        List<EcgSingleData> singles = new ArrayList<>();
        int leadOffValue = 1;
        int lightByte = 20;

        while (buffer.position() < length) {
            byte tag = buffer.get();
            switch (tag) {

                case (byte) 0xB2: {
                    byte lenLo = buffer.get();
                    byte lenHi = buffer.get();
                    byte[] descriptor = readBytes(BloodGlucoseCodec.combineLength(lenHi, lenLo), buffer, data);
                    EcgSingleData singleData = parseEcgSingle(leadOffValue, descriptor);
                    singles.add(singleData);
                    break;
                }

                case (byte) 0xB8: {
                    byte[] valueBytes = readBytes(buffer.get() & 0xFF, buffer, data);
                    // Needs 54 bytes: six single-byte values, 32 risk values in bytes 6..37, four
                    // 16-bit values in bytes 38..45 and two 32-bit values in bytes 46..53. In each
                    // multi-byte value the higher-index byte comes first in the hex text. A 32-bit
                    // value of 0x80000000 or more wraps to a negative int.
                    if (valueBytes.length >= 54) {
                        int[] intArr = BloodGlucoseCodec.toIntArray(valueBytes);
                        String[] strArr = BloodGlucoseCodec.toHexStrings(valueBytes);
                        diag.setDiseaseRisk(intArr[0]);
                        diag.setPressureIndex(intArr[1]);
                        diag.setFatigueIndex(intArr[2]);
                        diag.setMyocarditisRisk(intArr[3]);
                        diag.setChdRisk(intArr[4]);
                        diag.setAngioscleroticRisk(intArr[5]);
                        int[] value32 = new int[32];
                        System.arraycopy(intArr, 6, value32, 0, 32);
                        diag.setRisk32(value32);
                        diag.setQrsTime(Integer.valueOf(strArr[39] + strArr[38], 16));
                        diag.setQrsAmp(Integer.valueOf(strArr[41] + strArr[40], 16));
                        diag.setPwvMeanVal(Integer.valueOf(strArr[43] + strArr[42], 16));
                        diag.setStMeanAmp(Integer.valueOf(strArr[45] + strArr[44], 16));
                        diag.setDiseaseSdnn((int) Long.parseLong(strArr[49] + strArr[48] + strArr[47] + strArr[46], 16));
                        diag.setDiseaseRmssd((int) Long.parseLong(strArr[53] + strArr[52] + strArr[51] + strArr[50], 16));
                    }
                    break;
                }

                case (byte) 0xB1: {
                    byte[] timeBytes = readBytes(buffer.get() & 0xFF, buffer, data);
                    if (timeBytes.length >= 7) {
                        diag.setTimeBean(parseTime(timeBytes));
                    }
                    if (timeBytes.length >= 8) {
                        int seconds = timeBytes[7] & 0xFF;
                        diag.setDuration(seconds);
                    }
                    break;
                }

                case (byte) 0xB3: {
                    byte[] metricsBytes = readBytes(buffer.get() & 0xFF, buffer, data);
                    // Same 14-byte layout as in parseDetectResult: byte 0 lead-off type, bytes 1
                    // to 8 diagnosis values, bytes 9 to 11 heart rate, respiration and HRV, and
                    // bytes 12 and 13 QT with byte 13 high.
                    if (metricsBytes.length >= 14) {
                        int[] intVals = BloodGlucoseCodec.toIntArray(metricsBytes);
                        String[] hexVals = BloodGlucoseCodec.toHexStrings(metricsBytes);
                        diag.setLeadOffType(intVals[0]);
                        int[] diseaseArr = new int[]{intVals[1], intVals[2], intVals[3], intVals[4], intVals[5], intVals[6], intVals[7], intVals[8]};
                        diag.setDiagnosis8(diseaseArr);
                        diag.setHeartRate(intVals[9]);
                        diag.setRespRate(intVals[10]);
                        diag.setHrv(intVals[11]);
                        diag.setQtTime(Integer.valueOf(hexVals[13] + hexVals[12], 16));
                    }
                    break;
                }

                case (byte) 0xB4: {
                    byte[] freqBytes = readBytes(buffer.get() & 0xFF, buffer, data);
                    if (freqBytes.length >= 4) {
                        String[] hexFreq = BloodGlucoseCodec.toHexStrings(freqBytes);
                        StringBuilder builder = new StringBuilder().append(hexFreq[1]);
                        int freqDraw = CommandHandler.parseAppended(16, hexFreq[0], builder);
                        diag.setFrequency(freqDraw);
                    }
                    if (freqBytes.length >= 5) {
                        lightByte = freqBytes[4] & 0xFF;
                    }
                    break;
                }

                case (byte) 0xB7: {
                    byte[] leadBytes = readBytes(buffer.get() & 0xFF, buffer, data);
                    if (leadBytes.length >= 1) {
                        leadOffValue = leadBytes[0] & 0xFF;
                    }
                    break;
                }
            }
        }

        // Per-segment vitals are gathered in segment order and all samples are joined into one
        // list; the filtered signals copy that list, and powers repeat the final power value once
        // per sample.
        int segCount = singles.size();
        ArrayList<Integer> allOrigins = new ArrayList<>();
        int[] heartArr = new int[segCount];
        int[] breathArr = new int[segCount];
        int[] hrvArr = new int[segCount];
        int[] qtArr = new int[segCount];

        for (int i = 0; i < segCount; i++) {
            EcgSingleData ec = singles.get(i);
            heartArr[i] = ec.getHeart();
            breathArr[i] = ec.getBreath();
            hrvArr[i] = ec.getHrv();
            qtArr[i] = ec.getQt();
            int[] originVals = ec.getOrigin();
            if (originVals != null) {
                // the helper returns the next index
                for (int j = 0; j < originVals.length; j = GattLogUtils.addAndSum(originVals[j], allOrigins, j, 1)) {
                }
            }
        }

        int totalPts = allOrigins.size();
        int[] originArr = new int[totalPts];
        for (int i = 0; i < totalPts; i++) {
            originArr[i] = allOrigins.get(i);
        }
        String[] originSign = new String[totalPts];
        for (int i = 0; i < totalPts; i++) {
            originSign[i] = originArr[i] + "$" + lightByte;
        }
        diag.setDetectHeart(heartArr);
        diag.setDetectBreath(breathArr);
        diag.setDetectHrv(hrvArr);
        diag.setDetectQT(qtArr);
        int[] filtered = new int[totalPts];
        int[] powers = new int[totalPts];
        for (int i = 0; i < totalPts; i++) {
            filtered[i] = allOrigins.get(i);
            powers[i] = lightByte;
        }
        diag.setFilterSignals(filtered);
        diag.setPowers(powers);

        return diag;
    }
}
