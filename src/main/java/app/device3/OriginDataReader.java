/*
 * Reads a wearable's stored per-day records over a Bluetooth connection and turns them into
 * five-minute records, per-minute oxygen and HRV entries, and half-hour heart-rate summaries for a
 * listener, one day at a time. startRead arms a 35-second timeout and sends the request for one
 * day. handler then appends each incoming packet to the shared packets list and reports progress.
 * The end packet or the timeout calls parseBuffered, which snapshots the packets, joins them into
 * checksum-checked blocks (parseDFData), decodes each block's tagged fields
 * (parseFiveMinuteDatas), and emits the results. saveAndNext then either reports completion or
 * calls startRead for the next day, so packets, timer, Currentday and lastCurrentPackNumber are
 * shared across this whole cycle and the timer thread.
 */
package app.device3;

import com.veepoo.protocol.VPOperateManager;
import com.veepoo.protocol.listener.base.IBleWriteResponse;
import com.veepoo.protocol.listener.base.IListener;
import com.veepoo.protocol.listener.data.IOriginData3Listener;
import com.veepoo.protocol.model.datas.BloodComponent;
import com.veepoo.protocol.model.datas.HRVOriginData;
import com.veepoo.protocol.model.datas.HalfHourRateData;
import com.veepoo.protocol.model.datas.OriginData3;
import com.veepoo.protocol.model.datas.OriginHalfHourData;
import com.veepoo.protocol.model.datas.Spo2hOriginData;
import com.veepoo.protocol.model.datas.TimeData;
import com.veepoo.protocol.model.datas.ecg.FiveMinuteData;
import com.veepoo.protocol.model.datas.ecg.HRVFiveMinuteData;
import com.veepoo.protocol.model.datas.ecg.Spo2hMinuteData;
import com.veepoo.protocol.model.datas.ecg.SportFiveMinuteData;
import com.veepoo.protocol.model.settings.ReadOriginSetting;
import com.veepoo.protocol.shareprence.VpSpGetUtil;
import com.veepoo.protocol.util.SportUtil;
import com.veepoo.protocol.util.VpBleByteUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import packet2.BloodGlucoseCodec;
import packet2.DateFormatter;
import packet2.HalfHourStats;
import packet2.PacketChecksum;

/**
 * Instances carry state across one read cycle, so a new startRead resets the timer and the packet
 * buffer before it sends anything.
 */
public final class OriginDataReader extends com.veepoo.protocol.a_2 {
    /**
     * The bars are not pattern letters, so they are copied as literal text and the milliseconds
     * follow them; for the midnight times built in parseBuffered the output ends in "||000".
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss||SSS", Locale.CHINA);
    /**
     * Written by handler and snapshotted by parseBuffered; iterating a synchronized list needs an
     * explicit lock on the list, which parseBuffered takes.
     */
    public final List<byte[]> packets = Collections.synchronizedList(new ArrayList<>());
    /**
     * Holds one pending TimeoutTask for the day being read; startRead replaces it, and
     * parseBuffered and saveAndNext cancel it.
     */
    public Timer timer;
    /**
     * Set again on every packet through a(byte[], IListener); handler drops packets while this is
     * null, so nothing is buffered before the first call.
     */
    public IOriginData3Listener listener;
    public com.inuker.bluetooth.library.a_2 client;
    public String address;
    public DataFrameUtil dataParser;
    public IBleWriteResponse iBleWriteResponse;
    public boolean readOneDay = false; //是否读取一天的数据
    public boolean isSaveDetail = false; //是否保存详细数据
    public boolean isSaveHrv = false;     //是否保存HRV
    /**
     * Day index taken from byte 7 of a block header and passed to parseBuffered when the end
     * packet arrives; it is reset to -1 after each parse, and only then does the end packet's own
     * byte 7 supply it.
     */
    public int Currentday = 0;
    /**
     * Static, so it is shared by every reader; saveAndNext walks day indices 0 to watchDay - 1.
     */
    public static int watchDay = 3;
    /**
     * Total pack count copied from header bytes 4 and 5; nothing in this class reads it back.
     */
    public int packetNumber = 1;
    /**
     * The last pack number seen, so a repeated pack number triggers no second progress callback;
     * -1 means no pack has been seen since the last parse.
     */
    public int lastCurrentPackNumber = -1;

    @Override
    public final void a(byte[] originData, IListener listener) {
        this.listener = (IOriginData3Listener) listener;
        handler(originData);
    }
    /**
     * Builds a 20-byte request with the position in bytes 1 and 2 (low byte first) and only the
     * low byte of day in byte 3, leaving the rest zero; for example position 1 and day 2 give
     * bytes 1 to 3 of 1, 0, 2, while day 256 would wrap to 0.
     */
    public final void startRead(com.inuker.bluetooth.library.a_2 mClient, String mAddress, IBleWriteResponse mResponse, ReadOriginSetting singleOriginSetting, boolean isSaveDetail, boolean isSaveHrv) {
        client = mClient;
        address = mAddress;
        iBleWriteResponse = mResponse;

        int position = singleOriginSetting.getPosition();
        int day = singleOriginSetting.getDay();
        readOneDay = singleOriginSetting.isReadOneDay();
        this.isSaveDetail = isSaveDetail;
        this.isSaveHrv = isSaveHrv;
        watchDay = singleOriginSetting.getWatchday();
        //定时器-->如果执行超过35s,那么解析
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        // If the end packet has not arrived after 35 seconds, TimeoutTask parses whatever has been
        // buffered for this day.
        timer.schedule(new TimeoutTask(day), 35000);
        // Clears leftovers so that packets from an earlier or interrupted read are not joined with
        // this day's blocks.
        if (!packets.isEmpty()) {
            packets.clear();
        }

        dataParser = new DataFrameUtil();
        byte[] readOriginbytes = new byte[20];
        readOriginbytes[0] = -33;
        readOriginbytes[1] = VpBleByteUtil.loUint16((short) position);
        readOriginbytes[2] = VpBleByteUtil.hiUint16((short) position);
        readOriginbytes[3] = VpBleByteUtil.loUint16((short) day);
        VpBleByteUtil.byte2HexForShow(readOriginbytes);
        dataParser = new DataFrameUtil();
        super.send(readOriginbytes, mClient, mAddress, mResponse);
    }

    /**
     * 解析缓存的数据
     */
    public final void parseBuffered(int day) {
        //这是个深拷贝
        List<byte[]> deepCopyList;
        // The lock is held only while copying, so handler can keep appending while the copy is
        // parsed; cloning each array keeps the copy separate from the buffered arrays.
        synchronized (packets) {
            deepCopyList = new ArrayList<>(packets.size());
            for (byte[] pktArray : packets) {
                deepCopyList.add(pktArray.clone());
            }
        }
        //定时器 销毁
        try {
            // Parsing is under way now, so the pending timeout is stopped before it can run a
            // second parse of the same day.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //没有数据直接返回
        if (deepCopyList.isEmpty()) {
            saveAndNext(day);
            return;
        }
        List<DataFrameUtil.RawDataHolder> holderList = parseDFData(deepCopyList);

        List<FiveMinuteData> fiveMinuteDatas = parseFiveMinuteDatas(holderList);

        if (fiveMinuteDatas.isEmpty()) {
            saveAndNext(day);
            return;

        }
        List<OriginData3> originData3s = new ArrayList<>();
        for (int i = 0; i < fiveMinuteDatas.size(); i++) {
            FiveMinuteData fiveMinuteData = fiveMinuteDatas.get(i);
            // parseFiveMinuteDatas already drops records without a time, so this check passes for
            // every element it returns.
            if (fiveMinuteData.getTimeBean() != null) {
                System.out.println("***【fiveMinuteData 转 OriginData[5分钟数据]】***");
                System.out.println("******" + fiveMinuteData.toString());
                TimeData timeData = fiveMinuteData.getTimeBean();
                OriginData3 originData3 = new OriginData3();
                originData3.setDate(timeData.getDateForDb());
                originData3.setmTime(timeData);

                SportFiveMinuteData sportFiveMinuteData = fiveMinuteData.getSportFiveMinuteData();
                // The pose is wrapped in a one-element array because the record's gesture field
                // takes an int array.
                int[] gesture = new int[1];
                int stepValue = sportFiveMinuteData.getStep();
                gesture[0] = sportFiveMinuteData.getPose();
                originData3.setSportValue(sportFiveMinuteData.getSport());
                originData3.setGesture(gesture);
                originData3.setStepValue(stepValue);
                originData3.setWear(sportFiveMinuteData.getWear());
                int distance = sportFiveMinuteData.getDis();
                int calory = sportFiveMinuteData.getKal();
                // Distance is divided by 1000 and kept to 3 decimals, and the calorie value is
                // divided by 10 and kept to 1 decimal; for example dis 1234 gives 1.234 and kal 57
                // gives 5.7.
                double mKilometerDouble = SportUtil.getPositionDouble(((distance) / 1000d), 3);
                double mDistanceDouble = SportUtil.getPositionDouble(((calory / 10d)), 1);
                originData3.setDisValue(mKilometerDouble);
                originData3.setCalValue(mDistanceDouble);

                // Blood pressure is copied only when exactly two values are present, the first as
                // high and the second as low.
                if (fiveMinuteData.getBp() != null && fiveMinuteData.getBp().length == 2) {
                    originData3.setHighValue(fiveMinuteData.getBp()[0]);
                    originData3.setLowValue(fiveMinuteData.getBp()[1]);
                }

                // getRate goes to the ppgs field and getHeart to the ecgs field; the half-hour
                // averaging below reads both arrays.
                int[] rates = fiveMinuteData.getHeart();
                originData3.setPpgs(fiveMinuteData.getRate());
                originData3.setEcgs(rates);
                originData3.setResRates(fiveMinuteData.getBreath());
                originData3.setSleepStates(fiveMinuteData.getSleep());

                // The glucose value arrives in hundredths, so 550 becomes 5.5.
                float mGlucoseValueFloat = fiveMinuteData.getBloodGlucose() / 100.0f;
                originData3.setBloodGlucose(mGlucoseValueFloat);
                /*
                 * 血氧
                 */
                Spo2hMinuteData spo2hMinuteData = fiveMinuteData.getSpo2HMinuteData();
                // Oxygen fields and the blood composition are set only when the record has oxygen
                // data, so a blood composition without oxygen data is not copied.
                if (Objects.nonNull(spo2hMinuteData)) {
                    originData3.setOxygens(spo2hMinuteData.getSpo2hValue());
                    originData3.setApneaResults(spo2hMinuteData.getApneaCount());
                    originData3.setHypoxiaTimes(spo2hMinuteData.getHypoxiaTime());
                    originData3.setIsHypoxias(spo2hMinuteData.getApneaResult());
                    originData3.setCardiacLoads(spo2hMinuteData.getCardiacLoad());
                    originData3.setCorrects(spo2hMinuteData.getCheckFlag());

                    BloodComponent bloodComposition = fiveMinuteData.getBloodComposition();
                    if (Objects.nonNull(bloodComposition)) {
                        originData3.setBloodComposition(bloodComposition);
                    }
                }

                originData3s.add(originData3);
                originData3.toString();
                System.out.println("数据DF读取处理:originData3= " + originData3.toString());
            }
        }
        // Each record with HRV data becomes one entry per hrv5 value, stamped at the record's time
        // plus 60 seconds per minute index; its rate string joins that minute's ten RR values.
        if (isSaveHrv) {
            //这里是分析配置是否需要返回 hrv 数据了
            List<HRVOriginData> hrvList = new ArrayList<>();
            for (int i = 0; i < fiveMinuteDatas.size(); i++) {
                FiveMinuteData fiveMinuteData = fiveMinuteDatas.get(i);
                List<HRVOriginData> tempHrvList = new ArrayList<>();
                HRVFiveMinuteData hrvFiveMinuteData = fiveMinuteData.getHrvFiveMinuteData();
                TimeData timeBean = fiveMinuteData.getTimeBean();
                if (hrvFiveMinuteData != null) {
                    int hrvType = hrvFiveMinuteData.getHrvType();
                    int[] hrv5 = hrvFiveMinuteData.getHrv5();
                    int[] rr50 = hrvFiveMinuteData.getRr50();
                    for (int j = 0; j < hrv5.length; j++) {
                        TimeData currentTimeBean = addSeconds(timeBean, 60 * j);
                        HRVOriginData originData = new HRVOriginData();
                        originData.setDate(currentTimeBean.getDateForDb());
                        originData.setmTime(currentTimeBean);
                        originData.setTempOne(0);
                        originData.setHrvValue(hrv5[j]);
                        String rate50 = "";
                        // For minute j this joins rr50[j*10] to rr50[j*10+9] with a comma between
                        // each pair; for example j = 2 covers indices 20 to 29.
                        for (int k = j * 10; k < j * 10 + 10; k++) {
                            rate50 += rr50[k];
                            if (k != j * 10 + 9) {
                                rate50 += ",";
                            }
                        }
                        originData.setRate(rate50);
                        originData.setCurrentPackNumber(0);
                        originData.setAllCurrentPackNumber(0);
                        originData.setHrvType(hrvType);
                        tempHrvList.add(originData);
                    }
                }
                hrvList.addAll(tempHrvList);
            }
            // When isSaveHrv is set the list is passed on even if it is empty.
            a(new Runnable() {
                @Override
                public void run() {
                    listener.onOriginHRVOriginListDataChange(hrvList);
                }
            });
        }
        // Each record that has oxygen data gives up to five per-minute entries, one minute apart
        // from the record's time.
        List<Spo2hOriginData> oxygenList = new ArrayList<>();
        for (int i = 0; i < fiveMinuteDatas.size(); i++) {
            FiveMinuteData fiveMinuteData = fiveMinuteDatas.get(i);
            List<Spo2hOriginData> tempOxygenList = new ArrayList<>();
            Spo2hMinuteData spo2hMinuteData = fiveMinuteData.getSpo2HMinuteData();
            if (Objects.nonNull(spo2hMinuteData)) {
                TimeData timeBean = fiveMinuteData.getTimeBean();
                int[] ecgs = fiveMinuteData.getRate();
                int[] heartRateArr = fiveMinuteData.getHeart();
                int[] respirationRateArr = fiveMinuteData.getBreath();
                int[] sleepSportArr = fiveMinuteData.getSleepSport();
                HRVFiveMinuteData hrvFiveMinuteData = fiveMinuteData.getHrvFiveMinuteData();
                int[] hrv5Values = hrvFiveMinuteData != null ? hrvFiveMinuteData.getHrv5() : null;

                int[] spo2hValues = spo2hMinuteData.getSpo2hValue();  //血氧
                int[] apneaCountArr = spo2hMinuteData.getApneaCount();  //睡眠呼吸暂停次数
                int[] apneaResultArr = spo2hMinuteData.getApneaResult();
                int[] hypoxiaTimeArr = spo2hMinuteData.getHypoxiaTime(); //低氧时长
                int[] cardiacLoadArr = spo2hMinuteData.getCardiacLoad(); //心脏负荷指数
                int[] checkFlagArr = spo2hMinuteData.getCheckFlag();

                // Capped at five because each five-minute record gives at most one entry per
                // minute.
                int minLen = Math.min(spo2hValues.length, 5);

                for (int j = 0; j < minLen; j++) {
                    int cardiacLoad = cardiacLoadArr[j];
                    int currentBloodOxygen = spo2hValues[j];
                    int currentApneaCount = apneaCountArr[j];
                    int currentApneaResult = apneaResultArr[j];
                    int currentHypoxiaTime = hypoxiaTimeArr[j];
                    int currentCheckFlag = checkFlagArr[j];
                    // Missing HRV values or sleep-sport values fall back to 0 instead of being
                    // indexed.
                    int currentHrv5 = hrv5Values != null ? hrv5Values[j] : 0;
                    int currentBreath = respirationRateArr[j];
                    int currentSleepSport = (sleepSportArr != null && sleepSportArr.length > 0) ? sleepSportArr[j] : 0;
                    int currentHeartRate = heartRateArr[j];
                    // A heart value outside 30 to 200 is replaced by the value at the same index
                    // of getRate; for example 0 at index 3 becomes ecgs[3].
                    if (currentHeartRate < 30 || currentHeartRate > 200) {
                        currentHeartRate = ecgs[j];
                    }

                    TimeData currentTimeBean = addSeconds(timeBean, j * 60);
                    Spo2hOriginData originData = new Spo2hOriginData();
                    originData.setDate(currentTimeBean.getDateForDb());
                    originData.setmTime(currentTimeBean);
                    originData.setOxygenValue(currentBloodOxygen);
                    // Without isSaveDetail an entry carries only its date, time and oxygen value.
                    if (isSaveDetail) {
                        originData.setHeartValue(currentHeartRate);
                        originData.setSportValue(currentSleepSport);
                        originData.setApneaResult(currentApneaCount);
                        originData.setIsHypoxia(currentApneaResult);
                        originData.setHypoxiaTime(currentHypoxiaTime);
                        originData.setHypopnea(0);  //0 低通气
                        originData.setCardiacLoad(cardiacLoad);
                        originData.sethRVariation(currentHrv5);  //hrv暂存
                        originData.setStepValue(0);  //步数
                        originData.setRespirationRate(currentBreath);

                        originData.setTemp1(currentCheckFlag);  //暂存
                    }
                    tempOxygenList.add(originData);
                }
            }
            oxygenList.addAll(tempOxygenList);
        }

        System.out.println("数据DF读取处理，开始保存第" + day + "天数据,Origin3Data共" + originData3s.size() + "条");
        List<OriginData3> finalOriginData32 = originData3s;
        List<Spo2hOriginData> finalOxygenList = oxygenList;
        // OriginDataNotifier gets this reader together with the record list and the oxygen list.
        a(new OriginDataNotifier(this, finalOriginData32, finalOxygenList));
        /*
         *  此处计算半小时的数据
         */
        OriginHalfHourData originHalfHourData;
        // With no records the half-hour result is null, and that null is still delivered to the
        // listener below.
        if (finalOriginData32.isEmpty()) {
            originHalfHourData = null;
        } else {
            System.out.println("===============>开始获取 原始数据半小时， 原始数据长度：" + finalOriginData32.size());
            //一天的半小时计数
            int rateDayCount;
            System.out.println("=》》》【获取半小时心率数据】 date = " + day);
            //一天的半小时心率集合
            ArrayList<HalfHourRateData> rateList = new ArrayList<HalfHourRateData>();
            Iterator<OriginData3> iterator = finalOriginData32.iterator();
            // Forty-eight buckets, one per 30-minute slot of a day; sums and counts are kept apart
            // for ecg and ppg values and merged only when averaging.
            int[] originHalfSumEcg = new int[48];
            int[] originHalfSumEcgCount = new int[48];
            int[] originHalfSumPpg = new int[48];
            int[] originHalfSumPpgCount = new int[48];
            TimeData tempTimeData = null;
            while (iterator.hasNext()) {
                OriginData3 originData3 = iterator.next();
                TimeData mOriginTimeData = originData3.getmTime();
                if (!DateFormatter.isValidTime(mOriginTimeData)) {
                    //时间不合法则跳过
                    continue;
                }

                // The first record whose time passes both checks sets the date for every slot row
                // built below.
                if (tempTimeData == null) {
                    //首个合法时间
                    if (DateFormatter.isValidDateTime(mOriginTimeData.getDateAndClockForDb())) {
                        tempTimeData = originData3.getmTime();
                    }
                }
                // Minutes since midnight divided by 30 gives the slot; for example 13:47 is 827
                // minutes, which is slot 27, the 13:30 slot.
                int previousPositionHalf = mOriginTimeData.getHour() * 60 + mOriginTimeData.getMinute();
                int position = previousPositionHalf / 30; //索引位置 0-47
                System.out.println("=》【" + position + "】" + originData3.toString());
                int[] ecgs = originData3.getEcgs();
                int[] ppgs = originData3.getPpgs();

                //所有索引位置ECG之和
                if (ecgs != null) {
                    for (int rate : ecgs) {
                        // Only values from 30 to 200 are summed, and position < 48 keeps the index
                        // inside the buckets.
                        if (rate <= 200 && rate >= 30 && position < 48) {
                            originHalfSumEcg[position] += rate;
                            originHalfSumEcgCount[position]++;
                        }
                    }
                }
                //所有索引位置PPG之和
                if (ppgs != null) {
                    for (int rate : ppgs) {
                        if (rate <= 200 && rate >= 30 && position < 48) {
                            originHalfSumPpg[position] += rate;
                            originHalfSumPpgCount[position]++;
                        }
                    }
                }
            }
            // Day 0 is the current day, so slots stop at the current time; for example at 09:10
            // that is 550 / 30 = 18, and slots 0 to 18 are built.
            if (0 == day) {
                System.out.println("=》》》【获取半小时心率数据】 TimeData.getSysHour = " + TimeData.getSysHour());
                System.out.println("=》》》【获取半小时心率数据】 TimeData.getSysMiute = " + TimeData.getSysMiute());

                //当天只统计到当前时间
                int _1Day_Minutes = TimeData.getSysHour() * 60;
                int currentMinutes = _1Day_Minutes + TimeData.getSysMiute(); //当前时间分钟数
                rateDayCount = currentMinutes / 30;
            } else {
                //往日统计全天
                rateDayCount = 47;
            }

            System.out.println("=》》》【获取半小时心率数据】 rateDayCount = " + rateDayCount);
            //计算出每个索引位置的平均数
            for (int rateDayIndex = 0; rateDayIndex <= rateDayCount; rateDayIndex++) {
                TimeData time = new TimeData();
                time.setYear(tempTimeData.getYear());
                time.setMonth(tempTimeData.getMonth());
                time.setDay(tempTimeData.getDay());
                time.setHour(rateDayIndex / 2);
                time.setMinute((rateDayIndex % 2 == 0) ? 0 : 30);

                int ecgCount = originHalfSumEcgCount[rateDayIndex];
                int ecgSum = originHalfSumEcg[rateDayIndex];
                int ppgCount = originHalfSumPpgCount[rateDayIndex];
                int ppgSum = originHalfSumPpg[rateDayIndex];
                int rateValue = 0;
                // The average pools both sources with integer division; for example an ecg sum of
                // 150 over 2 and a ppg sum of 210 over 3 give 360 / 5 = 72.
                if (0 != ecgSum + ppgSum && 0 != ecgCount + ppgCount) {
                    rateValue = (ecgSum + ppgSum) / (ecgCount + ppgCount);
                }
                //存在数值为0的索引位置，过滤这些数值为0的
                if (rateValue != 0) {
                    HalfHourRateData halfHourRateData = new HalfHourRateData(time, rateValue);
                    halfHourRateData.setPpgCount(ppgCount);
                    halfHourRateData.setEcgCount(ecgCount);
                    rateList.add(halfHourRateData);
                }
            }
            // HalfHourStats builds the remaining per-slot rows, the sleep rows and the value count
            // from the same record list.
            ArrayList _halfHourDataList = HalfHourStats.buildDayRows(day, finalOriginData32);

            ArrayList originSleepList = HalfHourStats.buildSleepRows(finalOriginData32);
            int originValueCounts = HalfHourStats.countRows(finalOriginData32);
            //当前同步时间
            Calendar dateCalendar = Calendar.getInstance();
            //往前推 day 天
            dateCalendar.add(Calendar.DAY_OF_YEAR, -1 * day);
            // The time is reset to midnight of the target day, so the formatted date ends in
            // 00:00:00||000.
            dateCalendar.set(Calendar.HOUR_OF_DAY, 0);
            dateCalendar.set(Calendar.MINUTE, 0);
            dateCalendar.set(Calendar.SECOND, 0);
            dateCalendar.set(Calendar.MILLISECOND, 0);
            originHalfHourData = new OriginHalfHourData(rateList, _halfHourDataList, originSleepList, originValueCounts);
            originHalfHourData.setDate(dateFormat.format(dateCalendar.getTime()));
        }

        //给出所有半小时的数据
        OriginHalfHourData finalOriginHalfHourData = originHalfHourData;
        // Passed on even when originHalfHourData is null.
        a(new Runnable() {
            @Override
            public void run() {
                listener.onOriginHalfHourDataChange(finalOriginHalfHourData);
            }
        });
        System.out.println("数据DF读取处理[" + Thread.currentThread() + "]结束保存第" + day + "天数据");
        // saveAndNext either ends the read or calls startRead for the next day, so that new
        // request is sent from this same thread.
        saveAndNext(day);
    }

    /**
     * 按包号把分包数据拼接成完整的数据块，校验和一致的才保留
     */
    private static List<DataFrameUtil.RawDataHolder> parseDFData(List<byte[]> packetList) {
        List<DataFrameUtil.RawDataHolder> holderList = new ArrayList<>();
        int packetLength = -1;
        byte[] payload = null;
        DataFrameUtil.DataFrameHead header = null;
        // Both start at 0, so a first packet whose bytes 1 and 2 are both 0 counts as data; with
        // no header set yet, it is skipped.
        byte lastLow = 0;
        byte lastHigh = 0;
        for (int index = 0; index < packetList.size(); index++) {
            byte[] packet = packetList.get(index);
            if (packet[1] != lastLow || packet[2] != lastHigh) {
                //包号变化：包头或结束包
                DataFrameUtil.DataFrameHead nextHeader;
                if (packet[1] == -1 && packet[2] == -1) {
                    nextHeader = null;
                } else {
                    int[] ints = BloodGlucoseCodec.toIntArray(packet);
                    int packetIndex = BloodGlucoseCodec.combine(packet[2], packet[1]);
                    int packetTotal = BloodGlucoseCodec.combine(packet[5], packet[4]);
                    int checksum = BloodGlucoseCodec.combine(packet[12], packet[11]);
                    int protocolVersion = VpSpGetUtil.getVpSpVariInstance(VPOperateManager.mContext)
                            .getOriginProtocolVersion();
                    // The pack length is fixed by the first block: when protocol version is 5 it
                    // comes from header byte 13, otherwise it is 20, and later headers reuse the
                    // value stored from the first data packet.
                    int headerPacketLength = packetLength == -1 ? (protocolVersion == 5 ? ints[13] : 20) : packetLength;
                    nextHeader = new DataFrameUtil.DataFrameHead();
                    nextHeader.currentPack = packetIndex;
                    nextHeader.totalPacks = packetTotal;
                    nextHeader.currentBlock = ints[3];
                    nextHeader.totalBlocks = ints[6];
                    nextHeader.readDate = ints[7];
                    nextHeader.readType = ints[8];
                    nextHeader.dataType = ints[9];
                    nextHeader.checkParam = checksum;
                    nextHeader.validBytes = ints[10];
                    nextHeader.singlePackLength = headerPacketLength;
                }
                // Only the first validBytes bytes are checksummed; a payload shorter than
                // validBytes is dropped without a check.
                if (payload != null) {
                    DataFrameUtil.RawDataHolder holder = new DataFrameUtil.RawDataHolder();
                    holder.data = payload;
                    int checksum = header.checkParam;
                    int dataLength = header.validBytes;
                    if (payload.length >= dataLength) {
                        byte[] body = new byte[dataLength];
                        System.arraycopy(payload, 0, body, 0, dataLength);
                        if (checksum == PacketChecksum.compute(body)) {
                            holderList.add(holder);
                        }
                    }
                }
                lastLow = packet[1];
                lastHigh = packet[2];
                header = nextHeader;
                payload = null;
                continue;
            }
            // Data packets that come before any header or after an end marker have no header and
            // are ignored.
            if (header == null) {
                continue;
            }
            if (packetLength == -1) {
                packetLength = header.singlePackLength;
            }
            //每包前4个字节不是数据
            int chunkLength = packetLength - 4;
            byte[] chunk = new byte[chunkLength];
            // A packet shorter than the expected length ends all parsing, and the block being
            // built at that point is not checked or kept.
            if (chunkLength > packet.length - 4) {
                break;
            }
            System.arraycopy(packet, 4, chunk, 0, chunkLength);
            if (payload == null) {
                payload = chunk;
            } else {
                // The payload grows by copying into a new array for each data packet.
                byte[] joined = new byte[payload.length + chunkLength];
                System.arraycopy(payload, 0, joined, 0, payload.length);
                System.arraycopy(chunk, 0, joined, payload.length, chunkLength);
                payload = joined;
            }
        }
        return holderList;
    }

    /**
     * 把每个数据块解析成5分钟数据，没有时间的丢弃
     */
    private static List<FiveMinuteData> parseFiveMinuteDatas(List<DataFrameUtil.RawDataHolder> holderList) {
        List<FiveMinuteData> fiveMinuteDatas = new ArrayList<>();
        for (int i = 0; i < holderList.size(); i++) {
            byte[] data = holderList.get(i).data;
            BloodGlucoseCodec.inspect(data);
            int length = data.length;
            ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
            byte[] hrvBytes = null;
            byte[] spo2Bytes = null;
            byte[] timeBytes = null;
            byte[] sportBytes = null;
            byte[] bloodBytes = null;
            byte[] fieldB3 = null;
            byte[] fieldB4 = null;
            byte[] fieldB5 = null;
            byte[] fieldB6 = null;
            byte[] fieldB8 = null;
            byte[] sleepSportBytes = null;
            byte[] fieldBE = null;
            //按标记逐段读取，遇到未知标记或时间无效就停止
            readLoop:
            while (buffer.position() < length) {
                switch (buffer.get()) {
                    case -79: {
                        byte[] value = DataFrameUtil.readLengthPrefixedBytes(buffer, data);
                        // The time value must be exactly 4 bytes with byte 0 or byte 1 non-zero;
                        // otherwise reading of this block stops.
                        if (value != null && value.length == 4 && (value[0] != 0 || value[1] != 0)) {
                            timeBytes = value;
                            break;
                        }
                        break readLoop;
                    }
                    case -78:
                        sportBytes = DataFrameUtil.readLengthPrefixedBytes(buffer, data);
                        break;
                    case -77:
                        fieldB3 = DataFrameUtil.readLengthPrefixedBytes(buffer, data);
                        break;
                    case -76:
                        fieldB4 = DataFrameUtil.readLengthPrefixedBytes(buffer, data);
                        break;
                    case -75:
                        fieldB5 = DataFrameUtil.readLengthPrefixedBytes(buffer, data);
                        break;
                    case -74:
                        fieldB6 = DataFrameUtil.readLengthPrefixedBytes(buffer, data);
                        break;
                    case -73:
                        hrvBytes = DataFrameUtil.readLengthPrefixedBytes(buffer, data);
                        break;
                    case -72:
                        fieldB8 = DataFrameUtil.readLengthPrefixedBytes(buffer, data);
                        break;
                    case -71:
                        spo2Bytes = DataFrameUtil.readLengthPrefixedBytes(buffer, data);
                        break;
                    case -70:
                        sleepSportBytes = DataFrameUtil.readLengthPrefixedBytes(buffer, data);
                        break;
                    case -69:
                    case -68:
                    case -67:
                    case -65:
                    case -63:
                        // These tags are read and discarded so that the buffer position moves past
                        // their values to the next tag.
                        DataFrameUtil.readLengthPrefixedBytes(buffer, data);
                        break;
                    case -66:
                        fieldBE = DataFrameUtil.readLengthPrefixedBytes(buffer, data);
                        break;
                    case -62:
                        bloodBytes = DataFrameUtil.readLengthPrefixedBytes(buffer, data);
                        // An all-zero blood value counts as absent.
                        if (!hasNonZero(bloodBytes)) {
                            bloodBytes = null;
                        }
                        break;
                    default:
                        break readLoop;
                }
            }

            TimeData timeData;
            if (timeBytes != null && timeBytes.length >= 4) {
                // The four time bytes become the TimeData fields; a result that fails the date
                // check becomes null, and the record is dropped further down.
                int[] timeValues = VpBleByteUtil.byte2HexToIntArr(timeBytes);
                timeData = new TimeData(timeValues[0], timeValues[1], timeValues[2], timeValues[3]);
                if (!DateFormatter.isValidDateTime(timeData.getDateAndClockForDb())) {
                    timeData = null;
                }
            } else {
                DataFrameUtil.logBytes(4, "解析5分钟数据时间", timeBytes);
                timeData = null;
            }

            SportFiveMinuteData sportData = new SportFiveMinuteData();
            // At least 10 bytes are needed: four values, each made by joining the hex of two
            // adjacent bytes with the lower index first, plus bytes 8 and 9 as single values; for
            // example bytes 0x01 and 0x02 give "0102", which is 258.
            if (sportBytes != null && sportBytes.length >= 10) {
                String[] sportHex = VpBleByteUtil.byte2HexToStrArr(sportBytes);
                int[] sportValues = VpBleByteUtil.byte2HexToIntArr(sportBytes);
                int sportValue1 = VpBleByteUtil.hexStrToInt(sportHex[0] + sportHex[1]);
                int sportValue2 = VpBleByteUtil.hexStrToInt(sportHex[2] + sportHex[3]);
                int sportValue3 = VpBleByteUtil.hexStrToInt(sportHex[4] + sportHex[5]);
                int sportValue4 = VpBleByteUtil.hexStrToInt(sportHex[6] + sportHex[7]);
                sportData = new SportFiveMinuteData(sportValue1, sportValue2, sportValue3, sportValue4,
                        sportValues[8], sportValues[9]);
            } else {
                DataFrameUtil.logBytes(4, "解析5分钟数据-运动", sportBytes);
            }

            BloodComponent component = null;
            // A BloodComponent is created whenever any byte is non-zero, but it stays unfilled
            // when there are fewer than 10 bytes; each of the five values is decoded from a byte
            // pair, with the higher-index byte passed first.
            if (hasNonZero(bloodBytes)) {
                component = new BloodComponent();
                if (bloodBytes.length < 10) {
                    DataFrameUtil.logBytes(4, "解析5分钟数据-血液", bloodBytes);
                } else {
                    component.setTCHO(BloodGlucoseCodec.decode(bloodBytes[1], bloodBytes[0]));
                    component.setTAG(BloodGlucoseCodec.decode(bloodBytes[3], bloodBytes[2]));
                    component.setHDL(BloodGlucoseCodec.decode(bloodBytes[5], bloodBytes[4]));
                    component.setLDL(BloodGlucoseCodec.decode(bloodBytes[7], bloodBytes[6]));
                    component.setUricAcid(BloodGlucoseCodec.decode(bloodBytes[9], bloodBytes[8]));
                }
            }

            int[] valuesB3 = VpBleByteUtil.byte2HexToIntArr(fieldB3);
            int[] valuesB4 = VpBleByteUtil.byte2HexToIntArr(fieldB4);
            int[] valuesB5 = VpBleByteUtil.byte2HexToIntArr(fieldB5);
            int[] valuesB6 = VpBleByteUtil.byte2HexToIntArr(fieldB6);
            int[] valuesB8 = VpBleByteUtil.byte2HexToIntArr(fieldB8);
            int[] sleepSport;
            if (sleepSportBytes != null) {
                sleepSport = VpBleByteUtil.byte2HexToIntArr(sleepSportBytes);
            } else {
                sleepSport = null;
            }

            //血氧：每组5个，共6组
            Spo2hMinuteData spo2Data;
            // Values are copied in groups of five, and a group is filled only if all five of its
            // values are present; for example 12 values fill groups 1 and 2, ignore values 10 and
            // 11, and leave groups 3 to 6 as zeros.
            if (spo2Bytes != null && spo2Bytes.length != 0) {
                int[] spo2Values = VpBleByteUtil.byte2HexToIntArr(spo2Bytes);
                int valueCount = spo2Values.length;
                int[] group1 = new int[5];
                if (valueCount >= 5) {
                    System.arraycopy(spo2Values, 0, group1, 0, 5);
                }
                int[] group2 = new int[5];
                if (valueCount >= 10) {
                    System.arraycopy(spo2Values, 5, group2, 0, 5);
                }
                int[] group3 = new int[5];
                if (valueCount >= 15) {
                    System.arraycopy(spo2Values, 10, group3, 0, 5);
                }
                int[] group4 = new int[5];
                if (valueCount >= 20) {
                    System.arraycopy(spo2Values, 15, group4, 0, 5);
                }
                int[] group5 = new int[5];
                if (valueCount >= 25) {
                    System.arraycopy(spo2Values, 20, group5, 0, 5);
                }
                int[] group6 = new int[5];
                if (valueCount >= 30) {
                    System.arraycopy(spo2Values, 25, group6, 0, 5);
                }
                spo2Data = new Spo2hMinuteData(group1, group2, group3, group4, group5, group6);
            } else {
                spo2Data = null;
            }

            //HRV：1字节类型 + 50个RR值，每分钟10个
            HRVFiveMinuteData hrvData = new HRVFiveMinuteData();
            if (hrvBytes != null && hrvBytes.length >= 51) {
                int[] hrvValues = VpBleByteUtil.byte2HexToIntArr(hrvBytes);
                int hrvType = hrvValues[0];
                int[] rr50 = new int[50];
                System.arraycopy(hrvValues, 1, rr50, 0, 50);
                // Subtraction binds tighter than shift, and shift tighter than and, so this takes
                // the top five bits of hrvType, most significant first; for example 160 gives 1,
                // 0, 1, 0, 0.
                int[] typeBits = new int[5];
                for (int bit = 0; bit < 5; bit++) {
                    typeBits[bit] = hrvType >> 7 - bit & 1;
                }
                int[] hrv5 = new int[5];
                // For each minute: the mean absolute difference between consecutive RR values in
                // 30 to 210, times 10 and rounded. Out-of-range values are skipped without
                // breaking the chain; for example 60, 62, 0, 65 gives differences 2 and 3, so 50 /
                // 2 = 25. Fewer than two valid values give 0.
                for (int minute = 0; minute < 5; minute++) {
                    int previous = -1;
                    int diffCount = 0;
                    int diffSum = 0;
                    for (int k = minute * 10; k < (minute + 1) * 10; k++) {
                        int rr = rr50[k];
                        if (rr >= 30 && rr <= 210) {
                            if (previous != -1) {
                                diffSum += Math.abs(previous - rr);
                                diffCount++;
                            }
                            previous = rr;
                        }
                    }
                    hrv5[minute] = diffCount > 0 ? Math.round((float) (diffSum * 10) / diffCount) : 0;
                }
                hrvData = new HRVFiveMinuteData(hrvType, typeBits, rr50, hrv5);
            } else {
                DataFrameUtil.logBytes(51, "解析5分钟的HRV", hrvBytes);
            }

            // Decoded from the first two bytes, with byte 1 passed first; -1 marks that the tag
            // was absent.
            int valueBE = fieldBE != null ? BloodGlucoseCodec.decode(fieldBE[1], fieldBE[0]) : -1;
            FiveMinuteData fiveMinuteData = new FiveMinuteData(timeData, sportData, valuesB3, valuesB4, valuesB5,
                    valuesB6, valuesB8, valueBE, hrvData, spo2Data);
            if (sleepSport != null) {
                fiveMinuteData.setSleepSport(sleepSport);
            }
            if (component != null) {
                fiveMinuteData.setBloodComposition(component);
            }
            if (fiveMinuteData.getTimeBean() != null) {
                fiveMinuteDatas.add(fiveMinuteData);
            }
        }
        return fiveMinuteDatas;
    }

    /**
     * Returns false for null, for an empty array, and for an array of zeros alike.
     */
    private static boolean hasNonZero(byte[] bytes) {
        if (bytes != null) {
            for (byte b : bytes) {
                if (b != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 保存数据后，读取下一天的数据，如果 readOneDay=true 则不进行下一天数据的读取
     */
    private void saveAndNext(int day) {
        day++;
        if (day > (watchDay - 1) || readOneDay) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (listener != null) {
                a(new Runnable() {
                    @Override
                    public void run() {
                        listener.onReadOriginComplete();
                    }
                });
            }
            return;
        }
        if (packets != null) {
            if (!packets.isEmpty()) {
                packets.clear();
            }
        }
        startRead(client, address, iBleWriteResponse, new ReadOriginSetting(day, 1, readOneDay, watchDay), isSaveDetail, isSaveHrv);
    }
    /**
     * Calendar months are 0-based, so the month is shifted down before setting and back up after
     * reading; Calendar carries over fields, so 23:58:00 plus 180 seconds gives 00:01:00 on the
     * next day.
     */
    public static TimeData addSeconds(TimeData timestamp, int secondsToAdd) {
        int year = timestamp.getYear();
        int month = timestamp.getMonth() - 1;
        int day = timestamp.getDay();
        int hour = timestamp.getHour();
        int minute = timestamp.getMinute();
        int second = timestamp.getSecond();

        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);

        calendar.add(Calendar.SECOND, secondsToAdd);

        int newYear = calendar.get(Calendar.YEAR);
        int newMonth = calendar.get(Calendar.MONTH) + 1;
        int newDay = calendar.get(Calendar.DAY_OF_MONTH);
        int newHour = calendar.get(Calendar.HOUR_OF_DAY);
        int newMinute = calendar.get(Calendar.MINUTE);
        int newSecond = calendar.get(Calendar.SECOND);

        return new TimeData(newYear, newMonth, newDay, newHour, newMinute, newSecond);
    }
    @Override
    public final void handler(byte[] value) {
        super.handler(value);
        if (value.length < 20) {
            return;
        }
        if (listener == null) {
            return;
        }

        packets.add(value);

        int[] ints = VpBleByteUtil.byte2HexToIntArr(value);
        // True for every packet except the end marker, whose bytes 1 and 2 are both -1.
        boolean hasNotEndPacket = !(value[1] == value[2] && value[2] == -1);
        if (!hasNotEndPacket) {
            //最后一包数据
            if (Currentday == -1) {
                Currentday = ints[7];
            }
            // For the end packet, bytes 3 and 4 carry the total reported through
            // OriginProgressNotifier.
            int allCurrentPackNumber = VpBleByteUtil.twoByteToUnsignedInt(value[4], value[3]);
            VpBleByteUtil.byte2HexForShow(value);
            a(new OriginProgressNotifier(this, allCurrentPackNumber));
            // The parse runs synchronously on this thread, and the next day's request goes out
            // inside it; the resets below run only after it returns.
            parseBuffered(Currentday);
            lastCurrentPackNumber = -1;
            Currentday = -1;
        } else {
            //没有结束
            int currentPackNumber;
            // Byte 3 equal to 0 marks a block header, which also carries the day index and the
            // total pack count.
            if (value[3] == 0) {
                /*
                 * 包头
                 * 1、读取数据的日期
                 * 2、当前包数
                 * 3、总包数
                 */
                Currentday = ints[7];
                currentPackNumber = VpBleByteUtil.twoByteToUnsignedInt(value[2], value[1]);
                packetNumber = VpBleByteUtil.twoByteToUnsignedInt(value[5], value[4]);
                VpBleByteUtil.byte2HexForShow(value);
                // Progress is reported only when the pack number differs from the previous
                // packet's: OriginProgressTask for headers and OriginProgressDetailTask for other
                // packets.
                if (lastCurrentPackNumber != currentPackNumber) {
                    //去掉重复的X包
                    a(new OriginProgressTask(this, currentPackNumber));
                }
            } else {
                currentPackNumber = VpBleByteUtil.twoByteToUnsignedInt(value[2], value[1]);
                VpBleByteUtil.byte2HexForShow(value);
                if (lastCurrentPackNumber != currentPackNumber) {
                    a(new OriginProgressDetailTask(this, currentPackNumber));
                }
            }
            lastCurrentPackNumber = currentPackNumber;
        }

    }
    /**
     * Runs on the Timer's thread with the day captured when startRead scheduled it, and parses
     * whatever packets have arrived by then.
     */
    public final class TimeoutTask extends TimerTask {
        public final int day;
        public TimeoutTask(int day) {
            this.day = day;
        }
        @Override
        public final void run() {
            // 发送超时 解析并保存
            parseBuffered(day);
        }
    }
}
