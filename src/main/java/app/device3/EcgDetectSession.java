/*
 * Drives an ECG measurement over Bluetooth. startDetect sends a start packet and resets three
 * detectors keyed by the frequency values 250, 256 and 512, and onDataReceived then handles the
 * notifications the device sends back. A start notification records the start time and rate and
 * schedules the matching detector's timer, and state notifications go straight to the listener.
 * Result notifications and multi-packet diagnosis notifications are only stored in the result and
 * diagnosis fields. A finish notification, successful or failed, completes one of those with
 * timing and the chosen detector's waveforms and sends it; the stored ECG type decides which.
 * stopDetect sends the stop packet and resets the detectors.
 */
package app.device3;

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
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArrayList;

import app.bluetooth4.CommandHandler;
import ble.BleCallback;
import packet2.BloodGlucoseCodec;
import packet2.Detector250;
import packet2.Detector250Task;
import packet2.Detector256;
import packet2.Detector512;

/**
 * Keeps one measurement's state in public fields. startDetect must run before any notification
 * arrives, because onDataReceived and stopDetect use the detectors it creates.
 */
public final class EcgDetectSession extends com.veepoo.protocol.BaseOperation {

    /**
     * Action byte written at offset 2 of the outgoing packet: startCommand is 1 and stopCommand is
     * 2, while offset 3 carries the enable flag separately.
     */
    public final byte startCommand = 0x01;
    public final byte stopCommand = 0x02;
    /**
     * When true, result and diagnosis parsing also fill the disease fields; both startDetect and
     * stopDetect set it from withDisease.
     */
    public boolean diseaseAnalysis = false;
    public IECGDetectListener listener;
    /**
     * Rate reported by the start notification, used to pick which detector getPowers and
     * getFilterSignals read at the finish. It stays 250 until a start notification sets it, and
     * any value other than 250, 256 or 512 makes both getters return null.
     */
    public int frequency = 250;
    /**
     * Time marker captured when the start notification arrives and attached to the final result or
     * diagnosis.
     */
    public TimeData timeBean;
    /**
     * startTime and endTime are milliseconds from System.currentTimeMillis. Their difference
     * divided by 1000 gives a whole-second duration, truncated, so 30999 ms reports 30.
     */
    public long startTime;
    public long endTime;
    /**
     * Raw diagnosis fragments in arrival order, cleared when a fragment with index 1 arrives and
     * merged when the index reaches the total.
     */
    public final ArrayList packets = new ArrayList();
    public Detector250 detector250;
    public Detector512 detector512;
    public Detector256 detector256;
    /**
     * Filled by the result notification and completed at the finish; each start notification
     * resets it to null so an earlier run's values are not reused.
     */
    public EcgDetectResult result = null;
    /**
     * Same lifecycle as result, but filled from reassembled diagnosis fragments.
     */
    public EcgDiagnosis diagnosis = null;

    /**
     * Builds the 250 detector field by field, with its own Timer and copy-on-write lists that the
     * timer thread can iterate while notifications append. The other two detectors take the
     * listener in their constructors. All three are reset before the start packet is sent, so each
     * run begins from reset state before any notification can arrive.
     */
    @Override
    public final void startDetect(com.inuker.bluetooth.library.a_2 client, String mac, BleCallback callback, boolean enable, IECGDetectListener ecgListener, boolean withDisease) {
        super.startDetect(client, mac, callback, enable, ecgListener, withDisease);
        this.listener = ecgListener;
        this.diseaseAnalysis = withDisease;
        // A new JNIChange per session is handed to the 250 detector only.
        JNIChange jniChange = new JNIChange();
        IECGDetectListener listener250 = this.listener;
        Detector250 detector = new Detector250();
        detector.timer = new Timer();
        detector.dataBuffer = new CopyOnWriteArrayList<>();
        detector.powers = new CopyOnWriteArrayList<>();
        detector.signalBuffer = new CopyOnWriteArrayList<>();
        detector.filterSignals = new CopyOnWriteArrayList<>();
        detector.count = 0;
        detector.jniChange = jniChange;
        detector.listener = listener250;
        this.detector250 = detector;
        IECGDetectListener listener512 = this.listener;
        this.detector512 = new Detector512(listener512);
        IECGDetectListener listener256 = this.listener;
        this.detector256 = new Detector256(listener256);
        this.detector512.reset();
        this.detector256.reset();
        this.detector250.reset();
        byte command = this.startCommand;
        // ECG command: header, action, on/off flag
        byte[] packet = new byte[20];
        // Only offsets 0 to 3 are written; the other sixteen bytes of the 20-byte packet stay
        // zero.
        packet[0] = (byte)-109;
        packet[1] = (byte)1;
        packet[2] = command;
        byte flag = enable?(byte)1:(byte)0;
        packet[3] = flag;

        // send is inherited, and the packet goes out with the caller's client, address and
        // callback.
        super.send(packet, client, mac, callback);
    }

    /**
     * Uses the same four-byte layout as startDetect, with action 2. The listener and disease flag
     * are replaced by the arguments given here, and the detectors are reset only after the stop
     * packet has been handed to send.
     */
    @Override
    public final void stopDetect(com.inuker.bluetooth.library.a_2 client, final String mac, final BleCallback callback, boolean enable, IECGDetectListener ecgListener, boolean withDisease) {
        super.stopDetect(client, mac, callback, enable, ecgListener, withDisease);
        this.listener = ecgListener;
        this.diseaseAnalysis = withDisease;
        byte command = this.stopCommand;
        byte[] packet = new byte[20];
        packet[0] = (byte)-109;
        packet[1] = (byte)1;
        packet[2] = command;

        byte flag = enable?(byte)1:(byte)0;
        packet[3] = flag;

        super.send(packet, client, mac, callback);
        this.detector250.reset();
        this.detector256.reset();
        this.detector512.reset();
    }

    /**
     * Copies the power values of the detector selected by dataType into a new int array; a 250
     * detector holding 3, 7, 9 yields [3, 7, 9]. It returns null, not an empty array, when that
     * detector has no values or when dataType is not 512, 256 or 250, and the finish handling
     * passes that null into the result.
     */
    public final int[] getPowers(int dataType) {
        int[] paramArray;

        switch(dataType) {
            case 512:
                paramArray = null;

                int[] values512;

                if(this.detector512.powers.size() > 0) {
                    values512 = new int[this.detector512.powers.size()];

                    for(int i = 0; i < this.detector512.powers.size(); ++i) {
                        values512[i] = ((Integer)this.detector512.powers.get(i)).intValue();
                    }

                    paramArray = values512;
                } else {
                    paramArray = null;
                }

                return paramArray;

            case 256:
                paramArray = null;

                int[] values256;

                if(this.detector256.powers.size() > 0) {
                    values256 = new int[this.detector256.powers.size()];

                    for(int i = 0; i < this.detector256.powers.size(); ++i) {
                        values256[i] = ((Integer)this.detector256.powers.get(i)).intValue();
                    }

                    paramArray = values256;
                } else {
                    paramArray = null;
                }

                return paramArray;

            case 250:
                paramArray = null;

                int[] values250;

                if(this.detector250.powers.size() > 0) {
                    values250 = new int[this.detector250.powers.size()];

                    for(int i = 0; i < this.detector250.powers.size(); ++i) {
                        values250[i] = ((Integer)this.detector250.powers.get(i)).intValue();
                    }

                    paramArray = values250;
                } else {
                    paramArray = null;
                }

                return paramArray;
        }

        return null;
    }

    /**
     * Mirrors getPowers over filterSignals, with the same null results for an empty list or an
     * unsupported dataType. Each call builds its own array, so the finish handling, which calls it
     * twice for a result, gets two separate arrays.
     */
    public final int[] getFilterSignals(int dataType) {
        int[] paramArray;

        switch(dataType) {
            case 512:
                paramArray = null;

                int[] values512;
                if(this.detector512.filterSignals.size() > 0) {
                    values512 = new int[this.detector512.filterSignals.size()];

                    for (int i = 0; i < this.detector512.filterSignals.size(); ++i) {
                        values512[i] = ((Integer)this.detector512.filterSignals.get(i)).intValue();
                    }

                    paramArray = values512;
                } else {
                    paramArray = null;
                }

                return paramArray;

            case 256:
                paramArray = null;

                int[] values256;
                if(this.detector256.filterSignals.size() > 0) {
                    values256 = new int[this.detector256.filterSignals.size()];

                    for (int i = 0; i < this.detector256.filterSignals.size(); ++i) {
                        values256[i] = ((Integer)this.detector256.filterSignals.get(i)).intValue();
                    }

                    paramArray = values256;
                } else {
                    paramArray = null;
                }

                return paramArray;

            case 250:
                paramArray = null;

                int[] values250;
                if(this.detector250.filterSignals.size() > 0) {
                    values250 = new int[this.detector250.filterSignals.size()];

                    for(int i = 0; i < this.detector250.filterSignals.size(); ++i) {
                        values250[i] = ((Integer)this.detector250.filterSignals.get(i)).intValue();
                    }

                    paramArray = values250;
                } else {
                    paramArray = null;
                }

                return paramArray;
        }

        return null;
    }

    /**
     * Handles a notification only when byte 1 is 1, and then dispatches on byte 3: 0 start, 1
     * state, 2 result, 3 failed finish, 4 successful finish, 5 diagnosis fragment; any other pair
     * is ignored. Both bytes are read without a length check, so a packet needs at least four
     * bytes, while the parsing branches fall back to empty model objects when fewer than 20 bytes
     * arrive.
     */
    public final void onDataReceived(final byte[] data) {
        // Runs before the listener check, so it sees every packet even when no listener is set.
        BloodGlucoseCodec.decode(data);

        // Without a listener nothing is parsed or stored, including diagnosis fragments and the
        // start timing.
        if(listener == null) {
            return;
        }

        byte dataType = (byte)data[1];
        byte pk1 = (byte)data[3];

        // detection state
        if(dataType == 1 && pk1 == 1) {
            EcgDetectState ecgDetectState;

            // A short packet yields a default state object, so the listener is still told.
            if(data.length < 20) {
                ecgDetectState = new EcgDetectState();
            } else {
                // The indices below address these arrays byte by byte, up to index 19 of the
                // 20-byte packet.
                int[] pk2 = VpBleByteUtil.byte2HexToIntArr(data);
                String[] pk2HexStrs = VpBleByteUtil.byte2HexToStrArr(data);

                StringBuilder sb = new StringBuilder();

                sb.append("");
                sb.append(pk2HexStrs[15]);
                // qtTime combines the hex strings of bytes 15 and 14 through
                // CommandHandler.parseAppended; byte 15 goes into the builder first and byte 14 is
                // passed separately.
                int qtTime = CommandHandler.parseAppended(16, pk2HexStrs[14], sb);

                int pwv = pk2[16];
                int progress = pk2[1];
                int h10 = pk2[2];
                int h11 = pk2[3];

                EDeviceStatus eDeviceStatus;
                // Byte 4 is matched as a signed byte, so device values of 0x80 or more appear here
                // as negatives. -3 and 2 both map to CHARGING, -17 and 3 both map to CHARG_LOW,
                // and any unlisted value is treated as BUSY.
                byte dataPkg = data[4];
                switch (dataPkg) {
                    case -17:
                        eDeviceStatus = EDeviceStatus.CHARG_LOW;
                        break;
                    case -4:
                        eDeviceStatus = EDeviceStatus.UNPASS_WEAR;
                        break;
                    case -3:
                        eDeviceStatus = EDeviceStatus.CHARGING;
                        break;
                    case -1:
                        eDeviceStatus = EDeviceStatus.BUSY;
                        break;
                    case 0:
                        eDeviceStatus = EDeviceStatus.FREE;
                        break;
                    case 1:
                        eDeviceStatus = EDeviceStatus.DETECT_PPG;
                        break;
                    case 2:
                        eDeviceStatus = EDeviceStatus.CHARGING;
                        break;
                    case 3:
                        eDeviceStatus = EDeviceStatus.CHARG_LOW;
                        break;
                    default:
                        eDeviceStatus = EDeviceStatus.BUSY;
                }

                // Bytes 5 to 12 are passed in order as the eight coefficients, followed by byte
                // 13, qtTime and byte 19.
                int deeseasCofc = pk2[5];
                int deeseasCofc2 = pk2[6];
                int deeseasCofc3 = pk2[7];
                int deeseasCofc4 = pk2[8];
                int deeseasCofc5 = pk2[9];
                int deeseasCofc6 = pk2[10];
                int deeseasCofc7 = pk2[11];
                int deeseasCofc8 = pk2[12];

                ecgDetectState = new EcgDetectState(progress, h10, h11, eDeviceStatus, deeseasCofc, deeseasCofc2, deeseasCofc3, deeseasCofc4,
                        deeseasCofc5, deeseasCofc6, deeseasCofc7, deeseasCofc8, pk2[13], qtTime, pk2[19]);
                ecgDetectState.setPwv(pwv);
            }

            // The lambda reads the listener field when it runs, not when it is posted, so a
            // listener replaced in between receives the call.
            post(() -> {
                listener.onEcgDetectState(ecgDetectState);
            });

        // detection finished
        } else if(dataType == 1 && pk1 == 4) {
            // endTime is taken when the finish notification arrives. If no start notification came
            // first, startTime keeps its default 0, so the duration becomes the current epoch time
            // in seconds.
            endTime = System.currentTimeMillis();
            // The ECG type stored in shared preferences decides the output: 6 completes and sends
            // the diagnosis, and any other value completes and sends the result.
            int ecgType = VpSpGetUtil.getVpSpVariInstance(context).getECGType();
            if(ecgType == 6) {
                // The diagnosis is created empty when no fragments were reassembled, so the
                // listener still gets timing, rate and waveforms.
                if (diagnosis == null) {
                    EcgDiagnosis ecgDiagnosis = new EcgDiagnosis();
                    diagnosis = ecgDiagnosis;
                }
                diagnosis.setTimeBean(timeBean);
                diagnosis.setDuration((int) ((endTime - startTime) / 1000L));
                diagnosis.setFrequency(frequency);
                // Both waveform arrays may be null when the detector for the current frequency
                // collected nothing.
                diagnosis.setFilterSignals(getFilterSignals(frequency));
                diagnosis.setPowers(getPowers(frequency));
                diagnosis.setSuccess(true);
                post(() -> {
                    listener.onEcgDiagnosis(diagnosis);
                });
            } else {
                // Completes the result stored by the result notification; without one, a fresh
                // result carries only the fields set below.
                if(result == null) {
                    EcgDetectResult ecgDetectResult = new EcgDetectResult();
                    result = ecgDetectResult;
                }

                TimeData timeData = new TimeData();
                timeData.setCurrentTime();
                result.setTimeBean(timeBean);
                result.setDuration((int) ((endTime - startTime) / 1000L));
                result.setSuccess(true);
                result.setFrequency(frequency);
                // Origin sign and filter signals are both filled from getFilterSignals, each from
                // its own call.
                result.setOriginSign(getFilterSignals(frequency));
                result.setFilterSignals(getFilterSignals(frequency));
                result.setPowers(getPowers(frequency));
                result.setType(EECGResultType.DATA_FORM_APP);

                post(() -> {
                    listener.onEcgDetectResult(
                            result);
                });
            }

        // detection started
        } else if(dataType == 1 && pk1 == 0) {
            // Clearing both lets the finish branches create fresh objects when this run sends no
            // result or diagnosis.
            result = null;
            diagnosis = null;
            TimeData timeData = new TimeData();
            timeBean = timeData;
            timeBean.setCurrentTime();
            startTime = System.currentTimeMillis();
            EcgDetectInfo ecgDetectInfo;
            // Bytes 4 and 5, then 6 and 7, give the two values for EcgDetectInfo; in each pair the
            // higher offset is placed in the builder first and the pair is joined through
            // parseAppended.
            if(data.length < 20) {
                ecgDetectInfo = new EcgDetectInfo();
            } else {
                String[] pk2HexStrs = VpBleByteUtil.byte2HexToStrArr(data);

                StringBuilder sb1 = new StringBuilder();
                sb1.append("");
                sb1.append(pk2HexStrs[5]);

                int firstValue = CommandHandler.parseAppended(16, pk2HexStrs[4], sb1);

                StringBuilder sb2 = new StringBuilder();
                sb2.append("");
                sb2.append(pk2HexStrs[7]);

                int secondValue = CommandHandler.parseAppended(16, pk2HexStrs[6], sb2);
                ecgDetectInfo = new EcgDetectInfo(firstValue, secondValue);
            }

            // The rate reported by the info object replaces frequency. A short packet yields a
            // default info object, whose rate then decides which detector, if any, is started.
            int detectFrequency = ecgDetectInfo.getFrequency();
            frequency = detectFrequency;
            // each detector starts sampling after a 2 s delay
            if(detectFrequency == 250) {
                Detector250 detector = detector250;
                if(detector.listener != null) {
                    Detector250Task task = new Detector250Task(detector);
                    detector.timer.schedule(task, 2000L, 100L);
                }
            } else if(detectFrequency == 512) {
                Detector512 detector = detector512;
                if(detector.listener != null) {
                    // A cancelled java.util.Timer cannot schedule again, so the 512 detector's old
                    // timer is cancelled, purged and replaced by a new one before its task is
                    // scheduled.
                    Timer oldTimer = detector.timer;
                    if(oldTimer != null) {
                        oldTimer.cancel();
                        detector.timer.purge();
                        detector.timer = null;
                    }
                    (detector.timer = new Timer()).schedule(detector.task, 2000L, 40);
                }
            } else if(detectFrequency == 256) {
                Detector256 detector = detector256;
                if(detector.listener != null) {
                    detector.timer.schedule(detector.task, 2000L, 40);
                }
            }

            // The info callback is sent for every start notification, even when no detector was
            // scheduled because the rate is not 250, 512 or 256.
            post(() -> {
                listener.onEcgDetectInfo(ecgDetectInfo);
            });

        // detection result, delivered when the detection finishes
        } else if((dataType == 1) && (pk1 == 2)) {
            EcgDetectResult ecgDetectResult;
            // A short packet stores an empty result. Nothing is sent now; the finish notification
            // completes and sends it.
            if(data.length < 20) {
                ecgDetectResult = new EcgDetectResult();
            } else {
                // Byte 4 is the lead sign and bytes 5 to 12 form result8, which goes to
                // DiseaseDecoder only when diseaseAnalysis is set.
                int[] result8 = new int[8];
                int[] values = VpBleByteUtil.byte2HexToIntArr(data);
                String[] hexValues = VpBleByteUtil.byte2HexToStrArr(data);

                ecgDetectResult = new EcgDetectResult();
                ecgDetectResult.setType(EECGResultType.DATA_FORM_APP);
                ecgDetectResult.setLeadSign(values[4]);
                result8[0] = values[5];
                result8[1] = values[6];
                result8[2] = values[7];
                result8[3] = values[8];
                result8[4] = values[9];
                result8[5] = values[10];
                result8[6] = values[11];
                result8[7] = values[12];
                ecgDetectResult.setResult8(result8);
                if(diseaseAnalysis) {
                    ecgDetectResult.setDiseaseResult(new DiseaseDecoder().decodeDiseases(result8));
                }

                // Bytes 13 to 15 give average heart rate, respiration rate and HRV, and byte 19
                // gives the progress.
                ecgDetectResult.setAveHeart(values[13]);
                ecgDetectResult.setAveResRate(values[14]);
                ecgDetectResult.setAveHrv(values[15]);
                ecgDetectResult.setProgress(values[19]);
                // The QT value is little-endian across bytes 16 and 17: byte 17 supplies the high
                // hex digits, so "01" at 17 and "2C" at 16 form "012C", which is 300.
                ecgDetectResult.setAveQT(Integer.valueOf(hexValues[17] + hexValues[16], 16));
            }

            // Stored only. The listener sees it when the finish notification completes it, and a
            // later result notification replaces it.
            this.result = ecgDetectResult;
        } else if(dataType != 1 || pk1 != 3) {
                // diagnosis, split over several packets of 14 payload bytes each
                if(dataType == 1 && pk1 == 5 && data.length >= 20) {
                    // Offset 4 is this fragment's index and offset 5 the total count. The last
                    // fragment is recognised only by its index equalling the total, and the merge
                    // uses arrival order, not the index.
                    byte packetIndex = data[4];
                    byte packetTotal = data[5];
                    if(packetIndex == 1) {
                        // Index 1 starts a new set; until one arrives, fragments keep accumulating
                        // onto whatever the list already held.
                        this.packets.clear();
                    }

                    this.packets.add(data);

                    if(packetIndex == packetTotal) {
                        // Each fragment contributes the 14 bytes at its offsets 6 to 19, so five
                        // fragments give 70 merged bytes.
                        byte[] merged = new byte[this.packets.size() * 14];

                        for(int i = 0; i < this.packets.size(); ++i) {
                            System.arraycopy(this.packets.get(i), 6, merged, i * 14, 14);
                        }

                        EcgDiagnosis ecgDiagnosis;
                        // Parsing reads offsets 0 to 67 of the merged block, which needs 68 bytes;
                        // four fragments give only 56 and so yield an empty diagnosis.
                        if(merged.length < 68) {
                            ecgDiagnosis = new EcgDiagnosis();
                        } else {
                            int[] diagnosis8 = new int[8];
                            // Layout of the merged block: 0 lead-off type, 1 to 8 the eight
                            // diagnosis values, 9 to 11 heart rate, respiration rate and HRV, 12
                            // and 13 QT time, 14 to 19 single-byte risk and index values, 20 to 51
                            // the 32 risk values, 52 to 59 four two-byte values, 60 to 63 SDNN and
                            // 64 to 67 RMSSD.
                            int[] values = VpBleByteUtil.byte2HexToIntArr(merged);
                            String[] hexValues = VpBleByteUtil.byte2HexToStrArr(merged);
                            ecgDiagnosis = new EcgDiagnosis();
                            int leadOffType = values[0];
                            diagnosis8[0] = values[1];
                            diagnosis8[1] = values[2];
                            diagnosis8[2] = values[3];
                            diagnosis8[3] = values[4];
                            diagnosis8[4] = values[5];
                            diagnosis8[5] = values[6];
                            diagnosis8[6] = values[7];
                            diagnosis8[7] = values[8];

                            int heartRate = values[9];
                            int respRate = values[10];
                            int hrv = values[11];

                            StringBuilder sb = new StringBuilder();
                            sb.append("");
                            sb.append(hexValues[13]);
                            // This two-byte field and the four at 52 to 59 are joined through
                            // parseAppended, with the higher offset placed in the builder first.
                            int qtTime = CommandHandler.parseAppended(16, hexValues[12], sb);
                            int diseaseRisk = values[14];
                            int pressureIndex = values[15];
                            int fatigueIndex = values[16];
                            int myocarditisRisk = values[17];
                            int chdRisk = values[18];
                            int angioscleroticRisk = values[19];
                            int[] risk32 = new int[32];
                            // Copies merged values 20 through 51 into risk32; the 68-byte check
                            // guarantees these offsets exist.
                            System.arraycopy(values, 20, risk32, 0, 32);

                            StringBuilder sb11 = new StringBuilder();
                            sb11.append("");
                            sb11.append(hexValues[53]);
                            int qrsTime = CommandHandler.parseAppended(16,hexValues[52],sb11);

                            StringBuilder sb12 = new StringBuilder();
                            sb12.append("");
                            sb12.append(hexValues[55]);
                            int qrsAmp = CommandHandler.parseAppended(16,hexValues[54],sb12);

                            StringBuilder sb13 = new StringBuilder();
                            sb13.append("");
                            sb13.append(hexValues[57]);
                            int pwvMeanVal = CommandHandler.parseAppended(16,hexValues[56],sb13);

                            StringBuilder sb14 = new StringBuilder();
                            sb14.append("");
                            sb14.append(hexValues[59]);
                            int stMeanAmp = CommandHandler.parseAppended(16,hexValues[58],sb14);

                            // SDNN uses the same four-byte reversal as RMSSD below, reading
                            // offsets 63 down to 60.
                            StringBuilder sb15 = new StringBuilder();
                            sb15.append("");
                            sb15.append(hexValues[63]);
                            sb15.append("");
                            sb15.append(hexValues[62]);
                            sb15.append("");
                            sb15.append(hexValues[61]);
                            sb15.append(hexValues[60]);
                            int diseaseSdnn = (int) Long.parseLong(sb15.toString(), 16);

                            StringBuilder sb16 = new StringBuilder();
                            sb16.append("");
                            sb16.append(hexValues[67]);
                            sb16.append("");
                            sb16.append(hexValues[66]);
                            sb16.append("");
                            sb16.append(hexValues[65]);
                            sb16.append("");
                            sb16.append(hexValues[64]);

                            // These four bytes come least significant first and are reversed into
                            // one hex string. Offsets 64 to 67 holding "F4", "01", "00", "00" give
                            // "000001F4", which is 500. A value of 0x80000000 or more wraps to a
                            // negative int.
                            int diseaseRmssd = (int) Long.parseLong(sb16.toString(), 16);
                            // Lead-off type, heart rate, respiration rate, HRV, QT time and pwv
                            // mean are set in every parsed diagnosis. The remaining fields,
                            // including qrsTime, qrsAmp and stMeanAmp, are set only with
                            // diseaseAnalysis.
                            ecgDiagnosis.setLeadOffType(leadOffType);

                            ecgDiagnosis.setHeartRate(heartRate);
                            ecgDiagnosis.setRespRate(respRate);
                            ecgDiagnosis.setHrv(hrv);
                            ecgDiagnosis.setQtTime(qtTime);
                            ecgDiagnosis.setPwvMeanVal(pwvMeanVal);

                            if(diseaseAnalysis) {
                                ecgDiagnosis.setDiagnosis8(diagnosis8);
                                ecgDiagnosis.setDiseaseRisk(diseaseRisk);
                                ecgDiagnosis.setPressureIndex(pressureIndex);
                                ecgDiagnosis.setFatigueIndex(fatigueIndex);
                                ecgDiagnosis.setMyocarditisRisk(myocarditisRisk);
                                ecgDiagnosis.setChdRisk(chdRisk);
                                ecgDiagnosis.setAngioscleroticRisk(angioscleroticRisk);
                                ecgDiagnosis.setRisk32(risk32);
                                ecgDiagnosis.setQrsTime(qrsTime);
                                ecgDiagnosis.setQrsAmp(qrsAmp);
                                ecgDiagnosis.setStMeanAmp(stMeanAmp);
                                ecgDiagnosis.setDiseaseSdnn(diseaseSdnn);
                                ecgDiagnosis.setDiseaseRmssd(diseaseRmssd);
                            }
                        }

                        // Like the result, the diagnosis is only stored here and goes to the
                        // listener with the finish notification.
                        this.diagnosis = ecgDiagnosis;
                    }
                }
        } else {
            // detection ended without success
            endTime = System.currentTimeMillis();
            // Same completion as the successful finish except that success is false: with ECG type
            // 6 the diagnosis is sent, otherwise the result.
            int ecgType = VpSpGetUtil.getVpSpVariInstance(context).getECGType();
            if(ecgType == 6) {
                if(diagnosis == null) {
                    EcgDiagnosis ecgDiagnosis = new EcgDiagnosis();
                    diagnosis = ecgDiagnosis;
                }
                diagnosis.setTimeBean(timeBean);
                diagnosis.setDuration((int) ((endTime - startTime) / 1000L));
                diagnosis.setSuccess(false);
                diagnosis.setFrequency(frequency);
                diagnosis.setFilterSignals(getFilterSignals(frequency));
                diagnosis.setPowers(getPowers(frequency));

                post(() -> {
                    listener.onEcgDiagnosis(diagnosis);
                });
            } else {
                EcgDetectResult ecgDetectResult;
                if(result == null) {
                    ecgDetectResult = new EcgDetectResult();
                    result = ecgDetectResult;
                }
                TimeData timeData = new TimeData();
                timeData.setCurrentTime();

                // setType is not called in this branch, so the result keeps whatever type it
                // already had.
                result.setSuccess(false);
                result.setTimeBean(timeBean);
                result.setDuration((int) ((endTime - startTime) / 1000L));
                result.setFrequency(frequency);
                result.setOriginSign(getFilterSignals(frequency));
                result.setFilterSignals(getFilterSignals(frequency));
                result.setPowers(getPowers(frequency));

                // result is read from the field when the posted code runs, not when it is queued.
                post(() -> {
                    listener.onEcgDetectResult(result);
                });
            }
        }
    }
}
