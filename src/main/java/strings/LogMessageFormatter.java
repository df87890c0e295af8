package strings;

/**
 * Joins the parts of a log or error message.
 */
public final class LogMessageFormatter {

    private LogMessageFormatter() {
    }

    public static String format(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
