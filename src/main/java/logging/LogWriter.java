/*
 * Background consumer that drains queued log tasks and appends each one to the file for its type.
 * It holds the queue monitor for the whole loop and gives it up only inside wait() while the queue
 * is empty, which is when LogManager.log can notify it. An entry is removed only after writeLog
 * reports success, so a failing entry stays at the head and is retried.
 */
package logging;

import android.os.SystemClock;

import com.inuker.bluetooth.library.log.LogType;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;

public final class LogWriter extends Thread {
    public final LinkedBlockingQueue<LoggerWriteTask> queue = new LinkedBlockingQueue<>();
    public volatile boolean running = false;
    /**
     * True only while the loop is about to wait, or is waiting, on an empty queue; producers read
     * it to decide whether to notify.
     */
    public volatile boolean idle = false;
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss||SSS", Locale.CHINA);
    public volatile int failCount = 0;

    @Override
    public synchronized void start() {
        // Set before super.start so producers accept tasks as soon as start returns and the loop
        // condition already holds when run begins.
        running = true;
        super.start();
    }
    @Override
    public void run() {
        synchronized (queue) {
            while (running) {
                idle = false;
                if (queue.isEmpty()) {
                    idle = true;
                    LogUtil2.e("日志队列为空，等待新的日志");
                    try {
                        queue.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    // peek rather than poll, so the task leaves the queue only once it has been
                    // written.
                    LoggerWriteTask task = queue.peek();
                    if (task != null) {

                        if (!writeLog(task)) {
                            failCount++;
                            // The first two consecutive failures pause 20 ms before the retry;
                            // from the third failure on, retries run with no pause until a write
                            // succeeds.
                            if (failCount < 3) {
                                SystemClock.sleep(20);
                            }
                        } else {
                            failCount = 0;
                            queue.poll();
                        }

                    }
                }
            }
        }
        /* while  最终 */
        idle = false;
        running = false;
        queue.clear();
    }

    public static boolean writeLog(LoggerWriteTask logEntry) {
        LogUtil2.d(logEntry.log);
        if (logEntry.logType == LogType.BLE_CONNECT) {
            File f = new File(LogManager.Holder.INSTANCE.connectPath);
            // Above 5 * 1024 * 1024 = 5,242,880 bytes the connect log is deleted, and the append
            // below then starts a new file.
            if (f.length() > 1024 * 1024 * 5) {
                boolean delete = f.delete();
                LogUtil2.e("---------------蓝牙连接日志超过5M->删除--------------- ret:" + delete);
            }
        }

        File dir = new File(LogManager.Holder.INSTANCE.logDir);
        if (!dir.exists()) {
            boolean mkdirs = dir.mkdirs();
            LogUtil2.e("创建日志文件夹：" + mkdirs);
        }
        BufferedWriter bw;
        String filePath = "";
        switch (logEntry.logType) {
            case BLE_WRITE:
                filePath = LogManager.Holder.INSTANCE.writePath;
                break;
            case BLE_CHANGE:
                filePath = LogManager.Holder.INSTANCE.changePath;
                break;
            case BLE_CONNECT:
                filePath = LogManager.Holder.INSTANCE.connectPath;
                break;
        }
        File file = new File(filePath);

        try {
            long time = System.currentTimeMillis();
            Date date = new Date(time);
            String logTime = DATE_FORMAT.format(date);
            bw = new BufferedWriter(new FileWriter(file, true));
            PrintWriter pw = new PrintWriter(bw);
            // Each line holds the date, the time, "||" and the milliseconds, then ":-->" and the
            // message.
            pw.println(logTime + ":-->" + logEntry.log);
            pw.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
