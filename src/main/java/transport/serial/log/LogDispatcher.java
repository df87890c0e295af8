/*
 * Lazily created, process-wide singleton: the first call to getInstance builds it, and later calls
 * return the same instance.
 */
package transport.serial.log;

public final class LogDispatcher {

    public static LogDispatcher sInstance;

    public static LogDispatcher getInstance() {
        if (sInstance == null) {
            sInstance = new LogDispatcher();
        }
        return sInstance;
    }

    public interface Callback2 {}
}
