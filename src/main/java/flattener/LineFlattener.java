/*
 * Formats each log entry as one pipe-separated line, with the time to the millisecond in the
 * default time zone and the level as a short name.
 */
package flattener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * "time|level|tag|message" on a single line: line breaks inside the message become spaces.
 */
public class LineFlattener implements Flattener {

    /**
     * SimpleDateFormat keeps mutable state while formatting, which is why flatten is synchronized
     * around this shared instance.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    @Override
    public synchronized CharSequence flatten(long timeMillis, int level, String tag, String msg) {
        // Only \n and \r\n are replaced, so "a\r\nb" becomes "a b" while a lone \r stays in the
        // line.
        return timeFormat.format(new Date(timeMillis)) + '|' + levelName(level) + '|' + tag + '|'
                + msg.replaceAll("\\r?\\n", " ");
    }

    /**
     * Levels outside 2 to 6 keep their number, so level 7 prints as "L7".
     */
    static String levelName(int level) {
        switch (level) {
            case 2:
                return "V";
            case 3:
                return "D";
            case 4:
                return "I";
            case 5:
                return "W";
            case 6:
                return "E";
            default:
                return "L" + level;
        }
    }
}
