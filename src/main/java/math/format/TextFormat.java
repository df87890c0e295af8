/*
 * Static helpers that append ints, strings and a boolean in a fixed order into a new
 * StringBuilder.
 */
package math.format;

public final class TextFormat {
    /**
     * The format string goes between first and second, and the separator between second and third,
     * so joinFive(1, 2, 3, ":", "-") yields "1:2-3".
     */
    public static StringBuilder joinFive(int first, int second, int third, String format, String separator) {
        return new StringBuilder().append(first).append(format).append(second).append(separator).append(third);
    }

    /**
     * Appends prefix, flag, separator, value, then suffix, so joinWithFlag(5, "[", "=", "]", true)
     * yields "[true=5]".
     */
    public static StringBuilder joinWithFlag(int value, String prefix, String separator, String suffix, boolean condition) {
        return new StringBuilder(prefix).append(condition).append(separator).append(value).append(suffix);
    }
}
