package app.time;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats the current time with a caller's pattern (log lines, request dates, file stamps).
 */
public final class DateFormatUtil {

    private DateFormatUtil() {
    }

    public static String format(SimpleDateFormat format) {
        return format.format(new Date());
    }

    public static String formatNow(SimpleDateFormat format) {
        return format(format);
    }
}
