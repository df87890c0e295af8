package com.cydetro.android.scaffold.support.logger;

import app.common.values.Keep2;

/**
 * The level type of logger
 *
 */
@Keep2
public enum LogLevel {
    /**
     * Ordered from least to most severe; reordering changes the ordinal values.
     */
    TRACE, DEBUG, INFO, WARN, ERROR, FATAL
}
