package app.util3;

/**
 * The class whose name filters.SlfLoggerProvider gives the SLF4J logger.
 */
public final class LogSource {
    private LogSource() {
    }
}
