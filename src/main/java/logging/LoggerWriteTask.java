/*
 * Holds one queued log message and the LogType that selects its file; LogManager.log fills it in
 * and LogWriter consumes it.
 */
package logging;

import com.inuker.bluetooth.library.log.LogType;

public final class LoggerWriteTask {
    public LogType logType;
    public String log;

    @Override
    public String toString() {
        return "LoggerWriteTask{" +
                "logType=" + logType +
                ", log='" + log + '\'' +
                '}';
    }
}
