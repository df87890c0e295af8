/*
 * Requests the device's auto-detect samples from a start time and gathers the replies. The request
 * clears dataList and replaces autoDetectListener before sending. handler then appends up to two
 * samples per reply until one with a zero in byte 2 arrives, and the gathered list goes to the
 * listener. The two static parsers stand alone: one decodes an 8-byte sample, the other maps
 * music-control bytes to listener calls.
 */
package app.device3;


import com.veepoo.protocol.listener.data.IAutoDetectOriginDataListener;
import com.veepoo.protocol.listener.data.IMusicControlListener;
import com.veepoo.protocol.model.datas.AutoDetectOriginData;
import com.veepoo.protocol.model.datas.TimeData;
import com.veepoo.protocol.util.VpBleByteUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import packet2.DateFormatter;

import ble.BleCallback;

/**
 * Requests the device's auto-detected origin data from a start time. Each
 * notification carries two [AutoDetectOriginData] samples, which are collected
 * into a list; an empty reply is reported to [IAutoDetectOriginDataListener].
 * Also parses music control notifications.
 */
public final class AutoDetectHandler extends com.veepoo.protocol.a_2 {

    public final byte typeCode = 2;
    public final ArrayList dataList = new ArrayList();

    public IAutoDetectOriginDataListener autoDetectListener;

    /**
     * Reads an 8-byte sample laid out as year minus 2000, month, day, hour, minute, second, then
     * two values. It returns null when the timestamp fails non-lenient parsing, so callers can
     * skip the sample.
     */
    public static AutoDetectOriginData parseAutoDetectData(byte[] data) {
        AutoDetectOriginData result = null;
        int[] ints = VpBleByteUtil.byte2HexToIntArr(data);
        int year = ints[0] + 2000;
        int month = ints[1];
        int day = ints[2];
        int hour = ints[3];
        int minute = ints[4];
        int second = ints[5];
        TimeData time = new TimeData(year, month, day, hour, minute, second);
        int value1 = ints[6];
        int value2 = ints[7];
        SimpleDateFormat dateFormat = DateFormatter.dateFormat;
        String formatted = time.getDateAndClockAndSecondForDb();
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss");
        boolean parsedOk = false;
        try {
            inputFormat.setLenient(false);
            inputFormat.parse(formatted);
            parsedOk = true;
        } catch (ParseException e) {
            // Invalid date: the sample is dropped
        }
        if (parsedOk) {
            result = new AutoDetectOriginData(time, value1, value2);
        }
        return result;
    }

    /**
     * Byte 1 selects the category and byte 2 the action. Category 1 reports a music operation
     * result (0 fail, 1 success), 2 maps 1 to 4 onto play, pause, previous and next, and 3 maps 5
     * and 6 onto volume up and down. Any other pair, a packet under 20 bytes or a null listener
     * does nothing.
     */
    public static void dispatchMusicControl(byte[] data, IMusicControlListener listener) {
        if (data == null || data.length < 20) return;
        if (listener == null) return;
        byte category = data[1];
        byte subCode = data[2];
        switch (category) {
            case 1:
                if (subCode == 0) {
                    listener.oprateMusicFail();
                } else if (subCode == 1) {
                    listener.oprateMusicSuccess();
                }
                break;
            case 2:
                switch (subCode) {
                    case 1:
                        listener.playMusic();
                        break;
                    case 2:
                        listener.pauseMusic();
                        break;
                    case 3:
                        listener.previousMusic();
                        break;
                    case 4:
                        listener.nextMusic();
                        break;
                }
                break;
            case 3:
                if (subCode == 5) {
                    listener.voiceUp();
                } else if (subCode == 6) {
                    listener.voiceDown();
                }
                break;
        }
    }

    @Override
    public final void a(com.inuker.bluetooth.library.a_2 device, String id, BleCallback response, TimeData startTime, IAutoDetectOriginDataListener listener) {
        super.a(device, id, response, startTime, listener);
        // Clearing here keeps samples from an earlier request out of this request's result list.
        dataList.clear();
        autoDetectListener = listener;
        byte[] commandBytes = new byte[20];
        commandBytes[0] = -103;
        commandBytes[1] = typeCode;
        // Start-time fields go into bytes 2 to 7 in the same order parseAutoDetectData reads them,
        // with the year sent as its offset from 2000.
        commandBytes[2] = VpBleByteUtil.loUint16((short) (startTime.getYear() - 2000));
        commandBytes[3] = VpBleByteUtil.loUint16((short) startTime.getMonth());
        commandBytes[4] = VpBleByteUtil.loUint16((short) startTime.getDay());
        commandBytes[5] = VpBleByteUtil.loUint16((short) startTime.getHour());
        commandBytes[6] = VpBleByteUtil.loUint16((short) startTime.getMinute());
        commandBytes[7] = VpBleByteUtil.loUint16((short) startTime.getSecond());
        super.send(commandBytes, device, id, response);
    }

    @Override
    public final void handler(byte[] data) {
        if (data == null || data.length < 20) return;
        if (data[1] != typeCode) return;
        // A zero in byte 2 ends the transfer: a lambda passing dataList, possibly empty, to the
        // listener is handed to a(...), and the list is read when the lambda runs, not copied.
        if (data[2] == 0 && autoDetectListener != null) {
            a(() -> autoDetectListener.onAutoDetectOriginDataChangeListener(dataList));
            return;
        }
        // Samples sit at bytes 3 to 10 and 11 to 18; a sample whose date fails validation is left
        // out rather than added as null.
        byte[] firstSample = new byte[8];
        System.arraycopy(data, 3, firstSample, 0, 8);
        AutoDetectOriginData entry1 = parseAutoDetectData(firstSample);
        ArrayList list = dataList;
        if (entry1 != null) {
            list.add(entry1);
        }
        byte[] secondSample = new byte[8];
        System.arraycopy(data, 11, secondSample, 0, 8);
        AutoDetectOriginData entry2 = parseAutoDetectData(secondSample);
        if (entry2 != null) {
            list.add(entry2);
        }
    }
}
