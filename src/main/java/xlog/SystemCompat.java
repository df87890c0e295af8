/*
 * Holds the line separator taken from LogPrinter's instance; reading it runs LogPrinter's platform
 * choice first.
 */
package xlog;

public final class SystemCompat {

    public static final String lineSeparator = LogPrinter.instance.getLineSeparator();

}
