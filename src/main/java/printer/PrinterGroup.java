package printer;

import xlog.LogPrinter;

/**
 * Prints each line on every printer of the group, in order.
 */
public final class PrinterGroup extends LogPrinter {

    public LogPrinter[] printers;

    @Override
    public void println(int level, String tag, String msg) {
        if (printers == null) {
            return;
        }
        for (LogPrinter printer : printers) {
            printer.println(level, tag, msg);
        }
    }
}
