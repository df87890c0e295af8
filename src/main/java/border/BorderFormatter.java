package border;

import converter.LogConverter;

/**
 * Draws a box around the segments of a log entry (thread, stack trace, message), with a divider
 * between segments; empty segments are left out.
 */
public class BorderFormatter implements LogConverter<String[]> {

    private static final String TOP = "╔═══════════════════════════════════════════════════════════════════════════";
    private static final String DIVIDER = "╟───────────────────────────────────────────────────────────────────────────";
    private static final String BOTTOM = "╚═══════════════════════════════════════════════════════════════════════════";

    @Override
    public String format(String[] data) {
        StringBuilder builder = new StringBuilder(TOP);
        boolean first = true;
        for (String segment : data) {
            if (segment == null || segment.isEmpty()) {
                continue;
            }
            if (!first) {
                builder.append(System.lineSeparator()).append(DIVIDER);
            }
            first = false;
            for (String line : segment.split("\\r?\\n")) {
                builder.append(System.lineSeparator()).append("║ ").append(line);
            }
        }
        return builder.append(System.lineSeparator()).append(BOTTOM).toString();
    }
}
