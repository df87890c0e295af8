package logging;

import java.util.Map;

import converter.LogConverter;

/**
 * What a Logger does with each line: its tag (name), whether it logs at all, and the formatters
 * for JSON, XML, throwables, threads, stack traces, borders and other objects. Built once from a
 * Builder and not changed afterwards.
 */
public final class LogConfiguration {

    public final String name;
    public final boolean enabled;
    public final LogConverter<String> jsonFormatter;
    public final LogConverter<String> xmlFormatter;
    public final LogConverter<Throwable> throwableFormatter;
    public final LogConverter<Thread> threadFormatter;
    public final LogConverter<StackTraceElement[]> stackTraceFormatter;
    public final LogConverter<String[]> borderFormatter;
    public final Map<Class<?>, LogConverter<?>> objectFormatters;

    public LogConfiguration(Builder builder) {
        name = builder.name;
        enabled = builder.enabled;
        jsonFormatter = builder.jsonFormatter;
        xmlFormatter = builder.xmlFormatter;
        throwableFormatter = builder.throwableFormatter;
        threadFormatter = builder.threadFormatter;
        stackTraceFormatter = builder.stackTraceFormatter;
        borderFormatter = builder.borderFormatter;
        objectFormatters = builder.objectFormatters;
    }

    /**
     * The formatter for obj's class or, failing that, for its nearest superclass; null when none
     * is set.
     */
    @SuppressWarnings("unchecked")
    public <T> LogConverter<? super T> getObjectFormatter(T obj) {
        if (objectFormatters == null) {
            return null;
        }
        Class<?> type = obj.getClass();
        while (type != null) {
            LogConverter<?> formatter = objectFormatters.get(type);
            if (formatter != null) {
                return (LogConverter<? super T>) formatter;
            }
            type = type.getSuperclass();
        }
        return null;
    }

    public static final class Builder {
        public String name;
        public boolean enabled;
        public LogConverter<String> jsonFormatter;
        public LogConverter<String> xmlFormatter;
        public LogConverter<Throwable> throwableFormatter;
        public LogConverter<Thread> threadFormatter;
        public LogConverter<StackTraceElement[]> stackTraceFormatter;
        public LogConverter<String[]> borderFormatter;
        public Map<Class<?>, LogConverter<?>> objectFormatters;
    }
}
