/*
 * Encodes and decodes the device's 20-byte alarm packets, which all start with header byte 185.
 * parseAlarm2 turns a received packet into an Alarm2Setting keyed by address and alarm id.
 * buildAlarm2Command writes one setting into a packet whose second byte is the operation code. The
 * overridden senders use that packet with code 0 or with repeatMode (1). The list method sends
 * code 2 with a CRC-16 over the app's alarm list; while building the CRC input it switches off
 * one-off alarms that the date and time check marks as due.
 */
package app.device3;

import app.bluetooth4.CommandHandler;

import android.text.TextUtils;

import com.veepoo.protocol.listener.data.IAlarm2DataReadListener;
import com.veepoo.protocol.listener.data.OnDeviceAlarm2ChangedListener;
import com.veepoo.protocol.model.datas.TimeData;
import com.veepoo.protocol.model.settings.Alarm2Setting;
import com.veepoo.protocol.util.Alarm2Util;
import com.veepoo.protocol.util.VpBleByteUtil;

import java.util.ArrayList;
import java.util.List;

import com.transsion.elrador.watch.plugin.model.DescriptorUtils;
import packet2.DateFormatter;

public final class Alarm2Handler extends com.veepoo.protocol.a_2 {

    public final ArrayList alarms;
    public IAlarm2DataReadListener alarmReadListener;
    public OnDeviceAlarm2ChangedListener alarmChangedListener;
    /**
     * Fixed at 1 by the constructor and sent as the operation code by b(...).
     */
    public final byte repeatMode;
    /**
     * The two CRC bytes from the last list read, low byte first; they stay zero when the list was
     * null or empty.
     */
    public byte[] alarmCrc;

    public Alarm2Handler() {
        this.repeatMode = 1;
        this.alarms = new ArrayList();
    }

    /**
     * Reads fields at fixed offsets of the unsigned int view: id at 5, hour at 6, minute at 7, on
     * flag at 8 (only exactly 1 means on), repeat bits at 9, scene at 10, year at 11–12, month at
     * 13 and day at 14. The packet must hold at least 15 bytes, or the index reads throw.
     */
    public static Alarm2Setting parseAlarm2(String address, byte[] data) {
        int[] bytes = VpBleByteUtil.byte2HexToIntArr(data);

        int id = bytes[5];
        int hour = bytes[6];
        int minute = bytes[7];
        boolean isOpen = bytes[8] == 1;
        int value = bytes[9];
        String weeksStr;
        // A value above 127 needs more than seven bits, so it is treated as having no repeat days.
        if (value > 127) {
            weeksStr = "0000000";
        } else {
            // Left-pad the repeat bits to seven digits
            String binaryStr = Integer.toBinaryString(value);
            weeksStr = "0000000" + binaryStr;
            // For value 5, binaryStr is "101"; dropping the first three characters of "0000000101"
            // leaves "0000101".
            weeksStr = weeksStr.substring(binaryStr.length());
        }

        int mode = bytes[10];

        String[] strArray = VpBleByteUtil.byte2HexToStrArr(data);
        // The year is built from the hex strings of bytes 11 and 12 rather than from the int array
        // used for the other fields.
        int year = CommandHandler.parseAppended(16, strArray[11], new StringBuilder().append(strArray[12]));
        String yearStr = year + "";
        int month = bytes[13];
        String monthStr = month + "";
        int day = bytes[14];
        String dayStr = day + "";
        // Years above four digits fall back to the phone's current year. Years below 1000 are
        // zero-padded to four digits, so 23 becomes "0023".
        if (year > 9999) {
            yearStr = TimeData.getSysYear() + "";
        }
        if (year < 1000) {
            yearStr = ("0000" + yearStr).substring(yearStr.length());
        }

        // Month and day are padded to two digits so the date reads yyyy-MM-dd; year 2024, month 3
        // and day 7 give "2024-03-07".
        if (month < 10) {
            monthStr = "0" + month;
        }
        if (day < 10) {
            dayStr = "0" + day;
        }
        String date = yearStr + "-" + monthStr + "-" + dayStr;

        Alarm2Setting setting = new Alarm2Setting(hour, minute, weeksStr, mode, date, isOpen);
        setting.setBluetoothAddress(address);
        setting.setAlarmId(id);
        // Joining address and id keeps alarms with the same id on different devices distinct.
        setting.setMAFlag(address + "-" + id);

        return setting;
    }

    /**
     * Layout: 0 header, 1 operation code, 2 id, 3 hour, 4 minute, 5 on flag, 6 repeat mask, 7
     * scene, and 8–11 date for one-off alarms; the rest stays zero. Only the low byte of each int
     * field is kept.
     */
    public static byte[] buildAlarm2Command(Alarm2Setting setting, byte code) {
        byte[] data = new byte[20];
        data[0] = (byte) 185;
        // A null setting yields a packet with code 255 and no other fields.
        if (setting == null) {
            data[1] = (byte) 255;
            return data;
        }

        int alarmID = setting.getAlarmId();
        int isOpen = setting.isOpen() ? 1 : 0;
        int hour = setting.getAlarmHour();
        int minute = setting.getAlarmMinute();
        int repeat = setting.getRepeatIntStatus();
        int mode = setting.getScene();
        String date = setting.getUnRepeatDate();

        data[1] = code;
        data[2] = VpBleByteUtil.loUint16((short) alarmID);
        data[3] = VpBleByteUtil.loUint16((short) hour);
        data[4] = VpBleByteUtil.loUint16((short) minute);
        data[5] = (byte) isOpen;
        data[6] = VpBleByteUtil.loUint16((short) repeat);
        data[7] = VpBleByteUtil.loUint16((short) mode);

        // Only alarms with no repeat days carry a date. The date "0000-00-00" leaves bytes 8–11 at
        // zero.
        if (setting.getRepeatIntStatus() == 0) {
            if (TextUtils.equals("0000-00-00", date)) {
                return data;
            }

            TimeData timeData = DateFormatter.toTimeData(date);
            int year = timeData.getYear();
            int month = timeData.getMonth();
            int day = timeData.getDay();

            // The year goes to appendHex with a builder that already holds "0". Characters 0–1 and
            // 2–3 of the result are each parsed as hex into one byte, so the string needs at least
            // four characters.
            String yearStr = DescriptorUtils.appendHex(year, new StringBuilder("0"));

            byte yearByte1 = VpBleByteUtil.HexStringToBinary(yearStr.substring(0, 2))[0];
            byte yearByte2 = VpBleByteUtil.HexStringToBinary(yearStr.substring(2, 4))[0];
            byte monthByte = VpBleByteUtil.loUint16((short) month);
            byte dayByte = VpBleByteUtil.loUint16((short) day);
            // The second pair comes first, then month and day, filling bytes 8 to 11.
            byte[] dateArr = {yearByte2, yearByte1, monthByte, dayByte};
            System.arraycopy(dateArr, 0, data, 8, 4);
        }

        return data;
    }

    @Override
    public final void a(com.inuker.bluetooth.library.a_2 device, String address, ble.BleCallback listener, Alarm2Setting setting) {
        // The parent call runs first, then the packet with code 0 is sent.
        super.a(device, address, listener, setting);
        byte[] data = buildAlarm2Command(setting, (byte) 0);
        super.send(data, device, address, listener);
    }

    /**
     * Sends header 185 with code 2, and a CRC at bytes 18–19 of the list as the app holds it. The
     * alarms themselves are not sent.
     */
    @Override
    public final void a(com.inuker.bluetooth.library.a_2 device, String address, ble.BleCallback listener, List<Alarm2Setting> list, IAlarm2DataReadListener alarmReadListener) {
        super.a(device, address, listener, list, alarmReadListener);
        // Kept on the handler so later replies can reach the caller.
        this.alarmReadListener = alarmReadListener;
        byte[] data = new byte[20];
        data[0] = (byte) 185;
        data[1] = 2;

        byte[] crcData;
        byte[] crcArr = new byte[2];
        crcData = crcArr;
        if (list != null && !list.isEmpty()) {
            // Each alarm takes 10 bytes of the CRC input: id, hour, minute, on flag, repeat mask,
            // scene, year low, year high, month, day.
            byte[] temp = new byte[list.size() * 10];

            for (int i = 0; i < list.size(); i++) {
                Alarm2Setting setting = list.get(i);
                if (setting.getRepeatIntStatus() == 0) {
                    String date = setting.getUnRepeatDate();
                    int hour = setting.getAlarmHour();
                    int minute = setting.getAlarmMinute();
                    if (!date.equals("0000-00-00")) {
                        int compare = DateFormatter.compareDate(date, DateFormatter.dateWithOffset(0));
                        // A one-off alarm is switched off when compareDate ranks its date above
                        // today, or on the same date when its minute of day is not after now;
                        // 07:30 against 08:00 gives 450 ≤ 480. A SwitchRunnable is then queued
                        // through a(...).
                        if (compare > 0 || (compare == 0 &&
                                hour * 60 + minute <= TimeData.getSysHour() * 60 + TimeData.getSysMiute())) {
                            setting.setOpen(false);
                            a(new color.cam16.SwitchRunnable(3, this, setting));
                        }
                    }
                }

                byte[] setBytes = new byte[10];
                setBytes[0] = VpBleByteUtil.loUint16((short) setting.getAlarmId());
                setBytes[1] = VpBleByteUtil.loUint16((short) setting.getAlarmHour());
                setBytes[2] = VpBleByteUtil.loUint16((short) setting.getAlarmMinute());
                // The isOpen field is read directly, after the check above may have called
                // setOpen(false).
                setBytes[3] = (byte) (setting.isOpen ? 1 : 0);
                setBytes[4] = VpBleByteUtil.loUint16((short) setting.getRepeatIntStatus());
                setBytes[5] = VpBleByteUtil.loUint16((short) setting.getScene());

                String date = setting.getUnRepeatDate();
                if (setting.getRepeatIntStatus() == 0) {
                    if (!date.equals("0000-00-00")) {
                        TimeData timeData = DateFormatter.toTimeData(date);
                        int year = timeData.getYear();
                        int month = timeData.getMonth();
                        int day = timeData.getDay();
                        // The year goes low byte first here, so 2024 (0x07E8) gives 0xE8 then
                        // 0x07.
                        setBytes[6] = VpBleByteUtil.loUint16((short) year);
                        setBytes[7] = VpBleByteUtil.hiUint16((short) year);
                        setBytes[8] = VpBleByteUtil.loUint16((short) month);
                        setBytes[9] = VpBleByteUtil.loUint16((short) day);
                    }
                }

                System.arraycopy(setBytes, 0, temp, i * 10, 10);
            }

            // The CRC covers 10 × n bytes and is stored low byte then high byte.
            int crcValue = Alarm2Util.getAlarmCrc16(temp);

            byte[] intValues = new byte[2];
            crcData = intValues;
            short shortValue = (short) crcValue;
            byte[] byteValues = intValues;
            byteValues[0] = VpBleByteUtil.loUint16(shortValue);
            byteValues[1] = VpBleByteUtil.hiUint16(shortValue);
        }

        alarmCrc = crcData;
        System.arraycopy(crcData, 0, data, 18, 2);
        super.send(data, device, address, listener);
    }

    /**
     * Same layout as the code-0 write, but with code repeatMode, i.e. 1.
     */
    @Override
    public final void b(com.inuker.bluetooth.library.a_2 device, String address, ble.BleCallback listener, Alarm2Setting setting) {
        super.b(device, address, listener, setting);
        byte[] data = buildAlarm2Command(setting, repeatMode);
        super.send(data, device, address, listener);
    }
}
