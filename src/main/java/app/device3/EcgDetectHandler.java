/*
 * Runs an ECG measurement session over BLE. The start and stop methods send 20-byte command
 * packets and reset shared state, and parseEcgPacket decodes each incoming packet by its byte 3.
 * Kind 0 opens a session and stamps the start time. Kinds 1 and 2 carry live state and the running
 * result, and kind 5 carries diagnosis fragments. Kinds 4 and 3 end the session as success or
 * failure. The fields result, diagnosis, startTime and startMillis carry data between packets, so
 * a start packet should arrive first for durations to be meaningful. A timer runs EcgSampleTask to
 * drain sampleQueue in batches.
 */
package app.device3;

import ble.BleCallback;
import app.bluetooth4.CommandHandler;
import app.map.ActionRunnable;
import app.map.DispatchRunnable;
import app.notify.NotifyTask;

import com.veepoo.protocol.listener.data.IECGDetectListener;
import com.veepoo.protocol.model.datas.EcgDetectInfo;
import com.veepoo.protocol.model.datas.EcgDetectResult;
import com.veepoo.protocol.model.datas.EcgDetectState;
import com.veepoo.protocol.model.datas.EcgDiagnosis;
import com.veepoo.protocol.model.datas.TimeData;
import com.veepoo.protocol.model.enums.EDeviceStatus;
import com.veepoo.protocol.model.enums.EECGResultType;
import com.veepoo.protocol.shareprence.VpSpGetUtil;
import com.veepoo.protocol.util.VpBleByteUtil;
import com.vp.cso.hrvreport.JNIChange;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Timer;

public final class EcgDetectHandler extends com.veepoo.protocol.a_2 {

    /**
     * Replaced on every start or stop call. The sample timer is only scheduled when this is
     * non-null at start.
     */
    public IECGDetectListener listener;

    public JNIChange jniChange;
    /**
     * Only one of result and diagnosis is reported at session end. ECG type 6 uses diagnosis and
     * all other types use result. Both are cleared by a kind 0 packet.
     */
    public EcgDetectResult result = null;
    public EcgDiagnosis diagnosis = null;

    public TimeData startTime = null;

    /**
     * Wall-clock milliseconds. Their difference divided by 1000 gives a whole-second duration.
     */
    public long startMillis = 0;
    public long endMillis = 0;
    /**
     * Placed at byte 2 of the command packet. The two codes are the only difference between the
     * start and stop packets.
     */
    public final byte startCode = 3;
    public final byte stopCode = 4;

    /**
     * Set from the last argument of start and stop. It gates the disease decode in parseResult and
     * the extra fields in parseDiagnosis.
     */
    public boolean diseaseEnabled = false;

    /**
     * Raw kind 5 packets, kept in arrival order (not by index) until the packet whose index equals
     * the total arrives. A repeated packet is appended twice.
     */
    public final ArrayList<byte[]> diagnosisPackets = new ArrayList<>();

    public Timer timer = new Timer();

    public final LinkedList<Integer> dataQueue = new LinkedList<>();

    public final LinkedList<Integer> pendingQueue = new LinkedList<>();

    /**
     * Consumed 25 values at a time by EcgSampleTask.
     */
    public final LinkedList<Integer> sampleQueue = new LinkedList<>();

    /**
     * Starts a session. It stores the listener and flag, clears all three queues so no samples
     * from an earlier session get through, replaces the timer, sends the start packet, and then
     * schedules sampling.
     */
    @Override // com.veepoo.protocol.a_2
    public final void b(com.inuker.bluetooth.library.a_2 client, String str, BleCallback bleCallback, boolean z2, IECGDetectListener iECGDetectListener, boolean z3) {
        super.b(client, str, bleCallback, z2, iECGDetectListener, z3);
        this.listener = iECGDetectListener;
        this.diseaseEnabled = z3;
        this.jniChange = new JNIChange();
        if (!this.dataQueue.isEmpty()) {
            this.dataQueue.clear();
        }
        if (!this.pendingQueue.isEmpty()) {
            this.pendingQueue.clear();
        }
        if (!this.sampleQueue.isEmpty()) {
            this.sampleQueue.clear();
        }
        // A cancelled java.util.Timer can never schedule again, so a fresh one replaces it.
        // Cancelling also stops any EcgSampleTask left from an earlier session.
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
            this.timer = null;
        }
        this.timer = new Timer();
        byte b = this.startCode;
        // Layout: bytes 0 and 1 are fixed, byte 2 is the start code, byte 3 is z2 as 1 or 0, and
        // the remaining 16 bytes stay zero.
        byte[] bArr = new byte[20];
        bArr[0] = -109;
        bArr[1] = 1;
        bArr[2] = b;
        bArr[3] = z2 ? (byte) 1 : (byte) 0;
        super.send(bArr, client, str, bleCallback);
        // The first run comes 2000 ms after start, then one every 100 ms until the timer is
        // cancelled.
        if (this.listener != null) {
            this.timer.schedule(new EcgSampleTask(this), 2000L, 100L);
        }
    }

    /**
     * Ends a session. The stop packet (same layout, stopCode at byte 2) is sent before the queues
     * are cleared and the timer is replaced. Replacing the timer halts EcgSampleTask.
     */
    @Override // com.veepoo.protocol.a_2
    public final void d(com.inuker.bluetooth.library.a_2 client, String str, BleCallback bleCallback, boolean z2, IECGDetectListener iECGDetectListener, boolean z3) {
        super.d(client, str, bleCallback, z2, iECGDetectListener, z3);
        this.listener = iECGDetectListener;
        this.diseaseEnabled = z3;
        byte b = this.stopCode;
        byte[] bArr = new byte[20];
        bArr[0] = -109;
        bArr[1] = 1;
        bArr[2] = b;
        bArr[3] = z2 ? (byte) 1 : (byte) 0;
        super.send(bArr, client, str, bleCallback);
        if (!this.dataQueue.isEmpty()) {
            this.dataQueue.clear();
        }
        if (!this.pendingQueue.isEmpty()) {
            this.pendingQueue.clear();
        }
        if (!this.sampleQueue.isEmpty()) {
            this.sampleQueue.clear();
        }
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
            this.timer = null;
        }
        this.timer = new Timer();
        Timer timer2 = this.timer;
        if (timer2 != null) {
            timer2.cancel();
            this.timer = null;
        }
        this.timer = new Timer();
    }

    /**
     * Packets under 4 bytes are ignored. Only packets with byte 1 equal to 1 are decoded, and byte
     * 3 picks the kind. Any other packet falls through to the final else branch and returns with
     * nothing dispatched. Only kinds 0, 4 and 3 reach the a(runnable) call at the end.
     */
    public final void parseEcgPacket(byte[] bArr) {
        Runnable runnable;
        if (bArr == null || bArr.length < 4) {
            return;
        }
        // Kind 0 opens a session. Clearing result and diagnosis keeps a later end packet from
        // reporting data left over from the previous session.
        if (bArr[1] == 1 && bArr[3] == 0) {
            this.result = null;
            this.diagnosis = null;
            this.startTime = new TimeData();
            this.startTime.setCurrentTime();
            this.startMillis = System.currentTimeMillis();
            EcgDetectInfo ecgDetectInfo;
            // A start packet under 20 bytes still opens the session but reports an empty
            // EcgDetectInfo.
            if (bArr.length < 20) {
                ecgDetectInfo = new EcgDetectInfo();
            } else {
                // The two values come from bytes 4 and 5 and from bytes 6 and 7, each combined by
                // parseAppended with radix 16.
                String[] strArrByte2HexToStrArr = VpBleByteUtil.byte2HexToStrArr(bArr);
                StringBuilder sb = new StringBuilder();
                sb.append(strArrByte2HexToStrArr[5]);
                int appended = CommandHandler.parseAppended(16, strArrByte2HexToStrArr[4], sb);
                StringBuilder sb2 = new StringBuilder();
                sb2.append(strArrByte2HexToStrArr[7]);
                int appended2 = CommandHandler.parseAppended(16, strArrByte2HexToStrArr[6], sb2);
                ecgDetectInfo = new EcgDetectInfo(appended, appended2);
            }
            runnable = new androidx.camera.core.impl.P_2(2, this, ecgDetectInfo);
        } else if (bArr[1] == 1 && bArr[3] == 1) {
            // Kind 1 (live state) is dispatched right away and returns, so it skips the shared
            // dispatch at the end.
            a(new androidx.fragment.app.Y_2(2, this, bArr.length < 20 ? new EcgDetectState() : parseState(bArr)));
            return;
        } else if (bArr[1] == 1 && bArr[3] == 2) {
            // Kind 2 is only stored. It is reported later, when a kind 4 packet completes the
            // session.
            this.result = bArr.length < 20 ? new EcgDetectResult() : parseResult(bArr);
            return;
        } else if (bArr[1] == 1 && bArr[3] == 4) {
            // Kind 4 is success. If the object for this ECG type was never filled, an empty one is
            // created so a report is still made. Duration is truncated: a start at 10 000 ms and
            // an end at 55 800 ms give 45 seconds.
            this.endMillis = System.currentTimeMillis();
            if (VpSpGetUtil.getVpSpVariInstance(this.a_5).getECGType() == 6) {
                if (this.diagnosis == null) {
                    this.diagnosis = new EcgDiagnosis();
                }
                this.diagnosis.setTimeBean(this.startTime);
                this.diagnosis.setDuration((int) ((this.endMillis - this.startMillis) / 1000));
                this.diagnosis.setSuccess(true);
                runnable = new DispatchRunnable(this, 2);
            } else {
                if (this.result == null) {
                    this.result = new EcgDetectResult();
                }
                new TimeData().setCurrentTime();
                this.result.setTimeBean(this.startTime);
                this.result.setDuration((int) ((this.endMillis - this.startMillis) / 1000));
                this.result.setSuccess(true);
                runnable = new ActionRunnable(this, 2);
            }
        } else {
            // This branch handles kind 3 (failure, below) and kind 5 (diagnosis fragment). All
            // other kinds return without effect.
            if (bArr[1] != 1 || bArr[3] != 3) {
                if (bArr[1] == 1 && bArr[3] == 5) {
                    if (bArr.length < 6) {
                        return;
                    }
                    // Byte 4 is this fragment's index and byte 5 the total count. Index 1 restarts
                    // collection, which discards fragments from an unfinished earlier set.
                    byte b = bArr[4];
                    byte b2 = bArr[5];
                    if (b == 1) {
                        this.diagnosisPackets.clear();
                    }
                    this.diagnosisPackets.add(bArr);
                    // Assembly happens only when index equals total. Example: with 5 fragments of
                    // 20 bytes each, bArr2 has 70 bytes, filled from bytes 6 to 19 of each
                    // fragment in list order.
                    if (b == b2) {
                        // Each packet carries 14 payload bytes starting at offset 6
                        byte[] bArr2 = new byte[this.diagnosisPackets.size() * 14];
                        for (int i2 = 0; i2 < this.diagnosisPackets.size(); i2++) {
                            byte[] packet = this.diagnosisPackets.get(i2);
                            // A 20-byte fragment gives 14 bytes, a 6-byte fragment gives 0, and
                            // anything past 20 bytes is dropped. Uncopied slots stay zero.
                            int count = Math.max(0, Math.min(14, packet.length - 6));
                            System.arraycopy(packet, 6, bArr2, i2 * 14, count);
                        }
                        // parseDiagnosis reads up to byte 67, so it needs 68 bytes, which means at
                        // least 5 fragments. With 4 fragments (56 bytes) an empty EcgDiagnosis is
                        // stored instead.
                        EcgDiagnosis ecgDiagnosis = bArr2.length < 68 ? new EcgDiagnosis() : parseDiagnosis(bArr2);
                        this.diagnosis = ecgDiagnosis;
                        return;
                    }
                    return;
                }
                return;
            }
            // Kind 3 is failure. For ECG type 6, the diagnosis gets the start time and elapsed
            // seconds and is marked unsuccessful.
            if (VpSpGetUtil.getVpSpVariInstance(this.a_5).getECGType() == 6) {
                if (this.diagnosis == null) {
                    this.diagnosis = new EcgDiagnosis();
                }
                this.diagnosis.setTimeBean(this.startTime);
                this.endMillis = System.currentTimeMillis();
                this.diagnosis.setDuration((int) ((this.endMillis - this.startMillis) / 1000));
                this.diagnosis.setSuccess(false);
                runnable = new NotifyTask(this, 1);
            } else {
                if (this.result == null) {
                    this.result = new EcgDetectResult();
                }
                new TimeData().setCurrentTime();
                // For other types, only the success flag is set here. Time and duration keep
                // whatever the result already held.
                this.result.setSuccess(false);
                runnable = new DispatchTask(this, 0);
            }
        }
        a(runnable);
    }

    /**
     * Reads the assembled buffer. Byte 0 is lead-off, bytes 1 to 8 are eight diagnosis values,
     * bytes 9 to 11 are heart rate, respiration and HRV, and bytes 12 and 13 are QT. Bytes 14 to
     * 19 are six risk indexes, and bytes 20 to 51 are 32 risk values. Bytes 52 to 59 are four
     * parseAppended pairs, and bytes 60 to 67 are two four-byte values.
     */
    private EcgDiagnosis parseDiagnosis(byte[] bArr) {
        EcgDiagnosis ecgDiagnosis = new EcgDiagnosis();
        int[] iArrByte2HexToIntArr = VpBleByteUtil.byte2HexToIntArr(bArr);
        String[] strArrByte2HexToStrArr = VpBleByteUtil.byte2HexToStrArr(bArr);
        int i2 = iArrByte2HexToIntArr[0];
        int[] iArr = {iArrByte2HexToIntArr[1], iArrByte2HexToIntArr[2], iArrByte2HexToIntArr[3], iArrByte2HexToIntArr[4], iArrByte2HexToIntArr[5], iArrByte2HexToIntArr[6], iArrByte2HexToIntArr[7], iArrByte2HexToIntArr[8]};
        int i3 = iArrByte2HexToIntArr[9];
        int i5 = iArrByte2HexToIntArr[10];
        int i6 = iArrByte2HexToIntArr[11];
        StringBuilder sb = new StringBuilder();
        sb.append(strArrByte2HexToStrArr[13]);
        int appended = CommandHandler.parseAppended(16, strArrByte2HexToStrArr[12], sb);
        int i7 = iArrByte2HexToIntArr[14];
        int i8 = iArrByte2HexToIntArr[15];
        int i9 = iArrByte2HexToIntArr[16];
        int i10 = iArrByte2HexToIntArr[17];
        int i11 = iArrByte2HexToIntArr[18];
        int i12 = iArrByte2HexToIntArr[19];
        int[] iArr2 = new int[32];
        System.arraycopy(iArrByte2HexToIntArr, 20, iArr2, 0, iArr2.length);
        StringBuilder sb2 = new StringBuilder();
        sb2.append(strArrByte2HexToStrArr[53]);
        int appended2 = CommandHandler.parseAppended(16, strArrByte2HexToStrArr[52], sb2);
        StringBuilder sb3 = new StringBuilder();
        sb3.append(strArrByte2HexToStrArr[55]);
        int appended3 = CommandHandler.parseAppended(16, strArrByte2HexToStrArr[54], sb3);
        StringBuilder sb4 = new StringBuilder();
        sb4.append(strArrByte2HexToStrArr[57]);
        int appended4 = CommandHandler.parseAppended(16, strArrByte2HexToStrArr[56], sb4);
        StringBuilder sb5 = new StringBuilder();
        sb5.append(strArrByte2HexToStrArr[59]);
        int appended5 = CommandHandler.parseAppended(16, strArrByte2HexToStrArr[58], sb5);
        StringBuilder sb6 = new StringBuilder();
        sb6.append(strArrByte2HexToStrArr[63]);
        sb6.append(strArrByte2HexToStrArr[62]);
        sb6.append(strArrByte2HexToStrArr[61]);
        sb6.append(strArrByte2HexToStrArr[60]);
        // Bytes 60 to 63 and bytes 64 to 67 each form one value, with the highest byte most
        // significant. If the top bit is set, the value wraps to a negative int.
        int appended6 = (int) Long.parseLong(sb6.toString(), 16);
        int iIntValue = (int) Long.parseLong(strArrByte2HexToStrArr[67] + strArrByte2HexToStrArr[66] + strArrByte2HexToStrArr[65] + strArrByte2HexToStrArr[64], 16);
        ecgDiagnosis.setLeadOffType(i2);
        ecgDiagnosis.setDiagnosis8(iArr);
        ecgDiagnosis.setHeartRate(i3);
        ecgDiagnosis.setRespRate(i5);
        ecgDiagnosis.setHrv(i6);
        ecgDiagnosis.setQtTime(appended);
        ecgDiagnosis.setPwvMeanVal(appended4);
        // With the flag off, only lead-off, the eight values, rates, HRV, QT and the PWV mean are
        // set. The rest keep EcgDiagnosis defaults.
        if (this.diseaseEnabled) {
            ecgDiagnosis.setDiseaseRisk(i7);
            ecgDiagnosis.setPressureIndex(i8);
            ecgDiagnosis.setFatigueIndex(i9);
            ecgDiagnosis.setMyocarditisRisk(i10);
            ecgDiagnosis.setChdRisk(i11);
            ecgDiagnosis.setAngioscleroticRisk(i12);
            ecgDiagnosis.setRisk32(iArr2);
            ecgDiagnosis.setQrsTime(appended2);
            ecgDiagnosis.setQrsAmp(appended3);
            ecgDiagnosis.setStMeanAmp(appended5);
            ecgDiagnosis.setDiseaseSdnn(appended6);
            ecgDiagnosis.setDiseaseRmssd(iIntValue);
        }
        return ecgDiagnosis;
    }

    /**
     * Reads a 20-byte result packet. Byte 4 is the lead sign, bytes 5 to 12 are eight result
     * values, bytes 13 to 15 are averages, bytes 16 and 17 are QT, and byte 19 is progress. The
     * caller only calls this with at least 20 bytes, because index 19 is read.
     */
    private EcgDetectResult parseResult(byte[] bArr) {
        EcgDetectResult ecgDetectResult = new EcgDetectResult();
        int[] iArr = new int[8];
        int[] iArrByte2HexToIntArr = VpBleByteUtil.byte2HexToIntArr(bArr);
        String[] strArrByte2HexToStrArr = VpBleByteUtil.byte2HexToStrArr(bArr);
        ecgDetectResult.setType(EECGResultType.DATA_FORM_APP);
        ecgDetectResult.setLeadSign(iArrByte2HexToIntArr[4]);
        iArr[0] = iArrByte2HexToIntArr[5];
        iArr[1] = iArrByte2HexToIntArr[6];
        iArr[2] = iArrByte2HexToIntArr[7];
        iArr[3] = iArrByte2HexToIntArr[8];
        iArr[4] = iArrByte2HexToIntArr[9];
        iArr[5] = iArrByte2HexToIntArr[10];
        iArr[6] = iArrByte2HexToIntArr[11];
        iArr[7] = iArrByte2HexToIntArr[12];
        ecgDetectResult.setResult8(iArr);
        if (this.diseaseEnabled) {
            // The disease list is derived from the same eight values stored with setResult8.
            ecgDetectResult.setDiseaseResult(new DiseaseDecoder().decodeDiseases(iArr));
        }
        ecgDetectResult.setAveHeart(iArrByte2HexToIntArr[13]);
        ecgDetectResult.setAveResRate(iArrByte2HexToIntArr[14]);
        ecgDetectResult.setAveHrv(iArrByte2HexToIntArr[15]);
        ecgDetectResult.setProgress(iArrByte2HexToIntArr[19]);
        // Byte 17's hex comes first, so it is the high byte. For example, byte 16 = 0x90 and byte
        // 17 = 0x01 give "0190", which is 400.
        ecgDetectResult.setAveQT(Integer.valueOf(strArrByte2HexToStrArr[17] + strArrByte2HexToStrArr[16], 16).intValue());
        return ecgDetectResult;
    }

    /**
     * Decodes a 20-byte state packet. Bytes 1 to 3 and 5 to 13 feed the constructor directly,
     * bytes 14 and 15 form one combined value, byte 16 is PWV and byte 19 is the last argument.
     */
    private EcgDetectState parseState(byte[] bArr) {
        EcgDetectState ecgDetectState;
        EDeviceStatus eDeviceStatus;
        int[] iArrByte2HexToIntArr = VpBleByteUtil.byte2HexToIntArr(bArr);
        String[] strArrByte2HexToStrArr = VpBleByteUtil.byte2HexToStrArr(bArr);
        StringBuilder sb = new StringBuilder();
        sb.append(strArrByte2HexToStrArr[15]);
        int appended = CommandHandler.parseAppended(16, strArrByte2HexToStrArr[14], sb);
        int i2 = iArrByte2HexToIntArr[16];
        int i3 = iArrByte2HexToIntArr[1];
        int i5 = iArrByte2HexToIntArr[2];
        int i6 = iArrByte2HexToIntArr[3];
        // The signed byte is compared, so negative codes match as negatives. The mapping is -17
        // and 3 to CHARG_LOW, -4 to UNPASS_WEAR, -3 and 2 to CHARGING, -1 to BUSY, 1 to
        // DETECT_PPG, and 0 or any other value to FREE.
        int i7 = bArr[4];
        if (i7 != -17) {
            if (i7 != -4) {
                if (i7 != -3) {
                    if (i7 != -1) {
                        if (i7 != 0) {
                            if (i7 == 1) {
                                eDeviceStatus = EDeviceStatus.DETECT_PPG;
                            } else if (i7 == 2) {
                                eDeviceStatus = EDeviceStatus.CHARGING;
                            } else if (i7 == 3) {
                                eDeviceStatus = EDeviceStatus.CHARG_LOW;
                            } else {
                                eDeviceStatus = EDeviceStatus.FREE;
                            }
                        } else {
                            eDeviceStatus = EDeviceStatus.FREE;
                        }
                    } else {
                        eDeviceStatus = EDeviceStatus.BUSY;
                    }
                } else {
                    eDeviceStatus = EDeviceStatus.CHARGING;
                }
            } else {
                eDeviceStatus = EDeviceStatus.UNPASS_WEAR;
            }
        } else {
            eDeviceStatus = EDeviceStatus.CHARG_LOW;
        }
        EDeviceStatus eDeviceStatus2 = eDeviceStatus;
        ecgDetectState = new EcgDetectState(i3, i5, i6, eDeviceStatus2, iArrByte2HexToIntArr[5], iArrByte2HexToIntArr[6], iArrByte2HexToIntArr[7], iArrByte2HexToIntArr[8], iArrByte2HexToIntArr[9], iArrByte2HexToIntArr[10], iArrByte2HexToIntArr[11], iArrByte2HexToIntArr[12], iArrByte2HexToIntArr[13], appended, iArrByte2HexToIntArr[19]);
        ecgDetectState.setPwv(i2);
        return ecgDetectState;
    }

    /**
     * Does the same queue clearing and timer replacement as start and stop, but sends no packet.
     */
    public final void resetState() {
        LinkedList<Integer> linkedList = this.dataQueue;
        if (!linkedList.isEmpty()) {
            linkedList.clear();
        }
        LinkedList<Integer> linkedList2 = this.pendingQueue;
        if (!linkedList2.isEmpty()) {
            linkedList2.clear();
        }
        LinkedList<Integer> linkedList3 = this.sampleQueue;
        if (!linkedList3.isEmpty()) {
            linkedList3.clear();
        }
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
            this.timer = null;
        }
        this.timer = new Timer();
    }
}
