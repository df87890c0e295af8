package com.cydetro.android.scaffold.support.logger;

/**
 * The scaffold's logger, under the shortened name its implementations use: a logs a message at
 * debug level, b at the logger's plain (info) level.
 */
public interface a_2 {
    void a(Object obj);

    void b(Object obj);
}
