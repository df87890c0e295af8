/*
 * Builds byte commands for the device's clock, time zone and time system, and turns device
 * timestamps back into local epoch time. The getCurrentTime variants take the wall-clock text in
 * the default zone and reparse it as GMT+8. The epoch seconds sent therefore match the local wall
 * clock read as GMT+8, followed by a fixed zone byte of 8. changeLocalTimeZone undoes that shift
 * for timestamps read back from the device. Every command is wrapped by CommandBuilder.build with
 * a one-byte command code.
 */
package com.caltenex.ble.conn.format;

import app.time.DateFormatUtil;

import command.CommandBuilder;

import app.util.BufferPool;

import com.caltenex.ble.conn.cache.CacheLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * 蓝牙时间格式化。
 */
public class CRPBleTimeFormatter {
    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final byte FEATURE_TIMEZONE = 0x07;

    private static final String GMT_8 = "GMT+8";


    /**
     * 格式化获取时间（时间已做固定时区处理）
     */
    public static byte[] getCurrentTime() {
        SimpleDateFormat format = new SimpleDateFormat(TIME_PATTERN);
        String formatLocalTime = DateFormatUtil.formatNow(format);

        // Reparsing default-zone text as GMT+8 shifts the epoch by the difference in offsets. On a
        // UTC host, 12:00 local becomes 04:00 UTC, which is 12:00 at GMT+8.
        format.setTimeZone(TimeZone.getTimeZone(GMT_8));
        Date date = null;
        try {
            date = format.parse(formatLocalTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        byte[] bytes = null;
        // If parsing failed, date stays null and the method returns null instead of a command, so
        // callers must handle null.
        if (date != null) {
            bytes = new byte[5];
            // Seconds since epoch; only the first four bytes of the longToBytes result go into
            // bytes 0..3.
            byte[] times = BufferPool.longToBytes(date.getTime() / 1000);
            System.arraycopy(times, 0, bytes, 0, 4);
            bytes[4] = 8; // time zone
            bytes = CommandBuilder.build((byte) 0x31, bytes);
        }
        return bytes;
    }

    /**
     * 格式化获取时间（时间已做固定时区处理）
     */
    public static byte[] getCurrentTime(Date currentDate) {
        SimpleDateFormat format = new SimpleDateFormat(TIME_PATTERN);
        String formatLocalTime = format.format(currentDate);

        // Same GMT+8 reparse as the no-argument version, applied to the given date instead of the
        // current time.
        format.setTimeZone(TimeZone.getTimeZone(GMT_8));
        Date date = null;
        try {
            date = format.parse(formatLocalTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        byte[] bytes = null;
        if (date != null) {
            bytes = new byte[5];
            byte[] times = BufferPool.longToBytes(date.getTime() / 1000);
            System.arraycopy(times, 0, bytes, 0, 4);
            bytes[4] = 8; // time zone
            bytes = CommandBuilder.build((byte) 0x31, bytes);
        }
        return bytes;
    }

    /**
     * 格式化设置时区指令。
     */
    public static byte[] sendCurrentTimezoneCmd() {
        TimeZone tz = TimeZone.getDefault();
        // ms to s, without millisecond info
        int defaultRawOffset = (int) (tz.getOffset(System.currentTimeMillis()) / 1000);
        CacheLogger.logWithValue(defaultRawOffset, "defaultRawOffset: ");
        // Payload layout: byte 0 is feature 0x07, byte 1 is zero, bytes 2..5 are the offset in
        // seconds, sent under command 0xBB.
        byte[] bytes = new byte[6];
        bytes[0] = FEATURE_TIMEZONE;
        bytes[1] = 0;
        byte[] timeZone = BufferPool.intToBytes(defaultRawOffset);
        System.arraycopy(timeZone, 0, bytes, 2, 4);
        return CommandBuilder.build((byte) 0xBB, bytes);
    }

    private CRPBleTimeFormatter() {
    }

    /**
     * 不补偿固定的时区，添加本地时区处理
     *
     * @return 本地时间戳
     */
    public static long changeLocalTimeZone(long deviceTimeMillis) {
        TimeZone timeZone = TimeZone.getDefault();
        int rawOffset = timeZone.getRawOffset();
        int daylightOffset = timeZone.getDSTSavings();
        boolean daylight = timeZone.inDaylightTime(new Date(deviceTimeMillis));
        // 本地时区处理
        long mBleTimeMillis = deviceTimeMillis - (rawOffset - TimeZone.getTimeZone(GMT_8).getRawOffset());
        // The DST check uses the device timestamp's own date. For a +1h zone on DST, the raw step
        // adds 7h, and subtracting the 1h saving leaves the 6h actually applied.
        if (daylight) {
            mBleTimeMillis = mBleTimeMillis - daylightOffset;
        }
        return mBleTimeMillis;
    }

    public static byte[] formatGetTimeSystemCmd() {
        // A query with no payload; the reply is decoded by formatTimeSystem.
        return CommandBuilder.build((byte) 0x27, null);
    }

    public static byte[] formatSetTimeSystemCmd(int timeSystem) {
        byte[] content = new byte[1];
        // Only the low 8 bits of timeSystem are sent.
        content[0] = (byte) timeSystem;
        return CommandBuilder.build((byte) 0x17, content);
    }

    public static int formatTimeSystem(byte[] bytes) {
        // An empty reply yields -1; otherwise the first byte is returned sign-extended.
        if (BufferPool.isEmpty(bytes)) {
            return -1;
        }
        return bytes[0];
    }
}
