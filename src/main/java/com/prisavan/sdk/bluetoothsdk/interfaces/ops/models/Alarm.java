package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import app.device.tlv.Tlv;

import util.bytes.ByteUtil;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 闹钟实体
 */

public class Alarm implements Parcelable {

    /**
     * 闹钟 ID
     */
    private int id;
    /**
     * 重复周期的周期单位
     */
    private RepeatPeriodUnit repeatPeriodUnit = RepeatPeriodUnit.None;
    /**
     * 重复周期的周期值
     */
    private int repeatPeriodValue;
    /**
     * 是否开启
     */
    private boolean on;
    /**
     * 日期，精确到年月日
     */
    private Date date;
    /**
     * 闹钟内容
     */
    private String content;
    /**
     * WeekDay 各值的按位组合，0 表示不重复
     */
    private int week;
    /**
     * 再响延迟
     */
    private int snooze;
    /**
     * TimePoint 列表
     */
    private List<TimePoint> timePointList;


    public Alarm() {
    }

    /**
     * Byte 1 is the alarm ID read as unsigned (0–255). Byte 0 is skipped and the TLV records start
     * at offset 2. A payload shorter than 2 bytes leaves id at 0 and parses from offset min(2,
     * length), which for 0 or 1 bytes is an empty range.
     */
    public Alarm(byte[] data) {
        if (data.length >= 2) {
            this.id = data[1] & 0xFF;
        }

        byte[] value;
        // After this constructor, timePointList is non-null. Each tag-4 record appends one
        // TimePoint, so several can build up.
        timePointList = new ArrayList<>();
        List<Tlv> tlvList = Tlv.parse(Arrays.copyOfRange(data, Math.min(2, data.length), data.length));
        for (Tlv tlv : tlvList) {
            int type = tlv.tag;
            value = tlv.value;
            // Tags not listed here, such as 7, are skipped. A repeated tag overwrites the earlier
            // field, except tag 4, which adds to the list.
            switch (type) {
                case 1:
                    content = new String(value, StandardCharsets.UTF_8);
                    break;
                case 2:
                    // Only the first value byte is used as the weekday mask.
                    week = value[0];
                    break;
                case 3:
                    // Bytes 0–1 hold the year, byte 2 the month (1–12) and byte 3 the day.
                    // Calendar months are 0-based, hence month - 1. The time of day is cleared to
                    // midnight.
                    int year = ByteUtil.bytesToIntRange(value, 0, 2);
                    int month = ByteUtil.bytesToIntRange(value, 2, 3);
                    int day = ByteUtil.bytesToIntRange(value, 3, 4);
                    Calendar c = Calendar.getInstance();
                    c.clear();
                    c.set(year, month - 1, day);
                    date = c.getTime();
                    break;
                case 4:
                    // The first two value bytes make one TimePoint.
                    TimePoint timePoint = new TimePoint(value[0], value[1]);
                    timePointList.add(timePoint);
                    break;
                case 5:
                    // Byte 0 selects the repeat unit, and byte 1 is how many of that unit make one
                    // period.
                    repeatPeriodUnit = RepeatPeriodUnit.valueOf(value[0]);
                    repeatPeriodValue = value[1];
                    break;
                case 6:
                    // Any positive first byte means enabled. Zero, or a byte of 0x80 or above
                    // (negative as a signed byte), means off.
                    on = value[0] > 0;
                    break;
                case 8:
                    snooze = value[0];
                    break;
            }
        }
    }

    /**
     * A stored time of 0 or less leaves date null, matching the 0 that writeToParcel writes for a
     * null date.
     */
    public Alarm(Parcel in) {
        id = in.readInt();
        repeatPeriodUnit = RepeatPeriodUnit.valueOf(in.readInt());
        repeatPeriodValue = in.readInt();
        on = in.readByte() != 0;
        long l = in.readLong();
        if (l > 0) {
            date = new Date(l);
        }
        content = in.readString();
        week = in.readInt();
        snooze = in.readInt();
        // The TimePoint class loader is passed so the parceled elements can be rebuilt as
        // TimePoint objects.
        timePointList = in.readArrayList(TimePoint.class.getClassLoader());
    }

    public static final Creator<Alarm> CREATOR = new Creator<Alarm>() {
        @Override
        public Alarm createFromParcel(Parcel in) {
            return new Alarm(in);
        }

        @Override
        public Alarm[] newArray(int size) {
            return new Alarm[size];
        }
    };

    /**
     * 生成新闹钟 ID
     */
    public static int generateId(List<Alarm> alarmList) {
        // Collects the IDs in use, then returns the smallest free ID from 1 to 254, e.g. IDs {1,
        // 2, 4} give 3. IDs 0 and 255 are never produced.
        HashMap<Integer, Boolean> ids = new HashMap<>();
        for (int i = 0; i < alarmList.size(); i++) {
            ids.put(alarmList.get(i).getId(), true);
        }

        for (int i = 1; i <= 254; i++) {
            if (!ids.containsKey(i)) {
                return i;
            }
        }

        // alarmList.size() >= 254
        return 254;
    }


    /**
     * Encodes toString as UTF-8, computes CRC-16 over it and reads the CRC bytes as a
     * little-endian int. Because toString includes Date.toString, which follows the default time
     * zone, the same alarm can hash differently under another zone.
     */
    public int crc() {
        byte[] bytes = toString().getBytes(StandardCharsets.UTF_8);
        return ByteUtil.bytesToIntLittle(ByteUtil.crc16(bytes));
    }


    public String getContent() {
        return content;
    }

    public Date getDate() {
        return date;
    }

    /**
     * Calendar uses the default time zone, so day, month and year are read in local time; a null
     * date gives 0.
     */
    public int getDay() {
        if (date == null) {
            return 0;
        }

        Calendar c = Calendar.getInstance();
        c.setTime(this.date);
        return c.get(Calendar.DATE);
    }

    /**
     * Returns null when the list is null or empty, so callers must check.
     */
    public TimePoint getFirstTimePoint() {
        if (timePointList == null || timePointList.size() == 0) {
            return null;
        }
        return timePointList.get(0);
    }

    public int getId() {
        return id;
    }

    /**
     * Calendar.MONTH is 0-based, so 1 is added to give 1–12, matching the month byte read from tag
     * 3.
     */
    public int getMonth() {
        if (date == null) {
            return 0;
        }

        Calendar c = Calendar.getInstance();
        c.setTime(this.date);
        return c.get(Calendar.MONTH) + 1;
    }

    public RepeatPeriodUnit getRepeatPeriodUnit() {
        return repeatPeriodUnit;
    }

    public int getRepeatPeriodValue() {
        return repeatPeriodValue;
    }

    public int getSnooze() {
        return snooze;
    }

    public List<TimePoint> getTimePointList() {
        return timePointList;
    }

    /**
     * Formats only the first time point as two-digit hours and minutes, e.g. 7 and 5 give 07:05.
     * Returns "--" when there is none.
     */
    public String getTimeStringForDebug() {
        if (timePointList == null || timePointList.size() == 0) {
            return "--";
        }

        TimePoint timePoint = timePointList.get(0);
        return String.format("%02d:%02d", timePoint.getHour(), timePoint.getMinute());
    }

    public int getWeek() {
        return week;
    }

    /**
     * Lists set days from Monday to Sunday. Every name after Mon carries a leading space, so
     * Tuesday plus Friday gives " Tues Fri".
     */
    public String getWeekStringForDebug() {
        if (week == 0) {
            return "--";
        }

        StringBuilder sb = new StringBuilder();
        if (hasMonday()) {
            sb.append("Mon");
        }
        if (hasTuesday()) {
            sb.append(" Tues");
        }
        if (hasWednesday()) {
            sb.append(" Wed");
        }
        if (hasThursday()) {
            sb.append(" Thur");
        }
        if (hasFriday()) {
            sb.append(" Fri");
        }
        if (hasSaturday()) {
            sb.append(" Sat");
        }
        if (hasSunday()) {
            sb.append(" Sun");
        }

        return sb.toString();
    }

    public int getYear() {
        if (date == null) {
            return 0;
        }

        Calendar c = Calendar.getInstance();
        c.setTime(this.date);
        return c.get(Calendar.YEAR);
    }

    /**
     * A day counts as set when its WeekDay bit overlaps the mask; other bits are ignored.
     */
    public boolean hasFriday() {
        return (week & WeekDay.Friday.getValue()) > 0;
    }

    public boolean hasMonday() {
        return (week & WeekDay.Monday.getValue()) > 0;
    }

    public boolean hasSaturday() {
        return (week & WeekDay.Saturday.getValue()) > 0;
    }

    public boolean hasSunday() {
        return (week & WeekDay.Sunday.getValue()) > 0;
    }


    public boolean hasThursday() {
        return (week & WeekDay.Thursday.getValue()) > 0;
    }

    public boolean hasTuesday() {
        return (week & WeekDay.Tuesday.getValue()) > 0;
    }

    public boolean hasWednesday() {
        return (week & WeekDay.Wednesday.getValue()) > 0;
    }

    public boolean isOn() {
        return on;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Setting ORs the day's bit in, and clearing ANDs the mask with its complement, so other days
     * stay unchanged. Each set*day method follows this pattern.
     */
    public void setFriday(boolean value) {
        if (value) {
            week |= WeekDay.Friday.getValue();
        } else {
            week &= ~WeekDay.Friday.getValue();
        }
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMonday(boolean value) {
        if (value) {
            week |= WeekDay.Monday.getValue();
        } else {
            week &= ~WeekDay.Monday.getValue();
        }
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public void setRepeatPeriodUnit(RepeatPeriodUnit repeatPeriodUnit) {
        this.repeatPeriodUnit = repeatPeriodUnit;
    }

    public void setRepeatPeriodValue(int repeatPeriodValue) {
        this.repeatPeriodValue = repeatPeriodValue;
    }

    public void setSaturday(boolean value) {
        if (value) {
            week |= WeekDay.Saturday.getValue();
        } else {
            week &= ~WeekDay.Saturday.getValue();
        }
    }

    public void setSnooze(int snooze) {
        this.snooze = snooze;
    }

    public void setSunday(boolean value) {
        if (value) {
            week |= WeekDay.Sunday.getValue();
        } else {
            week &= ~WeekDay.Sunday.getValue();
        }
    }

    public void setThursday(boolean value) {
        if (value) {
            week |= WeekDay.Thursday.getValue();
        } else {
            week &= ~WeekDay.Thursday.getValue();
        }
    }

    /**
     * Replaces the list with a fresh one holding only this point, or an empty list for null.
     * setTimePointList instead keeps the caller's list reference.
     */
    public void setTimePoint(TimePoint value) {
        timePointList = new ArrayList<>();
        if (value != null) {
            timePointList.add(value);
        }
    }

    public void setTimePointList(List<TimePoint> timePointList) {
        this.timePointList = timePointList;
    }

    public void setTuesday(boolean value) {
        if (value) {
            week |= WeekDay.Tuesday.getValue();
        } else {
            week &= ~WeekDay.Tuesday.getValue();
        }
    }

    public void setWednesday(boolean value) {
        if (value) {
            week |= WeekDay.Wednesday.getValue();
        } else {
            week &= ~WeekDay.Wednesday.getValue();
        }
    }

    /**
     * Overwrites the whole bitmask, e.g. 0 clears every day, and getWeekStringForDebug then shows
     * "--".
     */
    public void setWeek(int value) {
        this.week = value;
    }

    @Override
    public String toString() {
        // This text is the input to crc, so adding, removing or reformatting a field here changes
        // every alarm's checksum.
        return "Alarm{" +
                "id=" + id +
                ", repeatPeriodUnit=" + repeatPeriodUnit +
                ", repeatPeriodValue=" + repeatPeriodValue +
                ", on=" + on +
                ", date=" + date +
                ", content='" + content + '\'' +
                ", week=" + getWeekStringForDebug() +
                ", snooze=" + snooze +
                ", timePointList=" + timePointList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(getId());
        // repeatPeriodUnit must be non-null here because getValue is called on it; it defaults to
        // None.
        out.writeInt(getRepeatPeriodUnit().getValue());
        out.writeInt(getRepeatPeriodValue());
        out.writeInt(isOn() ? 1 : 0);
        // A null date is written as 0, which the Parcel constructor turns back into null.
        out.writeLong(getDate() != null ? getDate().getTime() : 0);
        out.writeString(getContent());
        out.writeInt(getWeek());
        out.writeInt(getSnooze());

        if(getTimePointList() != null) {
            out.writeArray(getTimePointList().toArray());
        }
    }
}
