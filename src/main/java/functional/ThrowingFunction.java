package functional;

import app.annotation2.NonNull;

/**
 * The apply method may throw any exception and takes an argument marked non-null.
 */
public interface ThrowingFunction<T, R> {

    R apply(@NonNull T arg) throws Exception;
}
