/*
 * Runs an action with no arguments or result that may throw any Exception.
 */
package functional;

public interface ThrowingRunnable<T1, T2> {

    void run() throws Exception;
}
