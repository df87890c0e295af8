package com.cydetro.android.scaffold.support.logger;

import android.util.Log;

/**
 * A named logger of the scaffold: each record goes to the Android log under the logger's name at
 * its level (TRACE and DEBUG as debug, FATAL as error). With printStack set, a record's throwable
 * is logged with its stack trace; otherwise only its message.
 */
public class SupportLogger {
    private final String name;
    private final boolean printStack;

    public SupportLogger(String name, boolean printStack) {
        this.name = name;
        this.printStack = printStack;
    }

    public String getName() {
        return name;
    }

    public void info(Object msg) {
        log(new LogRecord(name, LogLevel.INFO, msg, null));
    }

    public void warn(Object msg, Throwable throwable) {
        log(new LogRecord(name, LogLevel.WARN, msg, throwable));
    }

    public void log(LogRecord record) {
        String text = String.valueOf(record.getMessage());
        Throwable t = record.getThrowable();
        if (t != null) {
            text = printStack ? text + '\n' + Log.getStackTraceString(t) : text + ": " + t;
        }
        switch (record.getLevel()) {
            case TRACE:
            case DEBUG:
                Log.d(record.getLoggerName(), text);
                break;
            case INFO:
                Log.i(record.getLoggerName(), text);
                break;
            case WARN:
                Log.w(record.getLoggerName(), text);
                break;
            default:
                Log.e(record.getLoggerName(), text);
                break;
        }
    }
}
