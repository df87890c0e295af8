package textutil;

/**
 * Builds a log or error message from its parts, joined in order with nothing between them
 * (a null part reads "null").
 */
public final class LogMessageFormatter {
    private LogMessageFormatter() {
    }

    public static String format(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
