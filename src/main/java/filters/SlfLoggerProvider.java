/*
 * Returns an SLF4J logger for LogSource when the binder class can be loaded, and otherwise null.
 */
package filters;

import app.util3.LogSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SlfLoggerProvider {

    public static Logger getLogger() {
        try {
            Class.forName("org.slf4j.impl.StaticLoggerBinder");
            return LoggerFactory.getLogger(LogSource.class);
        } catch (Throwable ignore) {
            return null;
        }
    }
}
