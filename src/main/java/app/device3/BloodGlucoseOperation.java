/*
 * Decodes blood glucose packets from the device and builds the commands for detection, calibration
 * and meal times. Incoming packets enter through a(byte[], IListener), which branches on byte 1.
 * Group 1 carries the detection state and readings, and group 2 carries the calibration reply.
 * Group 3 replies can span several packets, which are gathered in pendingPackets until the last
 * one arrives; when byte 2 is 2 they are parsed into three meals. Each result is wrapped in a
 * Runnable notifier and passed to the inherited a(Runnable). Meal blocks are eight bytes, written
 * by toMealBytes and read back by parseMealInfo in the same layout.
 */
package app.device3;

import app.bluetooth4.CommandHandler;
import ble.BleCallback;
import ble.opcode.CommandCode;

import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.IBloodGlucoseChangeListener;
import com.veepoo.protocol.model.datas.MealInfo;
import com.veepoo.protocol.model.enums.EBloodGlucoseStatus;
import com.veepoo.protocol.shareprence.VpSpSaveUtil;
import com.veepoo.protocol.util.VpBleByteUtil;

import java.util.ArrayList;
import java.util.Objects;

import packet2.BloodGlucoseCodec;

public final class BloodGlucoseOperation extends com.veepoo.protocol.a_2 {
    /**
     * Overwritten by every incoming packet, even with null; the listener passed in must implement
     * IBloodGlucoseChangeListener or the cast throws.
     */
    public IBloodGlucoseChangeListener bloodGlucoseListener;
    /**
     * Raw byte[] packets of one group-3 reply. Byte 4 is the packet number and byte 5 the packet
     * count, so number 1 clears the list and a number equal to the count completes it.
     */
    public final ArrayList pendingPackets = new ArrayList();

    @Override
    public final void a(byte[] data, IListener listener) {
        super.a(data, listener);
        IBloodGlucoseChangeListener changeListener = this.bloodGlucoseListener = (IBloodGlucoseChangeListener) listener;
        byte type = data[1];
        if (type == 1) {
            if (changeListener == null) {
                return;
            }
            int[] intAy = BloodGlucoseCodec.toIntArray(data);
            String[] strAy = BloodGlucoseCodec.toHexArray(data);
            int currentBloodStatus = intAy[2];
            // A state of 0 reports detection as closed and skips the status and value bytes.
            if (currentBloodStatus == 0) {
                a(new BloodGlucoseClosedNotifier(this, currentBloodStatus));
                return;
            }
            int status = intAy[3];
            // Linear search for the enum constant whose status field equals byte 3, defaulting to
            // NONSUPPORT; a byte matching no constant therefore takes the status-notifier branch
            // below.
            EBloodGlucoseStatus bloodStatus = EBloodGlucoseStatus.NONSUPPORT;
            int x2 = 0;
            while (true) {
                if (x2 >= EBloodGlucoseStatus.values().length) {
                    break;
                }
                if (EBloodGlucoseStatus.values()[x2].status == status) {
                    bloodStatus = EBloodGlucoseStatus.values()[x2];
                    break;
                } else {
                    x2++;
                }
            }
            Objects.toString(bloodStatus);
            Runnable runnable;
            if (bloodStatus != EBloodGlucoseStatus.ENABLE && bloodStatus != EBloodGlucoseStatus.DETECTING) {
                runnable = new BloodGlucoseStatusNotifier(this, currentBloodStatus, bloodStatus);
            } else {
                // State 1 carries a reading: byte 4 is the value, and bytes 5 and 6, as hex text,
                // are parsed in base 16 into its type.
                if (currentBloodStatus == 1) {
                    int bg = intAy[4];
                    int bgType = CommandHandler.parseAppended(16, strAy[5], new StringBuilder().append(strAy[6]));
                    a(new BloodGlucoseValueNotifier(this, bg, bgType));
                }
                // Only state 2 goes on to post the task below; state 1 has already posted its
                // reading, and any other state ends with no notification.
                if (currentBloodStatus != 2) {
                    return;
                }
                runnable = new androidx.camera.core.impl.utils.futures.l_2(this, 1);
            }
            a(runnable);
        } else if (type == 2) {
            BloodGlucoseCodec.toHexString(data);
            // Only sub-codes 1 and 2 in byte 2 are answered; any other value produces no
            // notification.
            if (data[1] == 2 && (data[2] == 1 || data[2] == 2)) {
                // Byte 3 of 1 means success: the value is combined from bytes 5 and 4, and the
                // switch in byte 6 is saved to VpSpSaveUtil preferences before the listener hears
                // of it.
                if (data[3] == 1) {
                    int bg = BloodGlucoseCodec.bytesToInt(data[5], data[4]);
                    boolean openBg = data[6] == 1;
                    VpSpSaveUtil.getVpSpVariInstance(a_5).saveBloodGlucoseAdjustingSwitch(openBg);
                    a(new BloodGlucoseAdjustTask(this, data, openBg, bg));
                    return;
                }
                BloodGlucoseCodec.toHexString(data);
                a(new BloodGlucoseFailTask(this, data));
            }
        } else if (type == 3) {
            BloodGlucoseCodec.toHexString(data);
            byte action = data[2];
            ArrayList pendingPackets = this.pendingPackets;
            Runnable runnable;
            // Byte 2 of 2 carries meal data parsed below, while byte 2 of 1 is only collected.
            // Byte 3 of 0 takes a separate notification, 1 marks data packets, and other values
            // are dropped.
            if (action == 1) {
                if (data[3] == 0) {
                    runnable = new androidx.camera.core.impl.utils.executor.a_2(this, 2);
                } else {
                    if (data[3] != 1) {
                        return;
                    }
                    if (data[4] == 1) {
                        pendingPackets.clear();
                    }
                    pendingPackets.add(data);
                    // Waits until the packet number reaches the count; for a count of 2, the first
                    // packet returns here and the second falls through.
                    if (data[4] != data[5]) {
                        return;
                    }
                    // Packets for byte 2 of 1 are stored but not parsed; only completion is
                    // reported.
                    runnable = new BloodGlucoseAdjustNotifier(this);
                }
            } else {
                if (action != 2) {
                    return;
                }
                if (data[3] != 0) {
                    if (data[3] != 1) {
                        return;
                    }
                    if (data[4] == 1) {
                        pendingPackets.clear();
                    }
                    pendingPackets.add(data);
                    if (data[4] != data[5]) {
                        return;
                    }
                    // Expects the two packets of a read reply. The 20 bytes of packet 0 plus bytes
                    // 6 to 16 of packet 1 give 31 bytes, where byte 6 is the switch and bytes 7,
                    // 15 and 23 start the three eight-byte meal blocks (23 + 8 = 31).
                    byte[] lastByte = new byte[31];
                    System.arraycopy(pendingPackets.get(0), 0, lastByte, 0, 20);
                    System.arraycopy(pendingPackets.get(1), 6, lastByte, 20, 11);
                    // Without a listener the packets are still consumed, but nothing is parsed or
                    // posted.
                    if (this.bloodGlucoseListener != null) {
                        byte[] bt1 = new byte[8];
                        byte[] bt2 = new byte[8];
                        byte[] bt3 = new byte[8];
                        boolean openBg = lastByte[6] == 1;
                        System.arraycopy(lastByte, 7, bt1, 0, 8);
                        System.arraycopy(lastByte, 15, bt2, 0, 8);
                        System.arraycopy(lastByte, 23, bt3, 0, 8);
                        // Meals are numbered 1 to 3 in the order of their blocks.
                        MealInfo m1 = parseMealInfo(0x01, bt1);
                        MealInfo m2 = parseMealInfo(0x02, bt2);
                        MealInfo m3 = parseMealInfo(0x03, bt3);
                        m1.checkSelf();
                        m2.checkSelf();
                        m3.checkSelf();
                        a(new MealInfoReadNotifier(this, openBg, m1, m2, m3));
                    }
                    return;
                }
                runnable = new ha.b_2(this, 1);
            }
            a(runnable);
        }
    }

    /**
     * This and the next three command methods run the inherited hook first, then write one fixed
     * CommandCode payload through send.
     */
    @Override
    public final void J(com.inuker.bluetooth.library.a_2 mClient, String mac, BleCallback callback) {
        super.J(mClient, mac, callback);
        byte[] data = CommandCode.STOP_BLOOD_GLUCOSE_DETECT;
        send(data, mClient, mac, callback);
    }

    @Override
    public final void z(com.inuker.bluetooth.library.a_2 mClient, String mac, BleCallback callback) {
        super.z(mClient, mac, callback);
        byte[] data = CommandCode.READ_BLOOD_GLUCOSE_MEAL_INFO;
        super.send(data, mClient, mac, callback);
    }

    @Override
    public final void S(com.inuker.bluetooth.library.a_2 mClient, String mac, BleCallback callback) {
        super.S(mClient, mac, callback);
        byte[] data = CommandCode.READ_BLOOD_GLUCOSE_ADJUSTING;
        send(data, mClient, mac, callback);
    }

    @Override
    public final void k(com.inuker.bluetooth.library.a_2 mClient, String mac, BleCallback callback) {
        super.k(mClient, mac, callback);
        byte[] data = CommandCode.START_BLOOD_GLUCOSE_DETECT;
        super.send(data, mClient, mac, callback);
    }

    /**
     * Builds a 20-byte calibration packet: header -119, group 2 and action 1. Bytes 3 and 4 hold
     * the adjustment times 100 as a little-endian 16-bit value, byte 5 holds the switch, and the
     * rest stays zero.
     */
    @Override
    public final void a(com.inuker.bluetooth.library.a_2 mClient, String mac, BleCallback callback, float bloodGlucoseLinearAdjust, boolean openBg) {
        super.a(mClient, mac, callback, bloodGlucoseLinearAdjust, openBg);
        byte[] data = new byte[20];
        data[0] = -119;
        data[1] = 2;
        data[2] = 1;
        // Scaling truncates toward zero, so 1.25 gives 125 (bytes 0x7D, 0x00); results outside the
        // short range wrap.
        short bgValue = (short) (bloodGlucoseLinearAdjust * 100.0f);
        data[3] = VpBleByteUtil.loUint16(bgValue);
        data[4] = VpBleByteUtil.hiUint16(bgValue);
        if (openBg) {
            data[5] = 1;
        } else {
            data[5] = 0;
        }
        super.send(data, mClient, mac, callback);
    }

    /**
     * Lays out a 25-byte body, with the switch byte first and the three meal blocks at offsets 1,
     * 9 and 17. It sends the body as two 20-byte packets in order.
     */
    @Override
    public final void a(com.inuker.bluetooth.library.a_2 mClient, String mac, BleCallback callback, boolean openBg, MealInfo m1, MealInfo m2, MealInfo m3) {
        super.a(mClient, mac, callback, openBg, m1, m2, m3);
        byte[] bt = new byte[25];
        byte[] bt1 = toMealBytes(m1);
        byte[] bt2 = toMealBytes(m2);
        byte[] bt3 = toMealBytes(m3);
        bt[0] = (byte) (openBg ? 1 : 0);
        for (int i = 0; i < 24; i++) {
            if (i < 8) {
                bt[i + 1] = bt1[i];
            } else if (i < 16) {
                bt[i + 1] = bt2[i - 8];
            } else {
                bt[i + 1] = bt3[i - 16];
            }
        }
        // Packet 1 carries body bytes 0 to 14; packet 2 carries body bytes 15 to 24 and leaves its
        // last five bytes zero.
        byte[] firstPacket = buildMealPacket(1, bt);
        byte[] secondPacket = buildMealPacket(2, bt);
        ArrayList packetList = new ArrayList();
        packetList.add(firstPacket);
        packetList.add(secondPacket);
        for (int i = 0; i < packetList.size(); i++) {
            byte[] mealData = (byte[]) packetList.get(i);
            super.send(mealData, mClient, mac, callback);
        }
    }

    /**
     * Reads one eight-byte meal block. Hour and minute in bytes 0 and 1 become minutes of the day
     * (7 and 30 give 450), and bytes 2 and 3, as hex text, form the before-meal value in
     * hundredths. Bytes 4 to 7 repeat the pattern for after the meal. Bytes are signed, so values
     * above 127 come out negative.
     */
    public static MealInfo parseMealInfo(int currentCount, byte[] rawData) {
        String[] mealStrAy = BloodGlucoseCodec.toHexArray(rawData);
        MealInfo mealInfo = new MealInfo(currentCount);
        byte cHour = rawData[0];
        byte cMin = rawData[1];
        float beforeMealBloodValueI3 = CommandHandler.parseAppended(16, mealStrAy[2], new StringBuilder().append(mealStrAy[3])) / 100.0f;
        mealInfo.beforeMealTime = cHour * 60 + cMin;
        mealInfo.setBgBeforeMeal(beforeMealBloodValueI3);
        byte c2Hour = rawData[4];
        byte c2Min = rawData[5];
        float afterMealBloodValue2point1 = CommandHandler.parseAppended(16, mealStrAy[6], new StringBuilder().append(mealStrAy[7])) / 100.0f;
        mealInfo.afterMealTime = c2Hour * 60 + c2Min;
        mealInfo.setBgAfterMeal(afterMealBloodValue2point1);
        return mealInfo;
    }

    /**
     * Inverse of parseMealInfo: minutes of the day split back into hour and minute, so 450 gives 7
     * and 30. Each glucose value is multiplied by 100, truncated, and stored as the first two
     * bytes returned by intToBytes.
     */
    public static byte[] toMealBytes(MealInfo mealInfo) {
        int beforeMealValue1I = (int) (mealInfo.getBgBeforeMeal() * 100.0f);
        byte beforeMealTimeHour = (byte) (mealInfo.beforeMealTime / 60);
        byte beforeMealTimeMin = (byte) (mealInfo.beforeMealTime % 60);
        byte[] beforeMealBloodI = BloodGlucoseCodec.intToBytes(beforeMealValue1I);
        byte beforeMealL = beforeMealBloodI[0];
        byte beforeMealH = beforeMealBloodI[1];
        int afterMealValue2I = (int) (mealInfo.getBgAfterMeal() * 100.0f);
        byte afterMealTimeHour = (byte) (mealInfo.afterMealTime / 60);
        byte afterMealTimeMin = (byte) (mealInfo.afterMealTime % 60);
        byte[] afterMealBloodI = BloodGlucoseCodec.intToBytes(afterMealValue2I);
        byte afterMealL = afterMealBloodI[0];
        byte afterMealH = afterMealBloodI[1];
        byte[] bt11 = {beforeMealTimeHour, beforeMealTimeMin, beforeMealL, beforeMealH, afterMealTimeHour, afterMealTimeMin, afterMealL, afterMealH};
        return bt11;
    }

    /**
     * Wraps part of a 25-byte body in a 20-byte packet: header -119, group 3 and action 1, with
     * the given number in byte 3 and a packet count of 2 in byte 4. A body of any other length
     * returns null.
     */
    public static byte[] buildMealPacket(int setOrRead, byte[] data25) {
        if (data25.length != 25) {
            return null;
        }
        byte[] packet = new byte[20];
        packet[0] = -119;
        packet[1] = 3;
        packet[2] = 1;
        packet[3] = (byte) setOrRead;
        packet[4] = 2;
        // Number 1 copies body bytes 0-14 into packet bytes 5-19, and number 2 copies body bytes
        // 15-24 into 5-14; any other number leaves only the header.
        if (setOrRead == 1) {
            System.arraycopy(data25, 0, packet, 5, 15);
        } else if (setOrRead == 2) {
            System.arraycopy(data25, 15, packet, 5, 10);
        }
        return packet;
    }
}
