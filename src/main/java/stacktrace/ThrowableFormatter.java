package stacktrace;

import java.io.PrintWriter;
import java.io.StringWriter;

import converter.LogConverter;

/**
 * Shows a throwable as printStackTrace would: its class, message, frames and causes.
 */
public class ThrowableFormatter implements LogConverter<Throwable> {

    @Override
    public String format(Throwable data) {
        StringWriter out = new StringWriter();
        PrintWriter writer = new PrintWriter(out);
        data.printStackTrace(writer);
        writer.flush();
        return out.toString().trim();
    }
}
