/*
 * Stand-in for the UTE watch SDK's date helper that the watch adapter reads the watch's days and
 * moments with (not served): texts as TimeUtils reads them ("yyyyMMdd", "yyyyMMddHHmm",
 * "yyyyMMddHHmmss", phone time zone).
 */
package com.yc.utesdk.utils.open;

import java.util.Date;

public final class CoordinateConverter {
    private CoordinateConverter() {
    }

    /** The day or moment the text names; a text that is none gives the epoch. */
    public static Date parseDate(String text) {
        return new Date(TimeUtils.parseDateTime(text));
    }

    /** The moment the text names as epoch milliseconds; a text that is none gives 0. */
    public static long parseTimestamp(String text) {
        return TimeUtils.parseDateTime(text);
    }
}
