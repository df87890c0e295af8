package packet2;

import com.veepoo.protocol.model.datas.TimeData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date strings of the watch's records: days as yyyy-MM-dd, times as yyyy-MM-dd HH:mm:ss, and the
 * day a given number of days from today.
 */
public final class DateFormatter {
    /** yyyy-MM-dd HH:mm:ss, lenient: out-of-range fields roll over. */
    public static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    /** yyyy-MM-dd. */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    private DateFormatter() {
    }

    /** The day {@code offset} days from today, as yyyy-MM-dd (0 is today, -1 yesterday). */
    public static String getDateByOffset(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        synchronized (dateFormat) {
            return dateFormat.format(calendar.getTime());
        }
    }

    public static String dateWithOffset(int offset) {
        return getDateByOffset(offset);
    }

    public static String dayString(int offset) {
        return getDateByOffset(offset);
    }

    public static String getDateString(int offset) {
        return getDateByOffset(offset);
    }

    /** The time {@code offsetDays} days from now, as yyyy-MM-dd HH:mm:ss. */
    public static String format(int offsetDays) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offsetDays);
        synchronized (FORMAT) {
            return FORMAT.format(calendar.getTime());
        }
    }

    /** Parses yyyy-MM-dd HH:mm:ss; a string that does not parse gives the epoch. */
    public static Date parseDate(String dateTime) {
        try {
            synchronized (FORMAT) {
                return FORMAT.parse(dateTime);
            }
        } catch (ParseException | NullPointerException e) {
            return new Date(0L);
        }
    }

    /** A yyyy-MM-dd day as a time at midnight; a string that does not parse gives an empty time. */
    public static TimeData toTimeData(String day) {
        try {
            Date date;
            synchronized (dateFormat) {
                date = dateFormat.parse(day);
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return new TimeData(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        } catch (ParseException | NullPointerException e) {
            return new TimeData();
        }
    }

    /** Compares two yyyy-MM-dd days: negative when {@code a} is earlier, 0 when equal. */
    public static int compareDate(String a, String b) {
        Date da = parseDay(a);
        Date db = parseDay(b);
        if (da == null || db == null) {
            return String.valueOf(a).compareTo(String.valueOf(b));
        }
        return da.compareTo(db);
    }

    public static int compareDates(String a, String b) {
        return compareDate(a, b);
    }

    /**
     * Whether a record time (yyyy-MM-dd HH:mm:ss, or the keyed form yyyy-MM-dd-HH:mm[:ss]) is a real
     * date and time: no field out of range.
     */
    public static boolean isValidDateTime(String dateTime) {
        if (dateTime == null) {
            return false;
        }
        String pattern = dateTime.length() > 10 && dateTime.charAt(10) == '-'
                ? (dateTime.length() > 16 ? "yyyy-MM-dd-HH:mm:ss" : "yyyy-MM-dd-HH:mm")
                : "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat strict = new SimpleDateFormat(pattern, Locale.US);
        strict.setLenient(false);
        java.text.ParsePosition position = new java.text.ParsePosition(0);
        return strict.parse(dateTime, position) != null && position.getIndex() == dateTime.length();
    }

    /** Whether a record time is a real date and time. */
    public static boolean isValidTime(TimeData time) {
        return time != null && isValidDateTime(time.toString());
    }

    private static Date parseDay(String day) {
        if (day == null) {
            return null;
        }
        SimpleDateFormat strict = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        strict.setLenient(false);
        try {
            return strict.parse(day);
        } catch (ParseException e) {
            return null;
        }
    }
}
