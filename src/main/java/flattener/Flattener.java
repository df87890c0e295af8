package flattener;

/**
 * Turns a log entry into the text of one stored line.
 */
public interface Flattener {

    CharSequence flatten(long timeMillis, int level, String tag, String msg);
}
