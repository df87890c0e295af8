package app.util2;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 基于时间戳的友好名称类。创建实例后，根据yyyyMMddHHmmss构造友好名称。 */
public final class TimestampedName {

    @NonNull
    @Override
    public final String toString() {
        // SimpleDateFormat is not thread-safe, so each call builds its own instead of sharing one.
        // Locale.US keeps the digits ASCII on any device locale.
        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_PATTERN, Locale.US);
        String timeString = formatter.format(new Date(timeMillis));
        // Gives 14 digits and then the suffix; a null suffix appends the text null.
        return timeString + suffix;
    }

    private static final String FORMAT_PATTERN = "yyyyMMddHHmmss";
    public final long timeMillis;
    public final String suffix;

    /**
     * @param timeMillis The timestamp in milliseconds, formatted in the default time zone.
     * @param suffix     The suffix to be appended at the end.
     */
    public TimestampedName(long timeMillis, String suffix) {
        this.timeMillis = timeMillis;
        this.suffix = suffix;
    }
}
