/*
 * Reads raw HRV data from the device one day at a time. Each 20-byte packet becomes an
 * HRVOriginData, progress is reported per packet, and each finished day is scored. startReading
 * sends the read command for one day and arms a 35-second timer. handler parses packets and, on a
 * day's final packet, calls readNext. readNext cancels the timer, clears the collected list and
 * either requests the next day or reports completion. The timer's task also calls readNext, so a
 * day that never finishes still advances, and the saved client, address and response let readNext
 * resend.
 */
package app.device3;

import app.bluetooth4.CommandHandler;
import app.work.ListenerTask;
import packet2.DateFormatter;

import com.veepoo.protocol.listener.base.IBleWriteResponse;
import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.IHRVOriginDataListener;
import com.veepoo.protocol.model.datas.HRVOriginData;
import com.veepoo.protocol.model.datas.TimeData;
import com.veepoo.protocol.model.settings.ReadOriginSetting;
import com.veepoo.protocol.util.HrvScoreUtil;
import com.veepoo.protocol.util.VpBleByteUtil;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public final class HrvOriginHandler extends com.veepoo.protocol.a_2 {
    /**
     * 读取某一天的hrv(则进度为一天完成进度)
     */
    public boolean readOneDay = false;
    public float progress;
    /**
     * 读取幾天的hrv
     */
    public static int dayCount = 3;

    public IHRVOriginDataListener originDataListener;
    /**
     * Holds the timed packets of the day being read. It is cleared on every readNext, so each
     * score covers one day only.
     */
    public final ArrayList<HRVOriginData> dataList = new ArrayList<>();
    public Timer timer;
    public com.inuker.bluetooth.library.a_2 client;
    public String address;
    public IBleWriteResponse writeResponse;

    public HrvOriginHandler() {
        progress = 0f;
    }

    @Override
    public final void a(byte[] bytes, IListener listener) {
        originDataListener = (IHRVOriginDataListener) listener;
        handler(bytes);
    }


    public final void startReading(com.inuker.bluetooth.library.a_2 mClient, String mac, IBleWriteResponse response,
                      ReadOriginSetting setting) {
        this.client = mClient;
        this.address = mac;
        // Progress restarts at zero on each call, including the calls readNext makes for later
        // days.
        this.progress = 0f;
        this.writeResponse = response;
        int day = setting.getDay();
        readOneDay = setting.isReadOneDay();
        dayCount = setting.getWatchday();
        // A cancelled Timer cannot take new tasks, so any old one is cancelled and a fresh one is
        // built.
        if (timer != null) {
            timer.cancel();
        }

        timer = new Timer();
        // If the final packet has not arrived within 35 seconds, this task calls readNext for the
        // same day and reading moves on.
        timer.schedule(new HrvRetryTask(day), 35000L);
        byte[] command = new byte[4];
        command[0] = (byte) 0xD9;
        // Position goes low byte first, then high byte, then the day's low byte; position 0x0102
        // on day 1 gives D9 02 01 01.
        command[1] = VpBleByteUtil.loUint16((short) setting.getPosition());
        command[2] = VpBleByteUtil.hiUint16((short) setting.getPosition());
        command[3] = VpBleByteUtil.loUint16((short) setting.getDay());
        super.send(command, mClient, mac, response);
    }

    public final class HrvRetryTask extends TimerTask {
        public final int day;

        public HrvRetryTask(int day) {
            this.day = day;
        }

        @Override
        public final void run() {
            readNext(day);
        }
    }


    public final void readNext(final int day) {
        if (timer != null) {
            timer.cancel();
        }
        dataList.clear();
        // With dayCount 3 the days run 0, 1, 2, and readNext(2) finds 3 > 2 and reports
        // completion. In one-day mode it completes after the first day.
        if (day + 1 <= dayCount - 1 && !readOneDay) {
            // Each following day is requested from position 1.
            ReadOriginSetting setting = new ReadOriginSetting(day + 1, 1, readOneDay, dayCount);
            startReading(client, address, writeResponse, setting);
        } else {
            if (originDataListener != null) {
                a(new androidx.camera.core.processing.l_2(this, 2));
            }
        }

    }

    @Override
    public final void handler(byte[] bytes) {
        super.handler(bytes);
        if (bytes.length < 20) {
            return;
        }
        // Byte 5 serves both as the day index for progress and as the day offset for the date.
        int day = VpBleByteUtil.byte2HexToIntArr(bytes)[5];
        int[] intValues = VpBleByteUtil.byte2HexToIntArr(bytes);
        String[] hexValues = VpBleByteUtil.byte2HexToStrArr(bytes);
        StringBuilder currentBuilder = new StringBuilder().append(hexValues[2]);
        // The current pack number is built from the hex strings of bytes 1 and 2, and the total
        // from bytes 3 and 4.
        int currentPack = CommandHandler.parseAppended(16, hexValues[1], currentBuilder);
        StringBuilder totalBuilder = new StringBuilder().append(hexValues[4]);
        int totalPack = CommandHandler.parseAppended(16, hexValues[3], totalBuilder);
        int dayOffset = intValues[5];
        int hour = intValues[6];
        int minute = intValues[7];
        int headerFlag = intValues[8];
        int[] hrvValues = new int[10];
        for (int index = 0; index < 10; index++) {
            hrvValues[index] = intValues[index + 9];
        }
        String hrvString = VpBleByteUtil.intArrtoString(hrvValues);
        int tailFlag = intValues[19];
        // The day offset is negated before DateFormatter.dayString builds the date string.
        String date = DateFormatter.dayString(-dayOffset);
        TimeData time = DateFormatter.toTimeData(date);
        time.setHour(hour);
        time.setMinute(minute);
        HRVOriginData mHRVOriginData = new HRVOriginData(date, time, totalPack, currentPack, hrvString, headerFlag,
                tailFlag);
        int all = mHRVOriginData.getAllCurrentPackNumber();
        int currentNum = mHRVOriginData.getCurrentPackNumber();

        float progress2 = (float) 1 / dayCount;
        float oneCurrentProgress = 0;
        if (readOneDay) {
            // In one-day mode progress is current over total, or 1 when either number is zero.
            if (all != 0 && currentNum != 0) {
                oneCurrentProgress = (float) currentNum / all;
            } else {
                oneCurrentProgress = 1;
            }
            progress = oneCurrentProgress;
        } else {
            if (all != 0 && currentNum != 0) {
                oneCurrentProgress = ((float) currentNum / all) * progress2;
            } else {
                oneCurrentProgress = progress2;
            }

            // Each day owns a 1/dayCount slice of progress. With dayCount 3, day 1 and packet 5 of
            // 10, this gives 1/3 + (5/10)/3 = 0.5, and a zero count counts the whole slice as
            // done.
            progress = progress2 * day + oneCurrentProgress;
        }

        a(new OriginProgressRunnable1(this, day, mHRVOriginData, all, currentNum));
        // The second progress report is skipped only when progress is exactly 1.0.
        if (progress != 1) {
            a(new HrvOriginProgressRunnable(this));
        }

        TimeData mTime = mHRVOriginData.getmTime();

        // Only packets that carry a time are reported through ListenerTask and kept for scoring.
        if (mTime != null) {
            a(new ListenerTask(1, this, mHRVOriginData));
            dataList.add(mHRVOriginData);
        }
        // last packet reached, or no packets for this day
        int tag = bytes[1];
        int current = bytes[2];
        int end = bytes[3];
        int endCount = bytes[4];
        // Compares raw signed bytes. Byte 1 equal to byte 3 with byte 2 equal to byte 4 (for
        // example 00 05 00 05) ends the day, as do bytes 3 and 4 both zero or bytes 1 and 2 both
        // zero.
        if ((tag == end && current == endCount) || (end == endCount && end == 0) || (tag == current && tag == 0)) {
            HrvScoreUtil sports = new HrvScoreUtil();
            ArrayList<HRVOriginData> sportOriginDatas = new ArrayList<>();
            // getSocre gets its own list, so readNext clearing dataList right after leaves it
            // untouched.
            sportOriginDatas.addAll(dataList);
            int score = sports.getSocre(sportOriginDatas);
            a(new OriginFinshed2Runnable(this, day, mHRVOriginData, score));
            // Advances to the next day, or finishes, only after the day's score has been handed
            // on.
            readNext(day);
        }
    }
}
