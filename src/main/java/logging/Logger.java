package logging;

import converter.LogConverter;
import xlog.LogPrinter;

/**
 * Hands each line, tagged with the configuration's name, to its printer (a PrinterGroup for the
 * app); nothing is printed while the configuration is disabled.
 */
public final class Logger {

    public LogConfiguration config;
    public LogPrinter printer;

    /** level is one of android.util.Log's priorities. */
    public void log(int level, String msg) {
        if (config == null || !config.enabled || printer == null) {
            return;
        }
        printer.println(level, config.name, msg);
    }

    /** Logs obj through the object formatter set for its class, or its toString. */
    public void log(int level, Object obj) {
        if (config == null) {
            return;
        }
        LogConverter<? super Object> formatter = config.getObjectFormatter(obj);
        log(level, formatter != null ? formatter.format(obj) : String.valueOf(obj));
    }

    public void json(int level, String json) {
        if (config == null) {
            return;
        }
        log(level, config.jsonFormatter.format(json));
    }

    public void xml(int level, String xml) {
        if (config == null) {
            return;
        }
        log(level, config.xmlFormatter.format(xml));
    }

    public void log(int level, String msg, Throwable tr) {
        if (config == null) {
            return;
        }
        log(level, msg + System.lineSeparator() + config.throwableFormatter.format(tr));
    }
}
