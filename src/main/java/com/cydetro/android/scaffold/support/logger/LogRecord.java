package com.cydetro.android.scaffold.support.logger;

/** One log entry of a SupportLogger: the logger's name, its level, the message and an optional throwable. */
public class LogRecord {
    private final String loggerName;
    private final LogLevel level;
    private final Object message;
    private final Throwable throwable;

    public LogRecord(String loggerName, LogLevel level, Object message, Throwable throwable) {
        this.loggerName = loggerName;
        this.level = level;
        this.message = message;
        this.throwable = throwable;
    }

    public String getLoggerName() {
        return loggerName;
    }

    public LogLevel getLevel() {
        return level;
    }

    public Object getMessage() {
        return message;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
