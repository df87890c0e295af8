package xlog;

import android.app.Application;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.AppHolder;

/**
 * The app's own log file: each line is appended, in the order written, by one background thread
 * to files/xlog/log_yyyyMMdd.txt of the app's private storage. Callers decide whether to write
 * (LogUtil writes only while XLog is switched on in the debug screen).
 */
public final class LogManager {

    public static LogManager instance;

    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    private final SimpleDateFormat fileDate = new SimpleDateFormat("yyyyMMdd", Locale.US);

    private LogManager() {
    }

    public static synchronized void ensureInitialized() {
        if (instance == null) {
            instance = new LogManager();
        }
    }

    public static void ensureInstance() {
        ensureInitialized();
    }

    public static void init() {
        ensureInitialized();
    }

    public static LogManager getInstance() {
        ensureInitialized();
        return instance;
    }

    /** level is one of android.util.Log's priorities. */
    public void write(int level, String msg) {
        final String line = levelName(level) + "/" + msg + "\n";
        writer.execute(() -> append(line));
    }

    public void log(int level, String msg) {
        write(level, msg);
    }

    private void append(String line) {
        Application app = AppHolder.sApplication;
        File dir = new File(app.getFilesDir(), "xlog");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        File file = new File(dir, "log_" + fileDate.format(new Date()) + ".txt");
        try (FileWriter out = new FileWriter(file, true)) {
            out.write(line);
        } catch (IOException e) {
            Log.w("LogManager", "log write failed", e);
        }
    }

    private static String levelName(int level) {
        switch (level) {
            case Log.VERBOSE:
                return "V";
            case Log.DEBUG:
                return "D";
            case Log.INFO:
                return "I";
            case Log.WARN:
                return "W";
            case Log.ERROR:
                return "E";
            default:
                return String.valueOf(level);
        }
    }
}
