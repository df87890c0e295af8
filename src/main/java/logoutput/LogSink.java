package logoutput;

/**
 * Where a logger's lines go: the level (1 verbose to 6 wtf), the tag and the text.
 */
public interface LogSink {
    void log(int level, String tag, String text);
}
