/*
 * Stand-in for the prisavan watch SDK's log sink, which no registry serves: the app hands the SDK
 * one of these (through BleLog.logger) to receive the SDK's log lines by level.
 */
package logger;

public interface BleLogger {
    void d(String msg);

    void e(String msg);

    void i(String msg);

    void w(String msg);
}
