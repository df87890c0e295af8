/*
 * Supplies a boolean through getAsBoolean, which may throw any Exception.
 */
package functional;

public interface ThrowingBooleanSupplier<T> {

    boolean getAsBoolean() throws Exception;
}
