package console;

/**
 * Reports the file printer's own troubles (a folder or file it cannot write) on standard error,
 * through its Printer.
 */
public final class ConsolePrinter {

    public Printer printer;

    public void print(String msg) {
        if (printer != null) {
            printer.println(msg);
        }
    }

    public static final class Printer {

        public void println(String msg) {
            System.err.println(msg);
        }
    }
}
