/*
 * Checks the output of the JSON, XML, throwable and stack-trace formatters, including what each
 * returns for input it cannot parse.
 */
package xlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import json.JsonFormatter;
import stacktrace.StackTraceFormatter;
import stacktrace.ThrowableFormatter;
import xml.XmlFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogFormattersTest {

    @Test
    public void jsonIsIndentedByFourSpaces() {
        // Each nested value is indented by four spaces, and a key's colon is followed by one
        // space.
        assertEquals("{\n    \"steps\": 1200\n}", new JsonFormatter().format("{\"steps\":1200}"));
        assertEquals("[\n    1,\n    2\n]", new JsonFormatter().format("[1,2]"));
    }

    @Test
    public void badJsonIsReturnedAsItCame() {
        // Input that is not whole JSON, whether cut short or plain text, comes back unchanged
        // rather than raising an error.
        assertEquals("{\"steps\":", new JsonFormatter().format("{\"steps\":"));
        assertEquals("plain text", new JsonFormatter().format("plain text"));
    }

    @Test
    public void xmlElementsGoOnTheirOwnLines() {
        String out = new XmlFormatter().format("<a><b>1</b></a>");
        // Only the part from the root element onward is compared.
        assertTrue(out, out.contains("\n<a>\n    <b>1</b>\n</a>"));
        // Unclosed XML comes back unchanged.
        assertEquals("<a><b>", new XmlFormatter().format("<a><b>"));
    }

    @Test
    public void throwablesShowTheirClassMessageAndCause() {
        Exception e = new IllegalStateException("outer", new java.io.IOException("inner"));
        String out = new ThrowableFormatter().format(e);
        assertTrue(out, out.startsWith("java.lang.IllegalStateException: outer"));
        assertTrue(out, out.contains("Caused by: java.io.IOException: inner"));
    }

    @Test
    public void stackTracesAreDrawnAsATree() {
        StackTraceElement a = new StackTraceElement("A", "run", "A.java", 1);
        StackTraceElement b = new StackTraceElement("B", "call", "B.java", 2);
        // With several frames, the first uses ├ and the last uses └, each after a tab, and they
        // are joined by the platform line separator; a single frame uses ─.
        assertEquals("\t├ A.run(A.java:1)" + System.lineSeparator() + "\t└ B.call(B.java:2)",
                new StackTraceFormatter().format(new StackTraceElement[] {a, b}));
        assertEquals("\t─ A.run(A.java:1)", new StackTraceFormatter().format(new StackTraceElement[] {a}));
    }
}
