/*
 * Appends log lines to daily files: println makes the folder if needed, switches file when the
 * date name changes, cleans other files at that moment, then opens, appends and closes the file
 * for each line. The Builder's fields are copied once; flattener must be set, while printer,
 * encryptor and cleaner may be null.
 */
package fileprinter;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import console.ConsolePrinter;
import encrypt.ExtendedEncryptor;
import flattener.Flattener;
import xlog.LogPrinter;

/**
 * The file printer: each line is flattened, encrypted and appended to a file of the folder at
 * path, one file a day (named yyyy-MM-dd). When a new day's file is started, the files the
 * cleaner names are deleted. Its own troubles are reported through printer.
 */
public final class FileAppenderConfig extends LogPrinter {

    public final String path;
    public final ConsolePrinter printer;
    public final ExtendedEncryptor encryptor;
    public final FileCleaner cleaner;
    public final Flattener flattener;

    /**
     * SimpleDateFormat is not thread-safe; it is only used inside the synchronized println.
     */
    private final SimpleDateFormat fileDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Null until the first line, so the first call in a process always triggers a clean.
     */
    private String currentName;

    public FileAppenderConfig(Builder builder) {
        path = builder.path;
        printer = builder.printer;
        encryptor = builder.encryptor;
        cleaner = builder.cleaner;
        flattener = builder.flattener;
    }

    @Override
    public synchronized void println(int level, String tag, String msg) {
        long now = System.currentTimeMillis();
        File dir = new File(path);
        if (!dir.exists() && !dir.mkdirs()) {
            report("cannot create log folder " + path);
            return;
        }
        String name = fileDate.format(new Date(now));
        // For example, the first line after midnight yields a new name, starting a new file and a
        // clean.
        if (!name.equals(currentName)) {
            currentName = name;
            clean(dir, name);
        }
        String line = flattener.flatten(now, level, tag, msg).toString();
        if (encryptor != null) {
            line = encryptor.encrypt(level, tag, line);
        }
        // Opened in append mode and closed for each line, so every line is written out to the file
        // before println returns.
        try (Writer out = new FileWriter(new File(dir, name), true)) {
            out.write(line);
            out.write('\n');
        } catch (IOException e) {
            report("cannot write log file " + name + ": " + e);
        }
    }

    private void clean(File dir, String keep) {
        if (cleaner == null) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // The current day's file is skipped before the cleaner is asked.
            if (!file.getName().equals(keep) && cleaner.shouldClean(file) && !file.delete()) {
                report("cannot delete log file " + file.getName());
            }
        }
    }

    private void report(String msg) {
        if (printer != null) {
            printer.print(msg);
        }
    }

    public static final class Builder {
        public String path;
        public ConsolePrinter printer;
        public ExtendedEncryptor encryptor;
        public FileCleaner cleaner;
        public Flattener flattener;
    }
}
