/*
 * Routes Bluetooth log messages to per-type files through one background writer thread. init must
 * run first. It fixes the directory and the three file paths on the Holder singleton, then
 * creates, enables and starts the LogWriter. Until then log returns at once, because writer is
 * null and enabled is false. log only enqueues a LoggerWriteTask and wakes the writer when it is
 * idle, and clearLog empties one of the files.
 */
package logging;

import android.app.Application;

import com.inuker.bluetooth.library.log.LogType;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

public final class LogManager {

    /** The XLog logger App sets up (file and console printers); null until then. */
    public static Logger logger;
    /** Set once XLog has been set up, so a second set-up only warns. */
    public static boolean initialized;

    /** Logging through logger before XLog is set up is a fault of the caller. */
    public static void assertInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Do you forget to initialize XLog?");
        }
    }

    /**
     * Goes through the singleton, so messages sent before init are dropped without notice.
     */
    public static void logConnect(String msg) {
        Holder.INSTANCE.log(LogType.BLE_CONNECT, msg);
    }


    public boolean enabled;
    public LogWriter writer;
    public String logDir;
    public String changePath;
    public String writePath;
    public String connectPath;
    public static final SimpleDateFormat FILE_NAME_FORMAT = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);

    public static void init(Application context) {
        // getExternalFilesDir is joined as a string, so each of the three paths below sits in that
        // directory's VpSDK subfolder.
        Holder.INSTANCE.logDir = context.getExternalFilesDir(null) + File.separator + "VpSDK";
        Holder.INSTANCE.writePath = Holder.INSTANCE.logDir + File.separator + LogType.BLE_WRITE.getFileName();
        Holder.INSTANCE.changePath = Holder.INSTANCE.logDir + File.separator + LogType.BLE_CHANGE.getFileName();
        Holder.INSTANCE.connectPath = Holder.INSTANCE.logDir + File.separator + LogType.BLE_CONNECT.getFileName();
        Objects.toString(context.getExternalFilesDir(null));
        Objects.toString(context.getExternalFilesDir(null));
        context.getPackageName();

        // enabled is set only once writer exists, and the thread is started last, so log sees
        // running as true once start returns.
        Holder.INSTANCE.writer = new LogWriter();
        Holder.INSTANCE.enabled = true;
        if (!Holder.INSTANCE.writer.isAlive()) {
            Holder.INSTANCE.writer.setName("VpSDK-Logger");
            LogUtil2.d("开始日志写入线程.....");
            Holder.INSTANCE.writer.start();
        }
    }

    public void log(LogType logType, String msg) {
        if (writer == null || !enabled) {
            return;
        }
        LoggerWriteTask task = new LoggerWriteTask();
        task.logType = logType;
        task.log = msg;

        // Tasks that arrive before the thread is started, or after its loop has ended, are dropped
        // rather than queued.
        if (writer.running) {

            try {
                writer.queue.put(task);
                // Only the producer that flips idle back to false sends the wake-up; the
                // synchronized block waits until the writer releases the queue monitor by entering
                // wait().
                if (writer.idle) {
                    writer.idle = false;
                    synchronized (writer.queue) {
                        writer.queue.notify();
                    }
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag that put cleared when it threw.
                Thread.currentThread().interrupt();
                e.printStackTrace();
            }
        }
    }


    public static final class Holder {
        public static final LogManager INSTANCE;

        static {
            // Created with logging off and no directory, so the static entry points do nothing
            // until init fills them in.
            INSTANCE = new LogManager();
            INSTANCE.logDir = null;
            INSTANCE.enabled = false;
        }

    }

    public void clearLog(LogType logType) {
        String filePath = "";
        switch (logType) {
            case BLE_WRITE:
                filePath = writePath;
                break;
            case BLE_CHANGE:
                filePath = changePath;
                break;
            case BLE_CONNECT:
                filePath = connectPath;
                break;
        }

        File dirFile = new File(logDir);
        if (!dirFile.exists()) return;
        BufferedWriter bw;
        File file = new File(filePath);
        if (!file.exists()) return;
        try {
            // Opening with append set to false truncates the file, and println then leaves it
            // holding a single line separator; files that do not exist are not created.
            bw = new BufferedWriter(new FileWriter(file, false));
            PrintWriter pw = new PrintWriter(bw);
            pw.println("");
            pw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
