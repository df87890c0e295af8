package stacktrace;

import converter.LogConverter;

/**
 * Lists stack frames one a line, as a tree: the first under "├ ", the last under "└ ".
 */
public class StackTraceFormatter implements LogConverter<StackTraceElement[]> {

    @Override
    public String format(StackTraceElement[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        if (data.length == 1) {
            return "\t─ " + data[0];
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            if (i > 0) {
                builder.append(System.lineSeparator());
            }
            builder.append(i == data.length - 1 ? "\t└ " : "\t├ ").append(data[i]);
        }
        return builder.toString();
    }
}
