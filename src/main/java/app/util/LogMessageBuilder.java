package app.util;

/**
 * The start of a log message: a builder holding its prefix, which the caller appends the detail
 * to (the sign-in SDK's error logs).
 */
public final class LogMessageBuilder {
    private LogMessageBuilder() {
    }

    public static StringBuilder create(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder newBuilder(String prefix) {
        return create(prefix);
    }

    public static StringBuilder start(String prefix) {
        return create(prefix);
    }

    public static StringBuilder build(String prefix) {
        return create(prefix);
    }

    /** A Bluetooth address in the form scans report it: upper case. */
    public static String formatAddress(String address) {
        return address == null ? null : address.toUpperCase(java.util.Locale.ROOT);
    }
}
