/*
 * Maps a non-null T to an R and may throw any Exception.
 */
package functional;

import androidx.annotation.NonNull;

public interface ThrowingFunction<T, R> {

    R apply(@NonNull T arg) throws Exception;
}
