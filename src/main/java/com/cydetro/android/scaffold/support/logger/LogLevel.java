package com.cydetro.android.scaffold.support.logger;

import Ge.m_2;

/**
 * The level type of logger
 *
 */
@m_2
public enum LogLevel {
    /**
     * Ordered from least to most severe; reordering changes the ordinal values.
     */
    TRACE, DEBUG, INFO, WARN, ERROR, FATAL
}
